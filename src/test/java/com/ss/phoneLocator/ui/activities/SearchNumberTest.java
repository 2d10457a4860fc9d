/*
 * Drives the number-search screen under Robolectric. Each test picks a dialling code in the
 * spinner, types a number and clicks search, then checks the map's markers and circle, the details
 * panel, toasts, and the intents started by the action rows. Before each test, Firestore
 * persistence and the "app_prefs" preferences are cleared and a fresh activity is built. The main
 * looper is then run for a short while so posted work settles before any assertion.
 */
package com.ss.phoneLocator.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.core.content.ContextCompat;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding where a number is from, and acting on it. */
@RunWith(RobolectricTestRunner.class)
public class SearchNumberTest {
    /**
     * Rebuilt in setUp for every test, so no map or view state carries over between tests.
     */
    private SearchNumberActivity activity;

    @Before
    public void setUp() {
        // Cleared first so a document written by one test, such as a following entry, cannot be
        // read back by the next.
        FirebaseFirestore.getInstance().clearPersistence();
        Context context = RuntimeEnvironment.getApplication();
        // commit() rather than apply(), so the preferences are already empty when the activity
        // reads them during creation.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        // setup() takes the activity through create, start, resume and visible before the test
        // touches its views.
        activity = Robolectric.buildActivity(SearchNumberActivity.class).setup().get();
        idle();
    }

    @Test
    public void knownCodePutsTheCountryOnTheMapWithTheNumber() {
        // Code 44 and "2079460000" are expected to give the full number "+442079460000" (plus
        // sign, code, then digits) and a single marker and circle at (54, -2).
        search(44, "2079460000");
        LatLng unitedKingdom = new LatLng(54, -2);
        assertEquals(1, activity.mMap.getMarkers().size());
        assertEquals(unitedKingdom, activity.mMap.getMarkers().get(0).getPosition());
        Circle circle = activity.mMap.getCircles().get(0);
        assertEquals(1, activity.mMap.getCircles().size());
        assertEquals(unitedKingdom, circle.getCenter());
        assertEquals(ContextCompat.getColor(activity, R.color.fill_color), circle.getFillColor());
        assertEquals("+442079460000", activity.binding.numberDetailsView.numberTv.getText().toString());
        assertEquals("United Kingdom", activity.binding.numberDetailsView.locationTv.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.expandedView.getVisibility());
        assertEquals(View.GONE, activity.binding.spinnerView.getVisibility());

        // A second search replaces the earlier marker rather than adding one, so the count stays
        // at 1.
        search(1, "2025550123");
        assertEquals(1, activity.mMap.getMarkers().size());
        assertEquals("United States", activity.binding.numberDetailsView.locationTv.getText().toString());
    }

    @Test
    public void numberOfThreeDigitsIsRefused() {
        // Three digits are refused before any lookup; the toast text is matched exactly, including
        // the missing space after the period.
        search(44, "123");
        assertEquals("Number is not correct.Please enter a valid number", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.mMap.getMarkers().isEmpty());
        assertEquals(View.GONE, activity.binding.expandedView.getVisibility());
    }

    @Test
    public void codeWithoutCountryIsNotFound() {
        // The code is assigned to the field directly instead of through search(), whose loop only
        // stops at a code that the spinner's adapter holds.
        activity.countryCode = "999";
        activity.binding.numberEditText.setText("12345678");
        activity.binding.saveButton.performClick();
        assertEquals("Location of this number not found.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.mMap.getMarkers().isEmpty());
    }

    @Test
    public void dialMessageAndAddContactUseTheFullNumber() {
        search(44, "2079460000");
        // The rows map to dial, message and add contact; each getNextStartedActivity call pops the
        // intent from the click just before it, so the order of clicks and reads must match.
        activity.binding.spinnerBinding.firstRow.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+442079460000", dial.getDataString());
        activity.binding.spinnerBinding.secondRow.performClick();
        // The message row carries the full number in the "address" extra, and the contact row
        // (below) in "phone".
        assertEquals("+442079460000", shadowOf(activity).getNextStartedActivity().getStringExtra("address"));
        activity.binding.spinnerBinding.thirdRow.performClick();
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals("+442079460000", contact.getStringExtra("phone"));
    }

    @Test
    public void collapseAndExpandSwapTheTwoViews() {
        search(44, "2079460000");
        // closeButton collapses the panel and imageView expands it again; each time exactly one of
        // the two views is visible.
        activity.binding.closeButton.performClick();
        assertEquals(View.GONE, activity.binding.expandedView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.collapsedView.getVisibility());
        activity.binding.imageView.performClick();
        assertEquals(View.VISIBLE, activity.binding.expandedView.getVisibility());
        assertEquals(View.GONE, activity.binding.collapsedView.getVisibility());
    }

    @Test
    public void trackThisNumberFollowsItAndOpensTrackAndShare() throws Exception {
        // A registered number is stored before the search, so the fourth row has an owner to write
        // the following entry under.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putString("REGISTERED_MOBILE_NUMBER", "+15550100").commit();
        search(44, "2079460000");
        activity.binding.spinnerBinding.fourthRow.performClick();
        // Lets the row's Firestore write and the start of the next screen run before the
        // assertions.
        idle();
        assertEquals(TrackShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Task<DocumentSnapshot> following = FirebaseFirestore.getInstance().collection("REGISTERED_NUMBER").document("+15550100")
                .collection("following").document("+442079460000").get();
        // Task.getResult throws while the task is incomplete, so the looper must run before the
        // read.
        idle();
        assertTrue(following.getResult().exists());
    }

    /** Picks the dialling code in the spinner, types the number and presses search. */
    private void search(int code, String number) {
        SpinnerAdapter codes = activity.binding.countrySpinner.getAdapter();
        int position = 0;
        // Items are compared as boxed Integers, so the adapter must hold Integer items. For
        // example, search(44, ...) stops at the first position whose item equals 44.
        while (!Integer.valueOf(code).equals(codes.getItem(position))) {
            position++;
        }
        activity.binding.countrySpinner.setSelection(position);
        // Idling lets the spinner's selection callback, which Android posts, update the chosen
        // code before the number is typed and searched.
        idle();
        activity.binding.numberEditText.setText(number);
        activity.binding.saveButton.performClick();
    }

    private static void idle() {
        // Advances 100 ms of virtual time on the main looper, running whatever is due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
