/*
 * Launches SplashActivity through Robolectric and lets five simulated seconds of main-looper work
 * run. It then builds whichever activity the splash screen started, from that same intent. It
 * prints both class names and every visible, non-empty text in the landing screen's view tree.
 * classOf turns the intent's component name into a class Robolectric can build, and print walks
 * the tree depth first.
 */
package app.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.phoneLocator.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the launcher activity as Android would, follows the screen
 * it opens and prints what that screen shows. Not part of the default test run (its name has no
 * Test in it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName());
        // Idling five seconds runs any work the splash screen posted with a delay of up to that
        // long, so a delayed start is recorded before it is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the splash screen opened no screen", next);
        // Building from next rather than a fresh intent keeps its extras available to the landing
        // screen.
        Activity landed = Robolectric.buildActivity(classOf(next), next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("== " + landed.getClass().getSimpleName());
        print(landed.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The intent must name an explicit component; the class is loaded by that name and
            // cast unchecked to an Activity subtype.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree, so texts inside a GONE
        // container are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out so only shown text appears in the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
