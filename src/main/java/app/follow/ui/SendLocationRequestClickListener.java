/*
 * Yes-button handler of the location-request dialog shown by FollowerLocationCallback. It builds a
 * message body naming the requester and sends it to the followed number through
 * FireStoreRepository.sendTokenMessage, titled Location Request with the tag share. It then closes
 * the dialog.
 */
package app.follow.ui;

import android.app.Dialog;
import android.view.View;

import app.location.firestore.FireStoreRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SendLocationRequestClickListener implements View.OnClickListener {
   public final TrackFragment fragment;
   public final Dialog dialog;
   public final String number;
   public final String name;

   public SendLocationRequestClickListener(TrackFragment _fragment, Dialog _dialog, String _number, String _name) {
      fragment = _fragment;
      this.dialog = _dialog;
      this.number = _number;
      this.name = _name;
   }

   @Override
   public final void onClick(View view) {
      TrackFragment fragment = this.fragment;
      String number = this.number;
      String name = this.name;
      // The name must be non-null, since its length is read below.
      if (fragment == null) {
         throw null;
      } else {
         // Uses the name when it is non-empty and not the "Name not available" placeholder,
         // otherwise my own number, e.g. "Ann wants to know your location. Turn your location on".
         String body = (name.length() > 0 ? 1 : 0) == 1 && !Intrinsics.areEqual(name, "Name not available") ? name + " wants to know your location. Turn your location on" : fragment.getFireStoreRepo().getRegisteredNumber() + " wants to know your location. Turn your location on";
         FireStoreRepository repository = fragment.repository;
         if (repository != null) {
            // The dialog closes only after the send call returns; if the repository is missing, it
            // throws and the dialog stays open.
            repository.sendTokenMessage("Location Request", body, number, "share");
            if (dialog.isShowing()) {
               dialog.dismiss();
            }

         } else {
            Intrinsics.throwUninitializedPropertyAccessException("fireStoreRepo");
            throw null;
         }
      }
   }
}
