/*
 * Share button handler in the follower dialog. It shows the share activity's loading state when
 * one is set, asks the fragment to share the location with the follower, and closes the dialog.
 */
package app.follow.ui;

import android.app.Dialog;
import android.view.View;

import com.ss.phoneLocator.dataBase.entities.Follower;
import com.ss.phoneLocator.ui.activities.TrackShareActivity;

public final class ShareFollowerListener implements View.OnClickListener {

    public final FollowersFragment fragment;
    public final Dialog dialog;
    public final Follower follower;

    public ShareFollowerListener(FollowersFragment fragment, Dialog dialog, Follower follower) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.follower = follower;
    }

    @Override
    public final void onClick(View it) {
        // A null shareActivity only skips the loading indicator, and sharing still proceeds.
        TrackShareActivity shareActivity = fragment.shareActivity;
        if (shareActivity != null) {
            shareActivity.showLoading();
        }
        fragment.shareLocation(follower);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
