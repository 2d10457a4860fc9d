/*
 * Tests the nearby places screen of MainActivity, with Places requests routed to a local
 * MockWebServer and a simulated GPS fix at 12.5, -3.25. Choosing a row either shows the premium
 * dialog, whose yes button buys the ads-free flag through BillingClient, or, once IS_APP_ADS_FREE
 * is set, searches and replaces the map markers with one per result. The failure and
 * missing-permission cases check that the map keeps its markers or that the server receives
 * nothing. BillingClient's paid flag is static, so tearDown resets it after each test.
 */
package app.follow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ss.phoneLocator.ui.activities.MainActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads.service.BillingClient;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Nearby places: the premium dialog, the ads-free purchase and the Places search onto the map. */
@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesTest {
    /**
     * Two places, one just north-east and one just south-west of the simulated position; their
     * order decides which marker index is checked below.
     */
    private static final String TWO_RESULTS = "{\"results\":["
            + "{\"geometry\":{\"location\":{\"lat\":12.51,\"lng\":-3.24}}},"
            + "{\"geometry\":{\"location\":{\"lat\":12.49,\"lng\":-3.26}}}]}";

    private MockWebServer server;
    private SharedPreferences prefs;
    private MapFragment fragment;

    @Before
    public void setUp() throws Exception {
        FirebaseFirestore.getInstance().clearPersistence();
        Application app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
        server = new MockWebServer();
        server.start();
        // Routes Places requests to the mock server, with the /maps/ path as part of the base URL.
        System.setProperty("places.base.url", server.url("/maps/").toString());
        shadowOf(app).grantPermissions(MapFragment.FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.5);
        here.setLongitude(-3.25);
        // A current timestamp keeps the simulated fix from looking stale.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_nearby_places, 0);
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (MapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    @After
    public void tearDown() throws Exception {
        // The paid flag is static and would carry into the next test without this reset.
        BillingClient.setPaid(false);
        System.clearProperty("places.base.url");
        server.shutdown();
    }

    @Test
    public void unpaidAtmShowsPremiumDialogAndSendsNothing() {
        choose("Atm");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing());

        choose("Atm");
        Dialog again = ShadowDialog.getLatestDialog();
        // With BillingClient unpaid, yes closes the dialog but sets no flag and starts no search.
        again.findViewById(R.id.yes_btn).performClick();
        assertFalse(again.isShowing());
        assertFalse(prefs.getBoolean("IS_APP_ADS_FREE", false));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void paidAtmSearchesPlacesAndMarksEachResult() throws Exception {
        BillingClient.setPaid(true);
        choose("Atm");
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        // The paid purchase is what stores IS_APP_ADS_FREE, so the next choice skips the dialog
        // and searches.
        assertTrue(prefs.getBoolean("IS_APP_ADS_FREE", false));
        // An old marker placed before the search; finding exactly two markers afterwards shows the
        // map was cleared first.
        fragment.googleMap.addMarker(new MarkerOptions().position(new LatLng(1, 2)));
        server.enqueue(new MockResponse().setBody(TWO_RESULTS));

        choose("Atm");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no Places request", request);
        HttpUrl url = request.getRequestUrl();
        assertEquals("Atm", url.queryParameter("type"));
        // The query carries the simulated fix as "lat,lng" and a fixed radius of 5000.
        assertEquals("12.5,-3.25", url.queryParameter("location"));
        assertEquals("5000", url.queryParameter("radius"));
        waitFor(() -> fragment.googleMap.getMarkers().size() == 2);
        List<Marker> markers = fragment.googleMap.getMarkers();
        // Markers follow the response order: index 0 is the first result (latitude 12.51) and
        // index 1 the second (longitude -3.26).
        assertEquals(12.51, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(-3.26, markers.get(1).getPosition().longitude, 1e-9);
    }

    @Test
    public void failedSearchLeavesTheMapAsItWas() throws Exception {
        prefs.edit().putBoolean("IS_APP_ADS_FREE", true).commit();
        fragment.googleMap.addMarker(new MarkerOptions().position(new LatLng(1, 2)));
        // Three disconnects are queued, so up to three requests all fail.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        }

        choose("Gas");
        // A log line under the fragment's tag is the only visible sign that the failure was
        // handled.
        waitFor(() -> !ShadowLog.getLogsForTag(fragment.TAG).isEmpty());
        List<Marker> markers = fragment.googleMap.getMarkers();
        assertEquals(1, markers.size());
        // The one remaining marker is the one placed before the search, at longitude 2.
        assertEquals(2, markers.get(0).getPosition().longitude, 0);
    }

    @Test
    public void withoutPermissionChoosingAsksForItAndSendsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(MapFragment.FINE_LOCATION);
        prefs.edit().putBoolean("IS_APP_ADS_FREE", true).commit();
        choose("Hospital");
        // Choosing without location access requests the permission instead of running a search.
        assertEquals(MapFragment.FINE_LOCATION,
                shadowOf(fragment.requireActivity()).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, server.getRequestCount());
    }

    private void choose(String kind) {
        RecyclerView list = fragment.requireView().findViewById(R.id.nearby_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares the CharSequence from getText without converting it first.
            if (kind.contentEquals(((TextView) row.findViewById(R.id.title)).getText())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Rows off screen are not children, so the kind must be among the laid-out rows.
        fail("no row " + kind);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The HTTP exchange runs on real threads, so waiting uses wall-clock time. The loop polls
        // every 20 ms for up to 5 seconds, running whatever those threads posted to the main
        // looper.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
