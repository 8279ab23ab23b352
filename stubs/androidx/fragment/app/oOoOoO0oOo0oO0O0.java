// Stand-in for androidx.fragment: FragmentActivity, the activity that hosts fragments.
package androidx.fragment.app;

import android.app.Activity;

public class oOoOoO0oOo0oO0O0 extends Activity {
}
