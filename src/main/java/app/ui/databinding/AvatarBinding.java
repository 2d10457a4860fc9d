package app.ui.databinding;

import android.widget.TextView;

/**
 * The searched number's details panel: the number and the country it is from.
 */
public final class AvatarBinding {
    public final TextView numberTv;
    public final TextView locationTv;

    /**
     * Holds the two views as given; nothing is looked up here.
     */
    public AvatarBinding(TextView numberTv, TextView locationTv) {
        this.numberTv = numberTv;
        this.locationTv = locationTv;
    }
}
