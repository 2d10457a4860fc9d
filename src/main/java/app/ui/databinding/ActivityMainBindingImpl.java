package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.apptech.phone.number.locator.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the drawer layout's views by mapping the inflated view tree into a nine-slot array: slot 0
 * is the root, and slots 1 to 8 are the views listed in viewIds. The layout has no variables, so
 * binding only tracks a dirty flag. Construction and invalidateAll set it and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps each view resource ID to its slot. For example, R.id.adFrame goes to slot 5, which the
     * constructor casts to FrameLayout and passes as adFrame.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.custom_toolbar, 1);
        viewIds.put(R.id.drawer_icon, 2);
        viewIds.put(R.id.title_bar_title, 3);
        viewIds.put(R.id.premium_icon, 4);
        viewIds.put(R.id.adFrame, 5);
        viewIds.put(R.id.search_number_view, 6);
        viewIds.put(R.id.locate_by_track_number, 7);
        viewIds.put(R.id.nav_view, 8);
    }

    /**
     * Starts at -1 so that every bit reads as dirty, and the constructor then sets it to 1. All
     * reads and writes hold this object's lock.
     */
    public long dirtyFlags=-1L;

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }



    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (DrawerLayout) bindings[0], (LinearLayout) bindings[7], (NavigationView) bindings[8], (ImageView) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[3]);
        // Clears the root's tag once the views are mapped; setRootTag then attaches this binding
        // to the root view.
        this.drawerLayout.setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        Object[] bindings = new Object[9];
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, bindings.length, null, viewIds);
        return bindings;
    }

}
