/*
 * Made per row by TrackNumberAdapter, it reports that row's TrackedItem to the adapter's
 * onItemSelected callback when the row's image is tapped.
 */
package app.ui.adapter;

import android.view.View;

import app.country.model.TrackedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackNumberClickListener implements View.OnClickListener {
    public final TrackNumberAdapter owner;
    public final TrackedItem trackNumber;

    public TrackNumberClickListener(TrackNumberAdapter owner, TrackedItem trackNumber) {
        this.owner = owner;
        this.trackNumber = trackNumber;
    }

    // Reports the clicked entry to the adapter's selection callback, if one is set
    @Override
    public final void onClick(View it) {
        // The callback is read at click time, so a callback assigned after binding still receives
        // taps.
        Function1<? super TrackedItem, Unit> callback = this.owner.onItemSelected;
        if (callback != null) {
            callback.invoke(this.trackNumber);
        }
    }
}
