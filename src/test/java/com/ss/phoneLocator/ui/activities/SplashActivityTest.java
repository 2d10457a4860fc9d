/*
 * Checks the launcher activity. After setup, its injected fields are set, the splash fragment is
 * shown and a database exists; nothing else has started yet. After two seconds of main-looper time
 * it starts the next screen, chosen from two preference flags: onboarding on the first run, then
 * registration until "IS_USER_REGISTERED" is true, then the main screen. Firestore persistence and
 * both preference files are cleared before each test.
 */
package com.ss.phoneLocator.ui.activities;

import android.content.Context;
import android.os.Looper;

import com.apptech.phone.number.locator.R;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.follow.ui.SplashFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher screen: injection, the database, and the choice of the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Context context;

    @Before
    public void clean() {
        FirebaseFirestore.getInstance().clearPersistence();
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        // The first-run file is cleared as well, so every test begins as a first start unless it
        // sets FIRST_RUN_DONE itself.
        context.getSharedPreferences(SplashActivity.FIRST_RUN_PREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void firstStartShowsTheSplashOpensTheDatabaseThenOnboarding() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(activity.sessionManager);
        assertNotNull(activity.tempDao);
        assertNotNull(activity.adsManager);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.splash_container) instanceof SplashFragment);
        // At least one database file exists once creation finishes, so the database is opened
        // during startup.
        assertTrue(context.databaseList().length > 0);
        // Nothing is started straight away; the next screen waits for the delay below.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Two seconds of looper time let the delayed navigation run; the splash then finishes
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(OnBoardingActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartsOpenRegistrationUntilRegisteredThenTheMainScreen() {
        // With the first run marked done, onboarding is skipped and the registration flag alone
        // decides the screen.
        context.getSharedPreferences(SplashActivity.FIRST_RUN_PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(SplashActivity.FIRST_RUN_DONE, true).commit();
        assertEquals(RegisterNumberActivity.class.getName(), nextScreen(start()));

        // Once registered, a fresh launch goes to the main screen instead of registration.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("IS_USER_REGISTERED", true).commit();
        assertEquals(MainActivity.class.getName(), nextScreen(start()));
    }

    private static SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static String nextScreen(SplashActivity activity) {
        // Pops the next started intent; if nothing was started this throws a NullPointerException
        // rather than failing an assertion.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
