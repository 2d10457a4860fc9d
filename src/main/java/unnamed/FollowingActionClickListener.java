/*
 * Routes a click on a followed-user row to one of three TrackAdapter callbacks and hands it the
 * Following captured when the listener was built. The adapter and item are stored as Object and
 * cast inside onClick, so a wrong type fails with a ClassCastException only when the view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.ss.phoneLocator.dataBase.entities.Following;

import app.ui.adapter.TrackAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FollowingActionClickListener implements View.OnClickListener {
    // Selects which of the adapter's callbacks receives the item
    public final int actionId;
    public final Object adapter;
    public final Object item;

    public FollowingActionClickListener(int actionId, Object adapter, Object item) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // Id 0 calls onViewLocation, id 1 calls onTrack and id 2 calls onDelete. A callback left
        // null makes the click do nothing, and any other id throws a NullPointerException.
        if (actionId != 0) {
            if (actionId == 1) {
                Function1<? super Following, Unit> callback = ((TrackAdapter) this.adapter).onTrack;
                if (callback != null) {
                    callback.invoke((Following) this.item);
                    return;
                }
                return;
            } else if (actionId == 2) {
                Function1<? super Following, Unit> callback2 = ((TrackAdapter) this.adapter).onDelete;
                if (callback2 != null) {
                    callback2.invoke((Following) this.item);
                    return;
                }
                return;
            } else {
                throw null;
            }
        }
        Function1<? super Following, Unit> callback3 = ((TrackAdapter) this.adapter).onViewLocation;
        if (callback3 != null) {
            callback3.invoke((Following) this.item);
        }
    }
}
