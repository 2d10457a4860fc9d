/*
 * Handles the registration answer for a selected followed number: registered opens the track
 * screen for that number, and unregistered opens the invite screen. After either branch, the
 * progress bar on the followings screen is hidden, provided the binding and bar still exist.
 */
package app.follow.ui;

import android.view.View;
import android.widget.ProgressBar;

import app.ui.databinding.FollowingsBinding;
import app.location.firestore.FireStoreRepository;
import com.ss.phoneLocator.dataBase.entities.Following;

public final class FollowingRemoveCallback implements FireStoreRepository.BoolCallback {

    public final FollowingSelectedHandler owner;
    public final Following following;

    public FollowingRemoveCallback(FollowingSelectedHandler owner, Following following) {
        this.owner = owner;
        this.following = following;
    }

    @Override
    public void onResult(boolean isRegistered) {
        if (isRegistered){
            TrackFragment.openTrackScreen(owner.fragment, String.valueOf(following.getNumber()));
        }else {
            TrackFragment.openInviteScreen(owner.fragment);
        }

        FollowingsBinding binding = owner.fragment.binding;
        if (binding != null) {
            ProgressBar bar = binding.progressBar;
            if (bar != null) {
                bar.setVisibility(View.GONE);
            }
        }
    }
}
