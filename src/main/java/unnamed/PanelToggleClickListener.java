/*
 * Maps four action ids to operations on a PanelActivity. The listener can run the panel's
 * animator, show or hide the panel through its controller, or forward the click to its primary or
 * secondary listener. The animator, controller, isShowing flag and listener pairs are read from
 * the activity at click time, not at construction.
 */
package unnamed;

import android.view.View;

import app.widget.panel.core.control.PanelController;
import app.widget.panel.core.view.PanelActivity;
import app.widget.panel.core.view.anim.PanelAnimator;

public final class PanelToggleClickListener implements View.OnClickListener {
    // Selects which of the panel's actions this listener runs
    public final int actionId;
    public final Object target;

    public PanelToggleClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        if (actionId != 0) {
            if (actionId != 1) {
                if (actionId != 2) {
                    if (actionId != 3) {
                        throw null;
                    }
                    PanelActivity panel = (PanelActivity) this.target;
                    // Ids 2 and 3 pass the panel's own stored view to the forwarded listener, not
                    // the view that was clicked.
                    panel.secondaryListener.onClick(panel.secondaryView);
                    return;
                }
                PanelActivity panel = (PanelActivity) this.target;
                panel.primaryListener.onClick(panel.primaryView);
                return;
            }
            PanelActivity panel = (PanelActivity) this.target;
            // Id 1 toggles the panel. A panel that isShowing reports as visible is hidden, and any
            // other panel is shown.
            boolean isShowing = panel.isShowing;
            PanelController controller = panel.controller;
            if (isShowing) {
                controller.hide();
            } else {
                controller.show();
            }
            return;
        }
        PanelAnimator animator = ((PanelActivity) this.target).animator;
        // Id 0 animates to the opposite end. When isExpanded is true the target is 0.0, otherwise
        // it is 1.0.
        animator.animateTo(animator.isExpanded ? 0.0f : 1.0f);
    }
}
