/*
 * Sets up the panel screen in onCreate. It inflates activity_panel, wraps the panel view in a
 * PanelController and its content in a PanelAnimator, and gives the expand, toggle, primary and
 * secondary buttons PanelToggleClickListeners with ids 0 to 3. The purchase and finish listeners
 * are kept in primaryListener and secondaryListener rather than attached to the buttons directly.
 */
package app.widget.panel.core.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.apptech.phone.number.locator.R;

import app.ads.core.BillingManagerFactory;
import app.ads.core.PrefsStore;
import app.widget.panel.core.control.PanelController;
import app.widget.panel.core.view.anim.PanelAnimator;
import unnamed.PanelToggleClickListener;
import app.ui.listeners.FinishClickListener;

/**
 * A panel with a primary action (go ads-free) and a secondary one (close), which can be shown,
 * hidden, expanded and collapsed.
 */
public class PanelActivity extends Activity {

    public View primaryView;
    public View.OnClickListener primaryListener;
    public View secondaryView;
    public View.OnClickListener secondaryListener;
    /**
     * Starts true; PanelController's show and hide keep it matching the panel's visibility.
     */
    public boolean isShowing = true;
    public PanelController controller;
    public PanelAnimator animator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panel);
        // Every lookup here depends on setContentView having run first; before it, findViewById
        // returns null.
        controller = new PanelController(this, findViewById(R.id.panel_view));
        animator = new PanelAnimator(findViewById(R.id.panel_content));
        primaryView = findViewById(R.id.primary_button);
        primaryListener = new PurchaseClickListener(this);
        secondaryView = findViewById(R.id.secondary_button);
        secondaryListener = new FinishClickListener(this);
        findViewById(R.id.expand_button).setOnClickListener(new PanelToggleClickListener(0, this));
        findViewById(R.id.toggle_button).setOnClickListener(new PanelToggleClickListener(1, this));
        primaryView.setOnClickListener(new PanelToggleClickListener(2, this));
        secondaryView.setOnClickListener(new PanelToggleClickListener(3, this));
    }

    /** Starts the ads-free purchase. */
    public static final class PurchaseClickListener implements View.OnClickListener {
        public final PanelActivity activity;

        public PurchaseClickListener(PanelActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // A new PrefsStore is built from the activity on each tap, and the purchase result is
            // ignored, unlike the premium dialog's listener, which toasts it.
            BillingManagerFactory.InstanceHolder.INSTANCE.get().purchaseAdsFree(new PrefsStore(activity));
        }
    }
}
