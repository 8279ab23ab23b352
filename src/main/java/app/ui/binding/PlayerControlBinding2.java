/*
 * Holds the views of one layout: a LinearLayout root, eleven TextView labels, four
 * CustomUpDownView controls, a CustomHorizontalGridView and a CustomSeekView. The constructor only
 * stores what it is given and getRoot returns the root, so the binding keeps no other state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomUpDownView;

import androidx.viewbinding.ViewBinding;

public final class PlayerControlBinding2 implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    /**
     * The four CustomUpDownView fields share one type, so only their positions among the
     * constructor parameters decide which view each name refers to.
     */
    public final CustomUpDownView upDownView;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final CustomUpDownView upDownViewTwo;

    public final CustomHorizontalGridView horizontalGrid;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final TextView labelNine;

    public final TextView labelTen;

    public final CustomSeekView seekView;

    public final CustomUpDownView upDownViewThree;

    public final CustomUpDownView upDownViewFour;

    public final TextView labelEleven;

    /**
     * The parameters are stored in the order given, which interleaves labels and controls. Callers
     * must pass the views in exactly this order: the eleven labels share the TextView type, so a
     * swapped pair compiles but binds the wrong view to a name.
     */
    public PlayerControlBinding2(
            LinearLayout rootView,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            CustomUpDownView upDownView,
            TextView labelFour,
            TextView labelFive,
            TextView labelSix,
            CustomUpDownView upDownViewTwo,
            CustomHorizontalGridView horizontalGrid,
            TextView labelSeven,
            TextView labelEight,
            TextView labelNine,
            TextView labelTen,
            CustomSeekView seekView,
            CustomUpDownView upDownViewThree,
            CustomUpDownView upDownViewFour,
            TextView labelEleven) {
        this.rootView = rootView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.upDownView = upDownView;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.upDownViewTwo = upDownViewTwo;
        this.horizontalGrid = horizontalGrid;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.seekView = seekView;
        this.upDownViewThree = upDownViewThree;
        this.upDownViewFour = upDownViewFour;
        this.labelEleven = labelEleven;
    }

    /**
     * Returns the LinearLayout passed first to the constructor; no null check is made, so a null
     * root passes straight through.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
