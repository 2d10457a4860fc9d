/*
 * Exercises the Share tab of TrackShareActivity against Firestore. Each test seeds the signed-in
 * number's followers collection and, for registered followers, their own REGISTERED_NUMBER
 * documents, then opens the tab and works its rows. Rows are found by the number shown in each
 * laid-out RecyclerView child. Firestore writes and reads are settled by advancing the main
 * looper, so every step that touches data or views is followed by idle(). Assertions read the
 * stored documents back as well as the buttons, so both the data and the screen are checked.
 */
package app.follow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ss.phoneLocator.dataBase.entities.Follower;
import com.ss.phoneLocator.dataBase.entities.Following;
import com.ss.phoneLocator.ui.activities.InviteActivity;
import com.ss.phoneLocator.ui.activities.TrackShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;

/** The Share tab of TrackShareActivity: my followers, sharing on/off, removal, invite for unregistered numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FollowersTabTest {
    /**
     * The signed-in number: setUp stores it as REGISTERED_MOBILE_NUMBER, and every follower path
     * in these tests hangs off its REGISTERED_NUMBER document.
     */
    private static final String ME = "+15550001";
    private FirebaseFirestore db;
    private TrackShareActivity activity;

    @Before
    public void setUp() {
        db = FirebaseFirestore.getInstance();
        db.clearPersistence();
        // Clearing first drops whatever earlier tests stored, so the only preference left is the
        // registered number.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear()
                .putString("REGISTERED_MOBILE_NUMBER", ME).commit();
        // Runs what the reset posted to the main looper before any test adds data.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsMyFollowersWithTheirSharingStateAndFollowsChanges() {
        addFollower("+111", "Ann", true, true);
        addFollower("+222", "Bob", false, true);
        FollowersFragment fragment = openShareTab();
        assertEquals(View.VISIBLE, fragment.binding.listContainer.getVisibility());
        assertEquals(View.GONE, fragment.binding.emptyLayout.getVisibility());
        // The label follows the stored flag: allowed true reads Stop Sharing, allowed false reads
        // Start Sharing.
        assertEquals("Stop Sharing", button(fragment, "+111").getText().toString());
        assertEquals("Start Sharing", button(fragment, "+222").getText().toString());
        assertEquals("Ann", ((TextView) row(fragment, "+111").findViewById(R.id.name_tv)).getText().toString());

        // Added after the tab is open, so the row can only appear through a live update, not
        // through the first load.
        addFollower("+333", "Cid", false, true);
        assertNotNull(row(fragment, "+333"));
    }

    @Test
    public void noFollowersShowsTheEmptyLayout() {
        FollowersFragment fragment = openShareTab();
        assertEquals(View.GONE, fragment.binding.listContainer.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
    }

    @Test
    public void confirmingFlipsAllowedAndTheButtonWhileNoChangesNothing() {
        addFollower("+222", "Bob", false, true);
        FollowersFragment fragment = openShareTab();

        // Bob starts with allowed false. The first round cancels, the second confirms to turn
        // sharing on, and the third confirms again to flip it back.
        button(fragment, "+222").performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Cancel dismisses the dialog and leaves the stored flag at false.
        assertEquals(Boolean.FALSE, doc(followers(ME).document("+222")).getBoolean("allowed"));

        button(fragment, "+222").performClick();
        idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Boolean.TRUE, doc(followers(ME).document("+222")).getBoolean("allowed"));
        assertEquals("Stop Sharing", button(fragment, "+222").getText().toString());

        button(fragment, "+222").performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Boolean.FALSE, doc(followers(ME).document("+222")).getBoolean("allowed"));
        assertEquals("Start Sharing", button(fragment, "+222").getText().toString());
    }

    @Test
    public void removingDeletesMyFollowerAndTheirFollowing() {
        addFollower("+111", "Ann", true, true);
        addFollower("+222", "Bob", false, true);
        FollowersFragment fragment = openShareTab();

        row(fragment, "+111").findViewById(R.id.delete_view).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Removal uses a custom dialog with a yes_btn view rather than an AlertDialog button.
        dialog.findViewById(R.id.yes_btn).performClick();
        idle();
        assertFalse(doc(followers(ME).document("+111")).exists());
        // Both sides are removed: my followers entry for Ann and Ann's own following entry for ME.
        // Bob's entry is left untouched.
        assertFalse(doc(db.collection("REGISTERED_NUMBER").document("+111").collection("following").document(ME)).exists());
        assertTrue(doc(followers(ME).document("+222")).exists());
        assertNull(row(fragment, "+111"));
    }

    @Test
    public void unregisteredFollowerLeadsToInvite() {
        addFollower("+444", "Dan", false, false);
        FollowersFragment fragment = openShareTab();
        // Captured so the check below can prove that no new dialog was shown for an unregistered
        // number.
        Dialog before = ShadowDialog.getLatestDialog();

        button(fragment, "+444").performClick();
        idle();
        // With no REGISTERED_NUMBER document for +444, the share button starts InviteActivity
        // instead of asking for confirmation.
        assertEquals(InviteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /** A follower of mine; a registered one has its own REGISTERED_NUMBER document that lists me under following. */
    private void addFollower(String number, String name, boolean allowed, boolean registered) {
        // Writes are not awaited; the idle at the end lets them land before the caller goes on.
        followers(ME).document(number).set(new Follower(number, name, allowed));
        if (registered) {
            // The registration document only has to exist; its token field is "t" followed by the
            // number.
            db.collection("REGISTERED_NUMBER").document(number).set(Collections.singletonMap("token", "t" + number));
            db.collection("REGISTERED_NUMBER").document(number).collection("following").document(ME).set(new Following(ME, "Me"));
        }
        idle();
    }

    private FollowersFragment openShareTab() {
        activity = Robolectric.buildActivity(TrackShareActivity.class).setup().get();
        activity.findViewById(R.id.share_tab).performClick();
        // One second of looper time lets the tab switch and the first Firestore load finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a resumed FollowersFragment is taken, so one that is attached but not on screen
            // is skipped.
            if (f instanceof FollowersFragment && f.isResumed()) {
                return (FollowersFragment) f;
            }
        }
        // fail always throws, but the compiler still needs the return below.
        fail("Share tab not shown");
        return null;
    }

    private View row(FollowersFragment fragment, String number) {
        // Only rows currently laid out are searched, and the fixed screen size set on the class
        // gives the list a known height to lay them out in. A null result means no row shows the
        // number.
        RecyclerView list = (RecyclerView) fragment.binding.listContainer;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (number.equals(((TextView) child.findViewById(R.id.contact_num_share_list)).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    private Button button(FollowersFragment fragment, String number) {
        // Throws NullPointerException when the number has no row, failing the test at the click.
        return row(fragment, number).findViewById(R.id.start_stop_share_btn);
    }

    private CollectionReference followers(String number) {
        return db.collection("REGISTERED_NUMBER").document(number).collection("followers");
    }

    private DocumentSnapshot doc(com.google.firebase.firestore.DocumentReference ref) {
        // The read completes on the main looper, so idle runs before getResult, which throws if
        // the task has not finished.
        Task<DocumentSnapshot> task = ref.get();
        idle();
        return task.getResult();
    }

    /** Runs the pending tasks and the next frames, so lists lay out their new rows. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
