/*
 * Confirm-button handler for the delete dialog. It removes the chosen followed number from the
 * current user's Firestore following list, hands the deletion result to a FollowingRemovalListener
 * on the main thread, and closes the dialog. ShowDeleteDialogAction builds it with the dialog and
 * the Following.
 */
package app.follow.ui;

import android.app.Dialog;
import android.view.View;

import com.ss.phoneLocator.dataBase.entities.Following;

import app.location.firestore.FireStoreRepository;
import app.location.firestore.FollowingRemovalListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.TaskExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmUnregisterClickListener implements View.OnClickListener {
   public final TrackFragment fragment;
   public final Dialog dialog;
   public final Following following;

   public ConfirmUnregisterClickListener(TrackFragment trackFragment,Dialog dialog, Following following) {
      fragment = trackFragment;
      this.dialog = dialog;
      this.following = following;
   }

   @Override
   public final void onClick(View view) {
      FireStoreRepository repository = fragment.getFireStoreRepo();
      Following following = this.following;
      // A null Following makes checkParameterIsNotNull throw, so nothing is deleted.
      if (following == null) {
         Intrinsics.checkParameterIsNotNull(null, "following");
         throw null;
      } else {
         FollowingRemovalListener removalListener = new FollowingRemovalListener(repository,following);
         // Deletes the followed number from the current user's "following" collection
         Task<Void> task = repository.fireStore.collection("REGISTERED_NUMBER").document(repository.getRegisteredNumber()).collection("following").document(String.valueOf(following.getNumber())).delete();
         task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, removalListener);
         // The dialog is dismissed right away, without waiting for the delete task to finish.
         if (dialog.isShowing()) {
            dialog.dismiss();
         }

      }
   }
}
