/*
 * Tests the Track tab of TrackShareActivity: the people ME follows, read live from Firestore
 * through the FirestoreDocs path helpers, and what each row's buttons do. setUp registers Bob with
 * a push token, makes ME follow him and points push.endpoint at a local MockWebServer, so location
 * requests can be read back as HTTP bodies. Each test seeds data before opening the activity, then
 * advances the main looper so snapshot callbacks arrive. The last two tests cover importing
 * requests left under UNREGISTERED_NUMBERS and how the repository listeners handle failed tasks.
 */
package app.follow.ui;

import static app.location.firestore.FirestoreDocs.doc;
import static app.location.firestore.FirestoreDocs.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ss.phoneLocator.dataBase.entities.Follower;
import com.ss.phoneLocator.dataBase.entities.Following;
import com.ss.phoneLocator.dataBase.entities.RequestNumber;
import com.ss.phoneLocator.ui.activities.InviteActivity;
import com.ss.phoneLocator.ui.activities.TrackActivity;
import com.ss.phoneLocator.ui.activities.TrackShareActivity;
import com.ss.phoneLocator.ui.activities.ViewLocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.ads.core.PrefsStore;
import app.location.firestore.FireStoreRepository;
import app.location.firestore.RegisteredStateListener;
import app.location.firestore.RequestsReloadListener;
import app.location.firestore.UnregisterCleanupListener;
import okhttp3.mockwebserver.MockWebServer;

/** The Track tab: the people I follow, live from Firestore; view location, track, delete; the request import. */
@RunWith(RobolectricTestRunner.class)
public class TrackTabTest {
    private static final String ME = "+15550001";
    private static final String BOB = "+15550002";
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Receives the push messages the app sends; its URL becomes push.endpoint in setUp.
     */
    private final MockWebServer push = new MockWebServer();
    private ActivityController<TrackShareActivity> controller;
    private TrackShareActivity activity;
    private TrackFragment fragment;

    @Before
    public void setUp() throws Exception {
        db.clearPersistence();
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear()
                .putString("REGISTERED_MOBILE_NUMBER", ME).commit();
        push.start();
        System.setProperty("push.endpoint", push.url("/send").toString());
        // Writes are not awaited here; open idles before building the activity, so they land
        // first.
        doc("REGISTERED_NUMBER/" + BOB).set(Collections.singletonMap("token", "tBob"));
        doc("REGISTERED_NUMBER/" + ME + "/following/" + BOB).set(new Following(BOB, "Bob"));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("push.endpoint");
        push.shutdown();
    }

    @Test
    public void listsMyFollowingsAndFollowsChanges() {
        open();
        // The title shows the stored name, while the number field is what identifies the row.
        assertEquals("Bob", ((TextView) row(BOB).findViewById(R.id.title_share_list)).getText().toString());
        doc("REGISTERED_NUMBER/" + ME + "/following/+15550003").set(new Following("+15550003", "Cid"));
        idle();
        assertNotNull(row("+15550003"));
        // Deleting both entries must leave the adapter empty and show the empty view, with no
        // stale row left.
        doc("REGISTERED_NUMBER/" + ME + "/following/+15550003").delete();
        doc("REGISTERED_NUMBER/" + ME + "/following/" + BOB).delete();
        idle();
        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.emptyView.getVisibility());
        // Once the tab is gone its listener is too.
        controller.pause().stop().destroy();
        // Written after destroy; a count still at zero shows the snapshot listener was removed.
        doc("REGISTERED_NUMBER/" + ME + "/following/+15550003").set(new Following("+15550003", "Cid"));
        idle();
        assertEquals(0, fragment.adapter.getItemCount());
    }

    @Test
    public void viewLocationAsksByPushMessageUntilTheyAllowMeThenOpensTheLocationUntilTheyStop() throws Exception {
        open();
        row(BOB).findViewById(R.id.view_location_button).performClick();
        idle();
        // Bob has no follower entry for ME yet, so the click shows the request dialog and starts
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        idle();
        String body = push.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        // The message is addressed to Bob's stored token, tBob, and carries the Location Request
        // title.
        assertTrue(body, body.contains("\"to\":\"tBob\"") && body.contains("Location Request"));
        assertTrue(body, body.contains(ME + " wants to know your location"));

        // Bob now lists ME as an allowed follower, so the same click opens his location.
        doc("REGISTERED_NUMBER/" + BOB + "/followers/" + ME).set(new Follower(ME, "Me", true));
        row(BOB).findViewById(R.id.view_location_button).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewLocationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BOB, next.getStringExtra("follower_extra_key"));

        // Bob stops sharing: the entry stays with allowed false and the request dialog comes back.
        doc("REGISTERED_NUMBER/" + BOB + "/followers/" + ME).set(new Follower(ME, "Me", false));
        // Clears earlier dialogs, so the check below sees only the one shown after Bob stops
        // sharing.
        ShadowDialog.reset();
        row(BOB).findViewById(R.id.view_location_button).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn));
    }

    @Test
    public void trackOpensTrackActivityOrInviteForAnUnregisteredNumber() {
        // Unlike Bob, +15550009 has no REGISTERED_NUMBER document, so it counts as unregistered.
        doc("REGISTERED_NUMBER/" + ME + "/following/+15550009").set(new Following("+15550009", "Zed"));
        open();
        row(BOB).findViewById(R.id.track_button).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BOB, next.getStringExtra("track_extra_key"));
        row("+15550009").findViewById(R.id.track_button).performClick();
        idle();
        assertEquals(InviteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteRemovesMyFollowingAndTheirFollower() {
        // Bob's follower entry holds only a number field, so deletion does not depend on any other
        // field.
        doc("REGISTERED_NUMBER/" + BOB + "/followers/" + ME).set(Collections.singletonMap("number", ME));
        open();
        row(BOB).findViewById(R.id.delete_view).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        idle();
        // Both sides are removed: ME's following entry and Bob's follower entry for ME.
        assertFalse(get("REGISTERED_NUMBER/" + ME + "/following/" + BOB).exists());
        assertFalse(get("REGISTERED_NUMBER/" + BOB + "/followers/" + ME).exists());
        assertEquals(0, fragment.adapter.getItemCount());
    }

    @Test
    public void requestsStoredWhileIWasUnregisteredAreImported() {
        // The parent document is written too; its deletion below shows the import ran to the end.
        // Its two subcollections hold one request of each kind.
        doc("UNREGISTERED_NUMBERS/" + ME).set(Collections.singletonMap("number", ME));
        doc("UNREGISTERED_NUMBERS/" + ME + "/FOLLOW_REQUESTS/+15550003").set(new RequestNumber("+15550003", "Cid"));
        doc("UNREGISTERED_NUMBERS/" + ME + "/FOLLOWING_REQUESTS/+15550004").set(new RequestNumber("+15550004", "Dee"));
        open();
        // A FOLLOW_REQUESTS entry becomes one of ME's followers and keeps its stored name.
        assertEquals("Cid", get("REGISTERED_NUMBER/" + ME + "/followers/+15550003").get("name"));
        // A FOLLOWING_REQUESTS entry becomes someone ME follows, so it shows up as a row.
        assertNotNull(row("+15550004"));
        assertFalse(get("UNREGISTERED_NUMBERS/" + ME).exists());
    }

    @Test
    public void failedReadsAndBatchesOfTheImportAnswerAndKeepThePendingRequests() {
        doc("UNREGISTERED_NUMBERS/" + ME).set(Collections.singletonMap("number", ME));
        doc("UNREGISTERED_NUMBERS/" + ME + "/FOLLOWING_REQUESTS/+15550004").set(new RequestNumber("+15550004", "Dee"));
        // Built directly from the app's preferences, so no screen is needed to drive the
        // listeners.
        FireStoreRepository repository = new FireStoreRepository(new PrefsStore(RuntimeEnvironment.getApplication()));
        boolean[] answer = {true};
        // A failed task must answer false. The array starts at true, so a callback that never ran
        // would also fail the assertion.
        new RegisteredStateListener<>(result -> answer[0] = result).onComplete(Tasks.forException(new Exception("offline")));
        assertFalse(answer[0]);
        // Failed reloads and cleanups must leave the data alone: no following entry is created and
        // the pending document is not deleted.
        new RequestsReloadListener<>(repository).onComplete(Tasks.forException(new Exception("offline")));
        new UnregisterCleanupListener<>(repository).onComplete(Tasks.forException(new Exception("offline")));
        idle();
        assertFalse(get("REGISTERED_NUMBER/" + ME + "/following/+15550004").exists());
        assertTrue(get("UNREGISTERED_NUMBERS/" + ME).exists());
    }

    private void open() {
        // Lets the writes from setUp and the test land before the activity reads them.
        idle();
        controller = Robolectric.buildActivity(TrackShareActivity.class).setup();
        activity = controller.get();
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // If more than one TrackFragment is attached, the loop keeps the last one found.
            if (f instanceof TrackFragment) {
                fragment = (TrackFragment) f;
            }
        }
    }

    private View row(String number) {
        // Searches laid-out children only and returns null when no row shows the number.
        for (int i = 0; i < fragment.binding.trackRecyclerView.getChildCount(); i++) {
            View child = fragment.binding.trackRecyclerView.getChildAt(i);
            if (number.equals(((TextView) child.findViewById(R.id.contact_num_share_list)).getText().toString())) {
                return child;
            }
        }
        return null;
    }


    /** Runs the Firestore callbacks posted to the main thread and lets the list lay out. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
