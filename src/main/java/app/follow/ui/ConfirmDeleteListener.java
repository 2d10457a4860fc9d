/*
 * Click handler for a delete confirmation: it removes one follower document from the signed-in
 * number's followers collection in Firestore and then closes the dialog. The repository comes from
 * the fragment and the follower from the constructor, and a missing one throws instead of
 * deleting. The delete runs asynchronously and its outcome goes to a FollowerRemovalListener run
 * on the main thread. The dialog is dismissed at once, without waiting for that outcome.
 */
package app.follow.ui;

import android.app.Dialog;
import android.view.View;

import app.location.firestore.FireStoreRepository;
import app.location.firestore.FollowerRemovalListener;
import com.google.android.gms.tasks.Task;
import com.ss.phoneLocator.dataBase.entities.Follower;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.TaskExecutors;

public final class ConfirmDeleteListener implements View.OnClickListener {

    public final FollowersFragment fragment;
    public final Dialog dialog;
    public final Follower follower;

    public ConfirmDeleteListener(FollowersFragment fragment, Dialog dialog, Follower follower) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.follower = follower;
    }

    @Override
    public final void onClick(View it) {
        FireStoreRepository fireStoreRepository = fragment.repository;
        // An unset repository throws UninitializedPropertyAccessException, so the click fails
        // before any Firestore call is made.
        if (fireStoreRepository != null) {
            if (follower != null) {
                Task<Void> result = fireStoreRepository.fireStore.collection("REGISTERED_NUMBER")
                        .document(fireStoreRepository.getRegisteredNumber())
                        .collection("followers")
                        .document(String.valueOf(follower.getNumber()))
                        .delete();
                FollowerRemovalListener<Void> listener = new FollowerRemovalListener<>(fireStoreRepository, follower);
                result.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "follower");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fireStoreRepo");
        throw null;
    }

}
