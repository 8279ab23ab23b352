/*
 * Holds the views of a form with a NestedScrollView root: nineteen LinearLayout rows and sixteen
 * TextViews, with no text named for the fifth, fifteenth or sixteenth row. The constructor stores
 * each view in the field of the same name, and getRoot returns the scroll view. The binding holds
 * no link between a row and a text, so any pairing comes from the layout alone.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {

    public final NestedScrollView rootView;

    public final LinearLayout firstRow;

    public final TextView firstRowText;

    public final LinearLayout secondRow;

    public final TextView secondRowText;

    public final LinearLayout thirdRow;

    /**
     * Declaration order does not follow the numbering. fourthRow comes before thirdRowText, and
     * later rows often precede the previous row's text, as fifthRow does before fourthRowText;
     * keep this in mind when matching fields to constructor parameters.
     */
    public final LinearLayout fourthRow;

    public final TextView thirdRowText;

    /**
     * No text field is named for this row; the same holds for fifteenthRow and sixteenthRow.
     */
    public final LinearLayout fifthRow;

    public final TextView fourthRowText;

    public final LinearLayout sixthRow;

    public final LinearLayout seventhRow;

    public final TextView sixthRowText;

    public final LinearLayout eighthRow;

    public final TextView seventhRowText;

    public final LinearLayout ninthRow;

    public final TextView eighthRowText;

    public final LinearLayout tenthRow;

    public final TextView ninthRowText;

    public final LinearLayout eleventhRow;

    public final TextView tenthRowText;

    /**
     * Unlike most texts, this one follows another TextView with no row between them.
     */
    public final TextView eleventhRowText;

    public final LinearLayout twelfthRow;

    public final TextView twelfthRowText;

    public final LinearLayout thirteenthRow;

    public final TextView thirteenthRowText;

    public final LinearLayout fourteenthRow;

    public final TextView fourteenthRowText;

    public final LinearLayout fifteenthRow;

    /**
     * fifteenthRow, sixteenthRow and seventeenthRow form three consecutive LinearLayout fields,
     * the longest run with no text among them.
     */
    public final LinearLayout sixteenthRow;

    public final LinearLayout seventeenthRow;

    public final TextView seventeenthRowText;

    public final LinearLayout eighteenthRow;

    public final TextView eighteenthRowText;

    public final LinearLayout nineteenthRow;

    public final TextView nineteenthRowText;

    /**
     * Thirty-six views are passed by position, mixing LinearLayout and TextView. Adjacent
     * parameters of the same type, such as thirdRow and fourthRow or tenthRowText and
     * eleventhRowText, can be swapped without a compile error, so callers must follow this exact
     * order.
     */
    public ScrollFormBinding(
            NestedScrollView rootView,
            LinearLayout firstRow,
            TextView firstRowText,
            LinearLayout secondRow,
            TextView secondRowText,
            LinearLayout thirdRow,
            LinearLayout fourthRow,
            TextView thirdRowText,
            LinearLayout fifthRow,
            TextView fourthRowText,
            LinearLayout sixthRow,
            LinearLayout seventhRow,
            TextView sixthRowText,
            LinearLayout eighthRow,
            TextView seventhRowText,
            LinearLayout ninthRow,
            TextView eighthRowText,
            LinearLayout tenthRow,
            TextView ninthRowText,
            LinearLayout eleventhRow,
            TextView tenthRowText,
            TextView eleventhRowText,
            LinearLayout twelfthRow,
            TextView twelfthRowText,
            LinearLayout thirteenthRow,
            TextView thirteenthRowText,
            LinearLayout fourteenthRow,
            TextView fourteenthRowText,
            LinearLayout fifteenthRow,
            LinearLayout sixteenthRow,
            LinearLayout seventeenthRow,
            TextView seventeenthRowText,
            LinearLayout eighteenthRow,
            TextView eighteenthRowText,
            LinearLayout nineteenthRow,
            TextView nineteenthRowText) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.firstRowText = firstRowText;
        this.secondRow = secondRow;
        this.secondRowText = secondRowText;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.thirdRowText = thirdRowText;
        this.fifthRow = fifthRow;
        this.fourthRowText = fourthRowText;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.sixthRowText = sixthRowText;
        this.eighthRow = eighthRow;
        this.seventhRowText = seventhRowText;
        this.ninthRow = ninthRow;
        this.eighthRowText = eighthRowText;
        this.tenthRow = tenthRow;
        this.ninthRowText = ninthRowText;
        this.eleventhRow = eleventhRow;
        this.tenthRowText = tenthRowText;
        this.eleventhRowText = eleventhRowText;
        this.twelfthRow = twelfthRow;
        this.twelfthRowText = twelfthRowText;
        this.thirteenthRow = thirteenthRow;
        this.thirteenthRowText = thirteenthRowText;
        this.fourteenthRow = fourteenthRow;
        this.fourteenthRowText = fourteenthRowText;
        this.fifteenthRow = fifteenthRow;
        this.sixteenthRow = sixteenthRow;
        this.seventeenthRow = seventeenthRow;
        this.seventeenthRowText = seventeenthRowText;
        this.eighteenthRow = eighteenthRow;
        this.eighteenthRowText = eighteenthRowText;
        this.nineteenthRow = nineteenthRow;
        this.nineteenthRowText = nineteenthRowText;
    }

    /**
     * Returns the NestedScrollView given to the constructor; no null check is made, so a null root
     * passes through unchanged.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
