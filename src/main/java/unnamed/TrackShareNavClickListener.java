/*
 * Handles the navigation buttons of TrackShareActivity. Id 0 goes back, id 1 starts
 * ManualActivity, and ids 2 and 3 pass the activity and a fragment tag to the static openFragment.
 * Any other id throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ss.phoneLocator.ui.activities.ManualActivity;
import com.ss.phoneLocator.ui.activities.TrackShareActivity;

public final class TrackShareNavClickListener implements View.OnClickListener {
    // Selects which navigation action this listener runs
    public final int actionId;
    public final Object target;

    public TrackShareNavClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        if (actionId != 0) {
            if (actionId != 1) {
                if (actionId != 2) {
                    if (actionId == 3) {
                        // Id 3 asks for "share_fragment" and id 2 asks for "track_fragment". The
                        // tag string is the only thing that tells the two calls apart.
                        TrackShareActivity.openFragment((TrackShareActivity) this.target, "share_fragment");
                        return;
                    }
                    throw null;
                }
                TrackShareActivity.openFragment((TrackShareActivity) this.target, "track_fragment");
                return;
            }
            ((TrackShareActivity) this.target).startActivity(new Intent((TrackShareActivity) this.target, ManualActivity.class));
            return;
        }
        ((TrackShareActivity) this.target).onBackPressed();
    }
}
