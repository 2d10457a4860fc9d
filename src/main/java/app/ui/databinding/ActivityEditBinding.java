/*
 * Holds direct references to the views of one layout, including a spinner, a number field, save,
 * back and close buttons, and two nested bindings. It has no behaviour: a caller builds it once
 * with views it has already found, then reads the final fields.
 */
package app.ui.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityEditBinding {
    public final AvatarBinding numberDetailsView;
    public final ImageButton backButton;
    public final ConstraintLayout collapsedView;
    public final Spinner countrySpinner;
    public final ImageButton closeButton;
    public final Button saveButton;
    public final EditText numberEditText;
    public final FrameLayout frameLayout;
    public final ConstraintLayout headerLayout;
    public final LinearLayout expandedView;
    public final LinearLayout spinnerView;
    public final ImageView imageView;
    public final ImageView iconImage;
    public final TextView titleBarTitle;
    /**
     * Nested binding through which the four row layouts are reached.
     */
    public final LinksBinding spinnerBinding;
    public final ConstraintLayout rootView;

    /**
     * Several parameters are stored under other names: contentLayout becomes collapsedView,
     * formLayout becomes expandedView, avatarView becomes numberDetailsView, nameField becomes
     * numberEditText, footerLayout becomes spinnerView and titleText becomes titleBarTitle.
     * Arguments must follow this parameter order, which differs from the field order.
     */
    public ActivityEditBinding(ConstraintLayout rootView, FrameLayout frameLayout, ImageView imageView, ImageButton backButton, ConstraintLayout contentLayout, LinksBinding spinnerBinding, Spinner countrySpinner, ConstraintLayout headerLayout, ImageButton closeButton, LinearLayout formLayout, Button saveButton, AvatarBinding avatarView, EditText nameField, ImageView iconImage, LinearLayout footerLayout, TextView titleText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.backButton = backButton;
        this.collapsedView = contentLayout;
        this.spinnerBinding = spinnerBinding;
        this.countrySpinner = countrySpinner;
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.expandedView = formLayout;
        this.saveButton = saveButton;
        this.numberDetailsView = avatarView;
        this.numberEditText = nameField;
        this.iconImage = iconImage;
        this.spinnerView = footerLayout;
        this.titleBarTitle = titleText;
    }

}
