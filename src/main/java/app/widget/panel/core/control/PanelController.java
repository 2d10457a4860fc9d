package app.widget.panel.core.control;

import android.view.View;

import app.widget.panel.core.view.PanelActivity;

/**
 * Shows and hides the panel, keeping the activity's isShowing flag in step.
 */
public final class PanelController {

    public final PanelActivity activity;
    public final View panel;

    public PanelController(PanelActivity activity, View panel) {
        this.activity = activity;
        this.panel = panel;
    }

    /**
     * Visibility and isShowing change together; changing the panel's visibility elsewhere would
     * leave the flag stale.
     */
    public void show() {
        panel.setVisibility(View.VISIBLE);
        activity.isShowing = true;
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        panel.setVisibility(View.GONE);
        activity.isShowing = false;
    }
}
