/*
 * Gives typed access to a scrolling layout made of a header and ten rows, where each row is a
 * LinearLayout paired with its own TextView. The constructor only stores the references it is
 * handed, and getRoot returns the NestedScrollView as the outermost view. Nothing here reads,
 * changes or checks the views after they are stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Outermost view, returned by getRoot, so this is the view that gets attached to a parent, not
     * the header or any row.
     */
    public final NestedScrollView scrollView;
    /**
     * Container for headerTitle, kept separate from the ten numbered rows.
     */
    public final LinearLayout headerLayout;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;
    public final LinearLayout sixthRow;
    public final LinearLayout seventhRow;
    public final LinearLayout eighthRow;
    public final LinearLayout ninthRow;
    public final LinearLayout tenthRow;
    public final TextView headerTitle;
    public final TextView firstRowText;
    public final TextView secondRowText;
    public final TextView thirdRowText;
    public final TextView fourthRowText;
    public final TextView fifthRowText;
    public final TextView sixthRowText;
    public final TextView seventhRowText;
    public final TextView eighthRowText;
    public final TextView ninthRowText;
    public final TextView tenthRowText;

    /**
     * After the scroll view and the header pair, the arguments alternate between a row container
     * and its text for the first through tenth rows. Two rows or two texts swapped in a call still
     * compile, so the argument order must match the layout exactly.
     */
    public NestedScrollBinding(NestedScrollView scrollView, LinearLayout headerLayout, TextView headerTitle,
                               LinearLayout firstRow, TextView firstRowText, LinearLayout secondRow,
                               TextView secondRowText, LinearLayout thirdRow, TextView thirdRowText,
                               LinearLayout fourthRow, TextView fourthRowText, LinearLayout fifthRow,
                               TextView fifthRowText, LinearLayout sixthRow, TextView sixthRowText,
                               LinearLayout seventhRow, TextView seventhRowText, LinearLayout eighthRow,
                               TextView eighthRowText, LinearLayout ninthRow, TextView ninthRowText,
                               LinearLayout tenthRow, TextView tenthRowText) {
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.firstRow = firstRow;
        this.firstRowText = firstRowText;
        this.secondRow = secondRow;
        this.secondRowText = secondRowText;
        this.thirdRow = thirdRow;
        this.thirdRowText = thirdRowText;
        this.fourthRow = fourthRow;
        this.fourthRowText = fourthRowText;
        this.fifthRow = fifthRow;
        this.fifthRowText = fifthRowText;
        this.sixthRow = sixthRow;
        this.sixthRowText = sixthRowText;
        this.seventhRow = seventhRow;
        this.seventhRowText = seventhRowText;
        this.eighthRow = eighthRow;
        this.eighthRowText = eighthRowText;
        this.ninthRow = ninthRow;
        this.ninthRowText = ninthRowText;
        this.tenthRow = tenthRow;
        this.tenthRowText = tenthRowText;
    }

    @Override
    public final View getRoot() {
        // Returns the stored reference unchanged; no check here rejects a null scroll view passed
        // to the constructor.
        return this.scrollView;
    }
}
