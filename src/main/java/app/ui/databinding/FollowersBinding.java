package app.ui.databinding;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Views of fragment_followers: the followers list, the layout shown when it is empty, and the ad frame.
 */
public final class FollowersBinding {
    public final LinearLayout root;
    public final FrameLayout adFrame;
    public final LinearLayout emptyLayout;
    public final ViewGroup listContainer;

    /**
     * Takes views already found in fragment_followers; nothing is inflated or looked up here.
     */
    public FollowersBinding(LinearLayout root, FrameLayout adFrame, LinearLayout emptyLayout, ViewGroup listContainer) {
        this.root = root;
        this.adFrame = adFrame;
        this.emptyLayout = emptyLayout;
        this.listContainer = listContainer;
    }
}
