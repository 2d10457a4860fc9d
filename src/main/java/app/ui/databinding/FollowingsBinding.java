package app.ui.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the Track tab (fragment_track): the banner frame, the empty view, the
 * progress bar and the list of followed numbers.
 */
public final class FollowingsBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final LinearLayout emptyView;
    public final ProgressBar progressBar;
    public final RecyclerView trackRecyclerView;

    /**
     * Takes the Track tab's views already found by the caller; the list, empty view and progress
     * bar are not shown or hidden here.
     */
    public FollowingsBinding(ConstraintLayout root, FrameLayout adFrame, LinearLayout emptyView, ProgressBar progressBar, RecyclerView trackRecyclerView) {
        this.root = root;
        this.adFrame = adFrame;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.trackRecyclerView = trackRecyclerView;
    }
}
