/*
 * Holds four row layouts, assigned from constructor arguments in first-to-fourth order even though
 * fourthRow is declared second.
 */
package app.ui.databinding;

import android.widget.LinearLayout;

public final class LinksBinding {

    public final LinearLayout firstRow;
    public final LinearLayout fourthRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;

    public LinksBinding(LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow) {
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }

}
