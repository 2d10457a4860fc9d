/*
 * Holds direct references to a list layout's views under a ConstraintLayout root: a RecyclerView
 * with a title, an image and a frame, set once through the constructor.
 */
package app.ui.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBinding {

    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final ConstraintLayout cardLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ConstraintLayout rootView;

    /**
     * Arguments follow this order; cardLayout is a second ConstraintLayout, distinct from
     * rootView.
     */
    public ItemListBinding(ConstraintLayout rootView, FrameLayout frameLayout, ImageView imageView, ConstraintLayout cardLayout, RecyclerView recyclerView, TextView titleText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.cardLayout = cardLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
