package app.widget.panel.core.view.anim;

import android.view.View;

/**
 * Expands (1) or collapses (0) the panel's content by animating its vertical scale.
 */
public final class PanelAnimator {

    public final View content;
    public boolean isExpanded = true;

    public PanelAnimator(View content) {
        this.content = content;
    }

    public void animateTo(float fraction) {
        // Any fraction of 1 or more counts as expanded; 0.5 marks the panel collapsed though its
        // content is half shown.
        isExpanded = fraction >= 1.0f;
        // Pivot at the top edge, so the content shrinks upward instead of toward its centre.
        content.setPivotY(0.0f);
        content.animate().scaleY(fraction).setDuration(200L).start();
    }
}
