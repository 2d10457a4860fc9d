/*
 * Click handler that only dismisses its dialog if it is still showing; the fragment and Following
 * given to the constructor are ignored.
 */
package app.follow.ui;

import android.app.Dialog;
import android.view.View;

import com.ss.phoneLocator.dataBase.entities.Following;

public final class DismissDialogClickListener implements View.OnClickListener {
   public final Dialog dialog;

   public DismissDialogClickListener(TrackFragment trackFragment, Dialog dialog, Following following) {

      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      if (dialog.isShowing()) {
         dialog.dismiss();
      }

   }
}
