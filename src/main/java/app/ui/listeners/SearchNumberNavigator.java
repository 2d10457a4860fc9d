/*
 * Callback for a Firestore boolean check that opens the track and share screen and finishes the
 * search screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ss.phoneLocator.ui.activities.SearchNumberActivity;
import com.ss.phoneLocator.ui.activities.TrackShareActivity;

import app.location.firestore.FireStoreRepository;

public final class SearchNumberNavigator implements FireStoreRepository.BoolCallback {
    @Override
    public void onResult(boolean result) {
        this.activity.startActivity(new Intent(this.activity, TrackShareActivity.class));
        this.activity.finish();
    }

    public SearchNumberNavigator(SearchNumberActivity activity) {
        this.activity = activity;
    }

    public final SearchNumberActivity activity;
}
