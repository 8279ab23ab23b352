// Stand-in for CustomActivityOnCrash: DefaultErrorActivity, the screen shown after a crash.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;

public class DefaultErrorActivity extends Activity {
}
