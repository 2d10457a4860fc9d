/*
 * Holds direct references to the views of a detail item under a ConstraintLayout root: an icon, an
 * arrow, an action button, an ad container and four text views.
 */
package app.ui.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemDetailBinding {
    public final FrameLayout adContainer;
    public final ImageView arrowImage;
    public final Button actionButton;
    public final ConstraintLayout cardLayout;
    public final TextView detailText;
    public final ImageView iconImage;
    public final TextView infoText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootView;

    /**
     * The root arrives as constraintLayout and is stored in rootView. The other arguments keep
     * their field names but follow this parameter order.
     */
    public ItemDetailBinding(ConstraintLayout constraintLayout, FrameLayout adContainer, ImageView iconImage, ConstraintLayout cardLayout, ImageView arrowImage, TextView titleText, TextView subtitleText, Button actionButton, TextView infoText, TextView detailText) {
        this.rootView = constraintLayout;
        this.adContainer = adContainer;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.infoText = infoText;
        this.detailText = detailText;
    }

}
