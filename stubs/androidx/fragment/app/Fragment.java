// Stand-in for androidx.fragment: Fragment, a part of a screen with its own view and arguments.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    private Bundle arguments;
    private Activity activity;
    private View view;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final View getView() {
        return view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** Creates the fragment's view inside container, as the host does when the page is added. */
    public final View performCreateView(Activity activity, ViewGroup container) {
        this.activity = activity;
        view = onCreateView(LayoutInflater.from(activity), container, null);
        // This runs even when view is null, but the library calls onViewCreated only for a
        // non-null view.
        onViewCreated(view, null);
        return view;
    }
}
