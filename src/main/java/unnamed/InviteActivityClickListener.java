/*
 * Runs one of two InviteActivity actions on click. Id 0 finishes the activity and id 1 passes it
 * to the static handleInviteClick. The target is cast on every click, so it must be an
 * InviteActivity, and any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.ss.phoneLocator.ui.activities.InviteActivity;

public final class InviteActivityClickListener implements View.OnClickListener {
    // Selects which of the activity's click handlers this listener runs
    public final int actionId;
    public final Object target;

    public InviteActivityClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        if (actionId != 0) {
            if (actionId == 1) {
                InviteActivity.handleInviteClick((InviteActivity) this.target);
                return;
            }
            throw null;
        }
        ((InviteActivity) this.target).finish();
    }
}
