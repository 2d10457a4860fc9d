/*
 * Reacts to whether a tapped followed number is registered. An unregistered number opens
 * InviteActivity. A registered one shows the progress bar and reads REGISTERED_NUMBER/<followed
 * number>/followers/<own number>, the entry for the current user in the followed person's
 * followers. The result goes, on the main thread, to a FollowingCheckListener that wraps a
 * FollowerLocationCallback built for that number.
 */
package app.follow.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import app.ui.databinding.FollowingsBinding;
import app.location.firestore.FireStoreRepository;
import app.location.firestore.FollowingCheckListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.ss.phoneLocator.dataBase.entities.Following;
import com.ss.phoneLocator.ui.activities.InviteActivity;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.TaskExecutors;

public final class FollowingCheckCallback implements FireStoreRepository.BoolCallback {

    public final FollowingClickHandler owner;
    public final Following following;

    public FollowingCheckCallback(FollowingClickHandler owner, Following following) {
        this.owner = owner;
        this.following = following;
    }

    @Override
    public void onResult(boolean isRegistered) {

        if (!isRegistered) {
            owner.fragment.startActivity(new Intent(owner.fragment.getActivity(), InviteActivity.class));
        } else {
            TrackFragment fragment = owner.fragment;
            String followerNumber = String.valueOf(following.getNumber());
            // The progress bar is shown before the query starts, and this method does not hide it
            // again.
            FollowingsBinding binding = fragment.binding;
            if (binding != null) {
                ProgressBar bar = binding.progressBar;
                if (bar != null) {
                    bar.setVisibility(View.VISIBLE);
                }
            }
            // An unset repository throws UninitializedPropertyAccessException after the progress
            // bar has already been made visible.
            FireStoreRepository fireStoreRepository = fragment.repository;
            if (fireStoreRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fireStoreRepo");
                throw null;
            }
            FollowerLocationCallback locationCallback = new FollowerLocationCallback(fragment, followerNumber);

            // The numbers sit the opposite way round from the delete path: the followed number
            // picks the parent document and the own number picks the child.
            Task<DocumentSnapshot> followerTask = fireStoreRepository.fireStore
                    .collection("REGISTERED_NUMBER")
                    .document(followerNumber)
                    .collection("followers")
                    .document(fireStoreRepository.getRegisteredNumber())
                    .get();
            Intrinsics.checkExpressionValueIsNotNull(followerTask, "fireBaseFireStore.collec\u2026urrentUserNumber()).get()");
            FollowingCheckListener<DocumentSnapshot> checkListener = new FollowingCheckListener<>(locationCallback);
            followerTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, checkListener);

        }
    }
}
