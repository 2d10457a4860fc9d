/*
 * Routes a click on a follower row to one of the ShareAdapter's two callbacks and passes it the
 * Follower captured at construction. The adapter and item are stored as Object and cast on every
 * click, so they must be a ShareAdapter and a Follower by the time the view is clicked.
 */
package unnamed;

import android.view.View;

import com.ss.phoneLocator.dataBase.entities.Follower;

import app.ui.adapter.ShareAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FollowerActionClickListener implements View.OnClickListener {
    // Selects which of the adapter's callbacks receives the item
    public final int actionId;
    public final Object adapter;
    public final Object item;

    public FollowerActionClickListener(int actionId, Object adapter, Object item) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // Id 0 goes to onToggleShare and id 1 to onDeleteShare. A null callback turns the click
        // into a no-op, and any other id throws a NullPointerException because null is thrown.
        if (actionId != 0) {
            if (actionId == 1) {
                Function1<? super Follower, Unit> callback = ((ShareAdapter) this.adapter).onDeleteShare;
                if (callback != null) {
                    callback.invoke((Follower) this.item);
                    return;
                }
                return;
            }
            throw null;
        }
        Function1<? super Follower, Unit> callback2 = ((ShareAdapter) this.adapter).onToggleShare;
        if (callback2 != null) {
            callback2.invoke((Follower) this.item);
        }
    }
}
