/*
 * Click handler that only dismisses its dialog, and only while it is still showing, so repeated
 * clicks after dismissal have no effect.
 */
package app.follow.ui;

import android.app.Dialog;
import android.view.View;

import com.ss.phoneLocator.dataBase.entities.Follower;

public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(FollowersFragment fragment, Dialog dialog, Follower follower) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
