// Stand-in for androidx.fragment: FragmentActivity, the activity that hosts fragments.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
