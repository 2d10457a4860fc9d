/*
 * Exercises the track-and-share screen, the contacts picker in its follow and share modes, and the
 * invite screen. The tests check pager moves, started activities and services, the permission and
 * settings dialogs, and the Firestore documents that are written. Each test starts with
 * persistence cleared, the user stored as ME named "Ann", LocationService marked not running,
 * contacts permission granted, PhoneContacts registered as the contacts provider, and one
 * registered-number document for Bob. The statically imported doc and get address documents by
 * slash-separated path, and idle runs two seconds of looper time so writes and reads finish.
 */
package com.ss.phoneLocator.ui.activities;

import static app.location.firestore.FirestoreDocs.doc;
import static app.location.firestore.FirestoreDocs.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ss.phoneLocator.services.LocationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/** The track-and-share screen's own actions, following or sharing with a phone contact, and the invite screen. */
@RunWith(RobolectricTestRunner.class)
public class TrackShareTest {
    /**
     * The user's own number, used as the document id on both sides of every follow and share path.
     */
    private static final String ME = "+15550001";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same getInstance() the activities use, so the documents written by the screens can be
     * read back here.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();

    /** The phone's contacts: Bob is registered, Cid is not. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Returns the same two rows for any query, filling columns in the order name then number.
         * MatrixCursor.addRow throws if the projection does not have exactly two columns. The
         * tests expect "+1 555-0002" and "+1 (555) 0003" to reach Firestore as +15550002 and
         * +15550003, with spaces, dashes and parentheses gone.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Bob", "+1 555-0002"});
            cursor.addRow(new Object[]{"Cid", "+1 (555) 0003"});
            return cursor;
        }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        db.clearPersistence();
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear()
                .putString("REGISTERED_MOBILE_NUMBER", ME).putString("CURRENT_USER_NAME", "Ann").commit();
        // A static flag, reset here so the sharing test can expect its button to start the
        // service.
        LocationService.isRunning = false;
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registered under ContactsContract.AUTHORITY, so the picker's contact queries are
        // answered by PhoneContacts.
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        // Creating a document for Bob's number makes him a registered number; Cid has none, which
        // sends his requests down the unregistered path.
        doc("REGISTERED_NUMBER/+15550002").set(Collections.singletonMap("number", "+15550002"));
        idle();
    }

    @Test
    public void tabsMoveThePagerAndTheirButtonsOpenContactsToFollowOrToShare() {
        TrackShareActivity activity = Robolectric.buildActivity(TrackShareActivity.class).setup().get();
        activity.findViewById(R.id.share_tab).performClick();
        // The share tab moves the pager to page 1; locateTitle moves it back to 0.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        activity.binding.inviteButton.performClick();
        // Each tab's button opens the contacts picker, with REQUEST_EXTRA telling it whether to
        // share or to follow.
        assertEquals(ContactsActivity.REQUEST_SHARE, next(activity).getStringExtra(ContactsActivity.REQUEST_EXTRA));
        activity.binding.locateTitle.performClick();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        activity.binding.locatePeopleBtn.performClick();
        assertEquals(ContactsActivity.REQUEST_FOLLOW, next(activity).getStringExtra(ContactsActivity.REQUEST_EXTRA));
    }

    @Test
    public void sharingAsksThePermissionThenOffersAppSettingsOrLocationSettingsThenStartsTheService() {
        TrackShareActivity activity = Robolectric.buildActivity(TrackShareActivity.class).setup().get();
        // Without the location permission, the first click only requests it.
        activity.binding.shareLocButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Clears any queued intents so that next() below returns the settings intent and not an
        // earlier one.
        shadowOf(activity).clearNextStartedActivities();
        // The result is delivered as denied, which leads to the dialog that offers the app's
        // settings page.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        clickDialogYes();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next(activity).getAction());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With the permission granted but location turned off, the dialog leads to the location
        // settings, started for a result, and no service is started yet.
        shadowOf(locationManager).setLocationEnabled(false);
        activity.binding.shareLocButton.performClick();
        clickDialogYes();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(locationManager).setLocationEnabled(true);
        // Once location is on, a click starts LocationService and the button switches to "Stop
        // Sharing".
        activity.binding.shareLocButton.performClick();
        idle();
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Stop Sharing", activity.binding.shareLocButton.getText().toString());
    }

    @Test
    public void followingAContactWritesTheRequestForARegisteredAndAnUnregisteredNumber() {
        // Following Bob finishes the picker and writes both sides: ME's following entry carries
        // Bob's contact name, and Bob's followers entry carries "Ann" from CURRENT_USER_NAME.
        assertTrue(pick(ContactsActivity.REQUEST_FOLLOW, "Bob").isFinishing());
        assertEquals("Bob", get("REGISTERED_NUMBER/" + ME + "/following/+15550002").get("name"));
        assertEquals("Ann", get("REGISTERED_NUMBER/+15550002/followers/" + ME).get("name"));
        // Cid has no registered document, so the request lands under UNREGISTERED_NUMBERS in
        // FOLLOW_REQUESTS, while ME's own following entry is still written.
        pick(ContactsActivity.REQUEST_FOLLOW, "Cid");
        assertTrue(get("REGISTERED_NUMBER/" + ME + "/following/+15550003").exists());
        assertEquals("Ann", get("UNREGISTERED_NUMBERS/+15550003/FOLLOW_REQUESTS/" + ME).get("name"));
    }

    @Test
    public void sharingWithAContactWritesTheRequestForARegisteredAndAnUnregisteredNumber() {
        // Sharing is the reverse direction: Bob's following gets ME, and ME's followers entry for
        // Bob is marked allowed = true.
        pick(ContactsActivity.REQUEST_SHARE, "Bob");
        assertEquals("Ann", get("REGISTERED_NUMBER/+15550002/following/" + ME).get("name"));
        assertEquals(Boolean.TRUE, get("REGISTERED_NUMBER/" + ME + "/followers/+15550002").getBoolean("allowed"));
        pick(ContactsActivity.REQUEST_SHARE, "Cid");
        // An unregistered share is written to FOLLOWING_REQUESTS, and nothing goes to
        // FOLLOW_REQUESTS, so the two modes stay apart.
        assertTrue(get("UNREGISTERED_NUMBERS/+15550003/FOLLOWING_REQUESTS/" + ME).exists());
        assertFalse(get("UNREGISTERED_NUMBERS/+15550003/FOLLOW_REQUESTS/" + ME).exists());
    }

    @Test
    public void inviteSharesAnInviteTextThroughAChooser() {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        invite.findViewById(R.id.invite_now_button).performClick();
        Intent chooser = next(invite);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent whose text contains the app's package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));
        // The back control finishes the invite screen.
        invite.findViewById(R.id.invite_back).performClick();
        assertTrue(invite.isFinishing());
    }

    private ContactsActivity pick(String request, String name) {
        // REQUEST_EXTRA selects follow or share mode for the picker.
        Intent intent = new Intent(app, ContactsActivity.class).putExtra(ContactsActivity.REQUEST_EXTRA, request);
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class, intent).setup().get();
        // Lets the contacts load and the rows bind before the list is searched.
        idle();
        RecyclerView list = activity.findViewById(R.id.contacts_recycler_view);
        // Only rows currently attached to the RecyclerView are checked. Every row whose name
        // matches is clicked, and a name with no attached row leaves nothing clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.contact_name)).getText().toString())) {
                row.performClick();
            }
        }
        // Lets the Firestore writes triggered by the click finish before the caller reads the
        // documents.
        idle();
        return activity;
    }

    private static Intent next(Activity activity) {
        // Pops the next intent the activity started, or returns null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Assumes the latest dialog is an androidx AlertDialog; any other type throws
     * ClassCastException. After the click it idles so the dialog's action runs.
     */
    private static void clickDialogYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }


    private static void idle() {
        // Two seconds of virtual time, enough here for Firestore tasks, contact loading and
        // delayed posts to complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
