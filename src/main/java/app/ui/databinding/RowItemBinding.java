/*
 * Holds a row's title, subtitle and icon views under a RelativeLayout root. The constructor takes
 * the title before the icon, unlike the field order.
 */
package app.ui.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RowItemBinding {
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final RelativeLayout rootView;

    public RowItemBinding(RelativeLayout rootView, TextView titleText, ImageView iconImage, TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

}
