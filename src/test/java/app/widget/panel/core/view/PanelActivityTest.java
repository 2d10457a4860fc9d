/*
 * Drives PanelActivity through its buttons and checks the state each click leaves. The toggle
 * button flips isShowing and the panel's visibility, and the expand button flips the animator's
 * isExpanded. With BillingClient marked paid, the primary button stores the ads-free flag and the
 * secondary one finishes the activity. The paid flag is static, so the After method resets it to
 * keep a paid state from reaching later tests.
 */
package app.widget.panel.core.view;

import android.view.View;

import com.apptech.phone.number.locator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.core.PrefsStore;
import app.ads.service.BillingClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PanelActivityTest {

    @After
    public void unpaid() {
        BillingClient.setPaid(false);
    }

    @Test
    public void toggleHidesAndShowsThePanel() {
        PanelActivity activity = Robolectric.buildActivity(PanelActivity.class).setup().get();
        View panel = activity.findViewById(R.id.panel_view);
        // The panel starts shown, so the first click hides it and the second restores it.
        activity.findViewById(R.id.toggle_button).performClick();
        assertFalse(activity.isShowing);
        assertEquals(View.GONE, panel.getVisibility());
        activity.findViewById(R.id.toggle_button).performClick();
        assertTrue(activity.isShowing);
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void expandCollapsesThenExpands() {
        PanelActivity activity = Robolectric.buildActivity(PanelActivity.class).setup().get();
        // The animator starts expanded, so the first click collapses and the second expands again.
        activity.findViewById(R.id.expand_button).performClick();
        assertFalse(activity.animator.isExpanded);
        activity.findViewById(R.id.expand_button).performClick();
        assertTrue(activity.animator.isExpanded);
    }

    @Test
    public void primaryBuysAdsFreeAndSecondaryCloses() {
        PanelActivity activity = Robolectric.buildActivity(PanelActivity.class).setup().get();
        // The store is built over the activity's context so it reads the same preferences the
        // primary button writes.
        PrefsStore prefs = new PrefsStore(activity);
        // Paid is set before the click, since the assertion after it expects the purchase to have
        // stored the flag.
        BillingClient.setPaid(true);
        activity.findViewById(R.id.primary_button).performClick();
        assertTrue(prefs.getBoolean(PrefsStore.PrefKey.IS_APP_ADS_FREE, false));
        activity.findViewById(R.id.secondary_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
