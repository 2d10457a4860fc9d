package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declares the views of one layout for Android data binding and keeps them in final fields that a
 * concrete subclass supplies. It adds no binding logic of its own. The subclass passes the binding
 * component, the root view and the observed-field count up to ViewDataBinding, together with each
 * view.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
    public final ImageView addressIcon;
    public final TextView addressText;
    public final ImageView backButton;
    public final TextView batteryDetail;
    public final ImageView batteryIcon;
    public final TextView contactName;
    public final TextView contactNumber;
    public final ConstraintLayout customToolbar;
    public final Button directionButton;
    public final Button fullMapButton;
    public final ConstraintLayout locationDetail;
    public final ConstraintLayout mainLayout;
    public final ImageView mapImage;
    /**
     * CircleImageView comes from the hdodenhof library and shows its image cropped to a circle.
     */
    public final CircleImageView personImage;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final FrameLayout topAdFrame;

    /**
     * Views arrive in this parameter order, not the field order, so addressText comes before
     * addressIcon. LocationDetailBinding supplies them from its mapped array in exactly this
     * sequence. The int is forwarded as the count of observed local fields, which that subclass
     * sets to 0.
     */
    public ActivityLocationBinding(Object obj, View root, int i, TextView addressText, ImageView addressIcon, ImageView backButton, TextView batteryDetail, ImageView batteryIcon, TextView contactName, TextView contactNumber, ConstraintLayout customToolbar, Button directionButton, Button fullMapButton, ConstraintLayout locationDetail, ConstraintLayout mainLayout, ImageView mapImage, CircleImageView personImage, ScrollView scrollView, TextView titleText, FrameLayout topAdFrame) {
        super(obj, root, i);

        this.addressText = addressText;
        this.addressIcon = addressIcon;
        this.backButton = backButton;
        this.batteryDetail = batteryDetail;
        this.batteryIcon = batteryIcon;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.customToolbar = customToolbar;
        this.directionButton = directionButton;
        this.fullMapButton = fullMapButton;
        this.locationDetail = locationDetail;
        this.mainLayout = mainLayout;
        this.mapImage = mapImage;
        this.personImage = personImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.topAdFrame = topAdFrame;
    }
}
