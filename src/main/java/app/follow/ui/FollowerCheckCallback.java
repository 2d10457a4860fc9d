/*
 * Decides what a tap on a follower leads to once the registration check answers: a registered
 * number opens the fragment's share dialog for that follower, and an unregistered one starts
 * InviteActivity.
 */
package app.follow.ui;

import android.content.Intent;

import app.location.firestore.FireStoreRepository;
import com.ss.phoneLocator.dataBase.entities.Follower;
import com.ss.phoneLocator.ui.activities.InviteActivity;

public final class FollowerCheckCallback implements FireStoreRepository.BoolCallback {

    public final FollowerClickHandler handler;
    public final Follower follower;

    public FollowerCheckCallback(FollowerClickHandler handler, Follower follower) {
        this.handler = handler;
        this.follower = follower;
    }

    @Override
    public void onResult(boolean isRegistered) {
        if (isRegistered){
            FollowersFragment.showShareDialog(handler.fragment, follower);
        }else {
            // The Intent is built from the fragment's activity, and getActivity returns null once
            // the fragment is detached.
            handler.fragment.startActivity(new Intent(handler.fragment.getActivity(), InviteActivity.class));
        }
    }

}
