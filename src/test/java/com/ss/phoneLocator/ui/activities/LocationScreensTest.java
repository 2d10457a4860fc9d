/*
 * Tests the screens that show the location of the number in BOB. share writes a UserLocation for
 * it into USER_LOCATIONS and idles so listeners fire. open builds a screen with the number under a
 * given extra key. waitFor polls the main looper for up to five real seconds, and rows counts that
 * number's rows in a table. setUp resets Firestore, app_prefs and the History and Track tables so
 * every count starts at zero. tearDown clears the push endpoint one test sets.
 */
package com.ss.phoneLocator.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.ss.phoneLocator.dataBase.AppDatabase;
import com.ss.phoneLocator.dataBase.entities.UserLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.country.model.HistoryItem;
import app.country.model.TrackedItem;
import app.follow.ui.HistoryFragment;
import app.follow.ui.HistoryObserver;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11, 12, 13 and 21: a followed person's location, its live map, its tracking history and the history list. */
@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {
    private static final String BOB = "+15550002";
    private p.z.d db;

    @Before
    public void setUp() {
        FirebaseFirestore.getInstance().clearPersistence();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear()
                .putString("REGISTERED_MOBILE_NUMBER", "+15550001").putString("CURRENT_USER_NAME", "Ann").commit();
        // The database comes from the instance property's lazy delegate. Deleting every History
        // and Track row gives rows() a zero baseline for each test.
        db = (AppDatabase) AppDatabase.instance$delegate.getValue();
        db.getOpenDatabase().execSQL("DELETE FROM History");
        db.getOpenDatabase().execSQL("DELETE FROM Track");
    }

    @After
    public void tearDown() {
        System.clearProperty("push.endpoint");
    }

    private static void share(double lat, double lng) {
        // set replaces the whole document, so a second call moves the shared point instead of
        // adding another.
        FirebaseFirestore.getInstance().collection("USER_LOCATIONS").document(BOB)
                .set(new UserLocation(BOB, "Bob", new GeoPoint(lat, lng), "77%", 1700000000000L));
        ShadowLooper.idleMainLooper();
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, String key) {
        // Each screen reads the followed number from the extra named by key, and the key differs
        // between screens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, BOB);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Idles the main looper until the condition holds: address lookups and Room-style lists run on other threads. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time: idleMainLooper only advances simulated time, while the
        // awaited work runs on real background threads.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // The short sleep gives those threads time to post results before the next idle runs
            // them.
            Thread.sleep(10);
        }
    }

    private long rows(String table) {
        // Only rows whose number column equals BOB are counted.
        return DatabaseUtils.queryNumEntries(db.getOpenDatabase(), table, "number = ?", new String[]{BOB});
    }

    @Test
    public void viewLocationShowsTheWrittenLocationAndKeepsItInHistoryAndTrack() throws Exception {
        share(51.5, -0.12);
        ViewLocationActivity screen = open(ViewLocationActivity.class, "follower_extra_key");

        // The address is shown after the History and Track rows are written.
        waitFor("the address", () -> "51.500000, -0.120000".contentEquals(screen.binding.addressText.getText()));
        assertEquals("Bob", screen.binding.contactName.getText().toString());
        assertEquals(BOB, screen.binding.contactNumber.getText().toString());
        assertTrue(screen.binding.batteryDetail.getText().toString().contains("77%"));
        // One row in each table shows that a single load of the screen writes one History and one
        // Track entry.
        assertEquals(1, rows("History"));
        assertEquals(1, rows("Track"));
    }

    @Test
    public void viewLocationOpensTheFullMapAndDirectionsToThePoint() {
        share(51.5, -0.12);
        ViewLocationActivity screen = open(ViewLocationActivity.class, "follower_extra_key");

        screen.binding.fullMapButton.performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(BOB, map.getStringExtra("follower_extra_key"));

        screen.binding.directionButton.performClick();
        Intent directions = shadowOf(screen).getNextStartedActivity();
        // The directions intent's data must hold the point as lat,lng with no space, here
        // 51.5,-0.12.
        assertTrue(directions.getDataString(), directions.getDataString().contains("51.5,-0.12"));

        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theMapMarkerFollowsASecondWrite() {
        share(10.0, 20.0);
        MapsActivity screen = open(MapsActivity.class, "follower_extra_key");
        // Idling once more runs work posted during setup, so the marker exists before its position
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(new LatLng(10.0, 20.0), screen.marker.getPosition());

        // share idles the looper itself, so the listener has already reacted when the map is
        // inspected.
        share(11.0, 21.0);

        List<Marker> markers = screen.googleMap.getMarkers();
        // A single marker shows the second write moved the existing one rather than adding a
        // second.
        assertEquals(1, markers.size());
        assertEquals(new LatLng(11.0, 21.0), markers.get(0).getPosition());
        // The camera target follows the new point as well.
        assertEquals(new LatLng(11.0, 21.0), screen.googleMap.getCameraPosition().target);
    }

    @Test
    public void trackActivityListsTheNumbersRowsInsertedAfterItOpened() throws Exception {
        TrackActivity screen = open(TrackActivity.class, "track_extra_key");
        // Waiting for the empty view shows the list was observed, and empty, before any row is
        // inserted.
        waitFor("the empty view", () -> screen.emptyView.getVisibility() == View.VISIBLE);

        screen.trackDao.insertAndReturnId(new TrackedItem("Main St", "Bob", BOB, "50%", "10:00"));
        screen.trackDao.insertAndReturnId(new TrackedItem("High St", "Bob", BOB, "49%", "10:05"));
        // This row has another number, so only two of the three inserts should reach the list.
        screen.trackDao.insertAndReturnId(new TrackedItem("Elsewhere", "Cy", "+15550003", "10%", "10:06"));

        waitFor("two rows", () -> screen.trackNumberAdapter.getItemCount() == 2);
        // Index 1 holds the second insert, so rows are expected in insertion order.
        assertEquals("High St", screen.trackNumberAdapter.trackNumbers.get(1).getAddress());
        assertEquals(View.GONE, screen.emptyView.getVisibility());
    }

    @Test
    public void askingForALocationSendsTheTrackLocationRequestPush() throws Exception {
        MockWebServer server = new MockWebServer();
        // One queued reply lets the push call get a response instead of waiting on the server.
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        System.setProperty("push.endpoint", server.url("/send").toString());
        FirebaseFirestore.getInstance().collection("REGISTERED_NUMBER").document(BOB)
                .set(Collections.singletonMap("token", "bob-token"));
        TrackActivity screen = open(TrackActivity.class, "track_extra_key");

        screen.findViewById(R.id.ask_location_button).performClick();
        // The ask button opens a confirmation dialog, and its yes button sends the request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes_btn).performClick();
        ShadowLooper.idleMainLooper();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        server.shutdown();
        String body = request.getBody().readUtf8();
        // Passing body as the failure message prints the whole request if any expected part is
        // missing.
        assertTrue(body, body.contains("bob-token") && body.contains("Track Location Request") && body.contains("Ann wants to know"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void historyFragmentListsRowsInsertedAfterItOpened() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HistoryFragment fragment = new HistoryFragment();
        // commitNow attaches the fragment synchronously, so its binding and DAO exist before
        // waitFor reads them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor("the empty view", () -> fragment.getBinding().emptyView.getVisibility() == View.VISIBLE);

        fragment.historyDao.insertAndReturnId(new HistoryItem("Main St", "Bob", BOB, "50%"));
        fragment.historyDao.insertAndReturnId(new HistoryItem("High St", "Bob", BOB, "49%"));

        waitFor("two rows", () -> fragment.historyAdapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, fragment.getBinding().historyRecyclerView.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().emptyView.getVisibility());
        // The list the adapter already holds, delivered again, keeps its rows.
        new HistoryObserver(fragment).onChanged(fragment.historyAdapter.historyItems);
        // Delivering the adapter's own list again must leave the count at two, neither doubled nor
        // emptied.
        assertEquals(2, fragment.historyAdapter.getItemCount());
    }
}
