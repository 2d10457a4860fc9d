package app.ui.listeners;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen it was made for (a back or close button).
 */
public final class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the given activity is finished; activities beneath it in the task remain.
        activity.finish();
    }
}
