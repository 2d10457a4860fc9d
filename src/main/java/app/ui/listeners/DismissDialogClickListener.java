/*
 * Click handler that closes its dialog, checking isShowing first so a dialog that is already gone
 * is left alone.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
       }
    }

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final Dialog dialog;
}
