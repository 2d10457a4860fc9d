package app.ui.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the history screen's views: the list, the placeholder shown when it is empty, and the ad frame.
 */
public final class HistoryBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final LinearLayout emptyView;
    public final RecyclerView historyRecyclerView;

    /**
     * Takes views already found by the caller; switching between the list and the empty view is
     * left to the screen.
     */
    public HistoryBinding(ConstraintLayout root, FrameLayout adFrame, LinearLayout emptyView, RecyclerView historyRecyclerView) {
        this.root = root;
        this.adFrame = adFrame;
        this.emptyView = emptyView;
        this.historyRecyclerView = historyRecyclerView;
    }
}
