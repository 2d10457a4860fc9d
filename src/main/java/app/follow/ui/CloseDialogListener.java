/*
 * Click handler that closes the dialog it was built with, checking isShowing first so a click on
 * an already dismissed dialog does nothing.
 */
package app.follow.ui;

import android.app.Dialog;
import android.view.View;

import com.ss.phoneLocator.dataBase.entities.Follower;

public final class CloseDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseDialogListener(FollowersFragment fragment, Dialog dialog, Follower follower) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
