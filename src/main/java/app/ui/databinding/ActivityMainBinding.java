package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Declares, for Android data binding, the views of a layout with a drawer, a navigation view, a
 * toolbar and an ad frame, kept in final fields. ActivityMainBindingImpl fills them from a mapped
 * view array and handles the rebinding bookkeeping.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout adFrame;
    public final ConstraintLayout customToolbar;
    public final ImageView drawerIcon;

    public final DrawerLayout drawerLayout;
    public final LinearLayout locateByTrackNumber;
    public final NavigationView navView;
    public final ImageView premiumIcon;
    public final LinearLayout searchNumberView;
    public final TextView titleBarTitle;

    /**
     * Parameters follow the alphabetical order of the field names. The implementation passes
     * drawerLayout from slot 0, the root, and the rest from slots 1 to 8.
     */
    public ActivityMainBinding(Object obj, View root, int i, FrameLayout adFrame, ConstraintLayout customToolbar, ImageView drawerIcon, DrawerLayout drawerLayout, LinearLayout locateByTrackNumber, NavigationView navView, ImageView premiumIcon, LinearLayout searchNumberView, TextView titleBarTitle) {
        super(obj, root, i);

        this.adFrame = adFrame;
        this.customToolbar = customToolbar;
        this.drawerIcon = drawerIcon;

        this.drawerLayout = drawerLayout;
        this.locateByTrackNumber = locateByTrackNumber;
        this.navView = navView;
        this.premiumIcon = premiumIcon;
        this.searchNumberView = searchNumberView;
        this.titleBarTitle = titleBarTitle;
    }
}
