package app.follow.ui;

import android.app.Dialog;
import android.view.View;

import com.ss.phoneLocator.dataBase.entities.Following;

import app.location.firestore.FireStoreRepository;
import app.location.firestore.FollowingRemovalListener;
import m.g.b.c.p.Task;
import m.g.b.c.p.k0;
import m.g.b.c.p.m_2;
import u.o.b.Intrinsics;

/**
 * Removes the chosen following from the current user's following collection in Firestore, then
 * closes the dialog.
 */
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
      if (following == null) {
         Intrinsics.f("following");
         throw null;
      } else {
         FollowingRemovalListener removalListener = new FollowingRemovalListener(repository,following);
         // Deletes the followed number from the current user's "following" collection
         Task<Void> task = repository.fireStore.a("REGISTERED_NUMBER").e(repository.getRegisteredNumber()).b("following").e(String.valueOf(following.getNumber())).c();
         ((k0) task).b(m_2.a, removalListener);
         // The dialog closes straight away, before the delete finishes; the removal listener
         // handles the result.
         if (dialog.isShowing()) {
            dialog.dismiss();
         }

      }
   }
}
