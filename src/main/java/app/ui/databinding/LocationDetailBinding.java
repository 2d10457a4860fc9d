/*
 * Implements ActivityLocationBinding by mapping the inflated view tree into an 18-slot array. Slot
 * 0 is the root ConstraintLayout, kept in its own rootView field, and slots 1 to 17 hold the views
 * listed in viewIds. The constructor casts each slot and passes it to the superclass in that
 * class's parameter order. With no variables and no observed fields, binding only tracks a dirty
 * flag, which construction and invalidateAll set and executeBindings clears.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.apptech.phone.number.locator.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LocationDetailBinding extends ActivityLocationBinding {

    /**
     * Maps each resource ID to its slot. For example, R.id.address goes to slot 12, which the
     * constructor casts to TextView and passes first, as addressText, while R.id.address_img in
     * slot 11 becomes addressIcon.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.scrol_view_map, 1);
        viewIds.put(R.id.main, 2);
        viewIds.put(R.id.custom_toolbar_view_location, 3);
        viewIds.put(R.id.back_view_location, 4);
        viewIds.put(R.id.title_bar_title, 5);
        viewIds.put(R.id.top_ad_view_location, 6);
        viewIds.put(R.id.location_deatail, 7);
        viewIds.put(R.id.person_image, 8);
        viewIds.put(R.id.contact_name, 9);
        viewIds.put(R.id.contact_number, 10);
        viewIds.put(R.id.address_img, 11);
        viewIds.put(R.id.address, 12);
        viewIds.put(R.id.battery_img, 13);
        viewIds.put(R.id.battery_detail, 14);
        viewIds.put(R.id.map_img, 15);
        viewIds.put(R.id.full_map_button, 16);
        viewIds.put(R.id.direction_btn, 17);
    }

    public final ConstraintLayout rootView;
    /**
     * Starts at -1 so that all bits read as dirty, and the constructor then sets it to 1. Every
     * access holds this object's lock.
     */
    public long dirtyFlags = -1L;

    public LocationDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }



    private LocationDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, so each cast pairs a slot with its expected type.
        // Swapping two indexes would raise a ClassCastException or pass the wrong view.
        super(bindingComponent, root, 0, (TextView) bindings[12], (ImageView) bindings[11], (ImageView) bindings[4], (TextView) bindings[14], (ImageView) bindings[13], (TextView) bindings[9], (TextView) bindings[10], (ConstraintLayout) bindings[3], (Button) bindings[17], (Button) bindings[16], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2], (ImageView) bindings[15], (CircleImageView) bindings[8], (ScrollView) bindings[1], (TextView) bindings[5], (FrameLayout) bindings[6]);
        this.rootView = (ConstraintLayout)bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** The layout observes no fields. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        Object[] bindings = new Object[18];
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, bindings.length, null, viewIds);
        return bindings;
    }
}
