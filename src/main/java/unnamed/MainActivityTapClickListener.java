/*
 * Calls onFirstOptionClick on the MainActivity for id 0 and onSecondOptionClick for id 1, and any
 * other id throws a NullPointerException. The target is held as Object and cast on each click, so
 * it must be a MainActivity.
 */
package unnamed;

import android.view.View;

import com.ss.phoneLocator.ui.activities.MainActivity;

public final class MainActivityTapClickListener implements View.OnClickListener {
    // Selects which of the activity's click handlers this listener runs
    public final int actionId;
    public final Object target;

    public MainActivityTapClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        if (actionId != 0) {
            if (actionId == 1) {
                ((MainActivity) this.target).onSecondOptionClick();
                return;
            }
            throw null;
        }
        ((MainActivity) this.target).onFirstOptionClick();
    }
}
