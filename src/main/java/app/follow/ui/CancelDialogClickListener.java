/*
 * Click handler that closes the dialog it was built with; the fragment, number and name passed to
 * the constructor are not kept.
 */
package app.follow.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
   public final Dialog dialog;

   public CancelDialogClickListener(TrackFragment trackFragment, Dialog _dialog, String _number, String _name) {
    
      this.dialog = _dialog;
   }

   @Override
   public final void onClick(View view) {
      if (dialog.isShowing()) {
         dialog.dismiss();
      }

   }
}
