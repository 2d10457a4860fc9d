/*
 * Tests MainActivity. Its two entries each start one screen. The drawer opens, shows a chosen
 * screen in main_fragment_container and closes. The premium icon stores the ads-free flag only
 * once BillingClient reports paid. setUp clears local Firestore data and app_prefs so each test
 * starts unregistered and not ads-free, and unpaid resets the static paid flag after each test.
 * drawFrames and idle advance the main looper; drawFrames also draws the window each step so the
 * drawer's slide animation moves.
 */
package com.ss.phoneLocator.ui.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.apptech.phone.number.locator.R;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.core.PrefsStore;
import app.ads.service.BillingClient;
import app.follow.ui.CompassFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its two entries, the drawer and the premium icon. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        FirebaseFirestore.getInstance().clearPersistence();
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @After
    public void unpaid() {
        BillingClient.setPaid(false);
    }

    @Test
    public void entriesOpenSearchAndTrackAndShare() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.searchNumberView.performClick();
        // getNextStartedActivity removes the intent it returns, so the following read sees only
        // the second click's screen.
        assertEquals(SearchNumberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.locateByTrackNumber.performClick();
        assertEquals(TrackShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerShowsItsScreenInTheContainerUntilBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.drawerIcon.performClick();
        drawFrames(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Choosing the menu item both shows the compass screen and closes the drawer. The close
        // also slides, so frames are drawn again before checking.
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_compass, 0);
        drawFrames(activity);
        // The chosen screen must land in main_fragment_container, not in a separate activity.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof CompassFragment);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back hides the container again, which the GONE check after one idle second confirms.
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.main_fragment_container).getVisibility());
    }

    @Test
    public void premiumIconBuysAdsFreeOnlyWhenPaid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Unpaid first: the toast reports not done and the flag stays false.
        activity.binding.premiumIcon.performClick();
        assertEquals(activity.getString(R.string.search_premium_not_done), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.session.getBoolean(PrefsStore.PrefKey.IS_APP_ADS_FREE, false));
        BillingClient.setPaid(true);
        // After setPaid(true) the same click stores the flag and shows the done toast.
        activity.binding.premiumIcon.performClick();
        assertEquals(activity.getString(R.string.search_premium_done), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.session.getBoolean(PrefsStore.PrefKey.IS_APP_ADS_FREE, false));
        // Once the app is ads-free, the ad frame is hidden.
        assertEquals(View.GONE, activity.binding.adFrame.getVisibility());
    }

    /** Runs a second of frames: Robolectric draws nothing by itself, and the drawer slides as it is drawn. */
    private static void drawFrames(MainActivity activity) {
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. Drawing into it is what steps the
        // drawer's animation.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms each add up to 0.96 seconds of simulated time.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    private static void idle() {
        // One simulated second lets posted back-navigation work finish before the visibility
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
