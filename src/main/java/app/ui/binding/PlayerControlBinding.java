/*
 * Holds the views of a player control panel and reports which view acts as its root. Two
 * constructors fill the same fields from different layouts: the one taking a NestedScrollView sets
 * mode to 0, and the one taking the custom seek and up/down views sets mode to 1. getRoot switches
 * on that mode, so the constructor used decides which view a caller attaches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomUpDownView;

public final class PlayerControlBinding implements androidx.viewbinding.ViewBinding {

    // 0: rooted at the scroll container, otherwise rooted at leftLayout
    public final int mode;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final FrameLayout scrollContainer;
    public final TextView firstText;
    public final TextView secondText;
    public final View seekView;
    public final TextView thirdText;
    public final View upDownView;
    public final TextView fourthText;
    public final View extraView;
    public final TextView fifthText;

    /**
     * Sets mode to 1, so getRoot on an instance built here returns leftLayout.
     */
    public PlayerControlBinding(LinearLayout leftLayout, LinearLayout rightLayout, TextView firstText, TextView secondText,
                                TextView thirdText, TextView fourthText, TextView fifthText, CustomSeekView seekView,
                                CustomUpDownView upDownView, CustomUpDownView extraView, TextView secondaryExtra) {
        this.mode = 1;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.scrollContainer = seekView;
        this.seekView = upDownView;
        this.upDownView = extraView;
        this.extraView = secondaryExtra;
    }

    /**
     * Sets mode to 0; plain LinearLayouts fill seekView, upDownView and extraView, which are
     * declared as View so that both constructors can assign to them.
     */
    public PlayerControlBinding(NestedScrollView scrollContainer, LinearLayout leftLayout, TextView firstText,
                                LinearLayout rightLayout, TextView secondText, LinearLayout seekView, TextView thirdText,
                                LinearLayout upDownView, TextView fourthText, LinearLayout fifthText, TextView sixthText) {
        this.mode = 0;
        this.scrollContainer = scrollContainer;
        this.leftLayout = leftLayout;
        this.firstText = firstText;
        this.rightLayout = rightLayout;
        this.secondText = secondText;
        this.seekView = seekView;
        this.thirdText = thirdText;
        this.upDownView = upDownView;
        this.fourthText = fourthText;
        this.extraView = fifthText;
        this.fifthText = sixthText;
    }

    @Override
    public View getRoot() {
        return switch (mode) {
            // The cast holds only for instances from the NestedScrollView constructor, the only
            // one that sets mode 0, because the field itself is declared as FrameLayout.
            case 0 -> (NestedScrollView) scrollContainer;
            // Any nonzero mode, in practice 1 from the other constructor, roots the binding at
            // leftLayout.
            default -> leftLayout;
        };
    }
}
