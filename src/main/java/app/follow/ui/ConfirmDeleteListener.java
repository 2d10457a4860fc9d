package app.follow.ui;

import android.app.Dialog;
import android.view.View;

import app.location.firestore.FireStoreRepository;
import app.location.firestore.FollowerRemovalListener;
import com.google.android.gms.tasks.Task;
import com.ss.phoneLocator.dataBase.entities.Follower;
import kotlin.jvm.internal.Intrinsics;
import m.g.b.c.p.k0;
import m.g.b.c.p.m_2;

/**
 * Confirms a delete by removing the follower document under the current user's followers
 * collection.
 */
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
        FireStoreRepository fireStoreRepository = fragment.fireStoreRepo;
        if (fireStoreRepository != null) {
            if (follower != null) {
                // Path is REGISTERED_NUMBER/current user number/followers/follower number; the
                // last call starts the delete.
                Task<Void> result = fireStoreRepository.fireBaseFireStore.a("REGISTERED_NUMBER")
                        .e(fireStoreRepository.getCurrentUserNumber())
                        .b("followers")
                        .e(String.valueOf(follower.getNumber()))
                        .c();
                // The listener receives the delete result later; the dialog is dismissed without
                // waiting for it.
                FollowerRemovalListener<Void> listener = new FollowerRemovalListener<>(fireStoreRepository, follower);
                ((k0) result).b(m_2.a, listener);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            Intrinsics.f("follower");
            throw null;
        }
        Intrinsics.g("fireStoreRepo");
        throw null;
    }

}
