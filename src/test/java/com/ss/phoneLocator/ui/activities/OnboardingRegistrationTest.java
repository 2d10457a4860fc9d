/*
 * Tests the first-run path: the four onboarding pages, picking a country code, and registering a
 * number in Firestore. clean empties local Firestore data, app_prefs and the first-run prefs, then
 * idles so pending work settles. fillForm builds RegisterNumberActivity and types a name, dialling
 * code and number. layOut sizes a list at 1080 by 1920 so its view holders exist. awaitItemCount
 * polls a country filter that publishes asynchronously. Registration is checked for success, a
 * refused write and an empty field.
 */
package com.ss.phoneLocator.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.adapter.CountriesAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Onboarding pages, picking a country, and registering a number. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingRegistrationTest {
    private SharedPreferences prefs;

    @Before
    public void clean() {
        FirebaseFirestore.getInstance().clearPersistence();
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
        context.getSharedPreferences(SplashActivity.FIRST_RUN_PREFS, Context.MODE_PRIVATE).edit().clear().commit();
        // A zero-duration idle runs everything already due on the main looper without advancing
        // time.
        idle(Duration.ZERO);
    }

    @Test
    public void eachOnboardingPageShowsItsOwnTitleTextAndPictureThenRegistrationOpens() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        int[][] pages = {{R.string.mobile_number_locator, R.string.find_mobile_number_location},
                {R.string.live_mobile_location, R.string.view_live_mobile_location},
                {R.string.track_location_any_time, R.string.track_update_of},
                {R.string.real_time, R.string.accurate_real_time}};
        for (int i = 0; i < pages.length; i++) {
            // 100 ms of idling lets the pager settle on the current page before it is read.
            idle(Duration.ofMillis(100));
            assertEquals(i, activity.binding.viewPager.getCurrentItem());
            // Each page's fragment is found by the tag f followed by its position.
            View page = activity.getSupportFragmentManager().findFragmentByTag("f" + i).requireView();
            assertEquals(activity.getString(pages[i][0]), text(page, R.id.title_tv));
            assertEquals(activity.getString(pages[i][1]), text(page, R.id.description_tv));
            ImageView image = page.findViewById(R.id.image_view);
            // Each page's picture resource id is one above the previous page's, so page i expects
            // the base plus i.
            assertEquals(2131231474 + i, shadowOf(image.getDrawable()).getCreatedFromResId());
            // No screen may start until the last page's next click.
            assertNull(shadowOf(activity).getNextStartedActivity());
            activity.binding.nextButton.performClick();
        }
        // The fourth next click leaves onboarding for registration and marks the first run done.
        assertEquals(RegisterNumberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.getSharedPreferences(SplashActivity.FIRST_RUN_PREFS, Context.MODE_PRIVATE)
                .getBoolean(SplashActivity.FIRST_RUN_DONE, false));
    }

    @Test
    public void countrySearchFiltersTheListAndThePickedCodeFillsTheRegisterForm() throws InterruptedException {
        RegisterNumberActivity register = Robolectric.buildActivity(RegisterNumberActivity.class).setup().get();
        register.binding.titleText.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(CountriesActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is started for a result with the activity's own requestCode, the same intent
        // later passed to receiveResult.
        assertEquals(register.requestCode, pick.requestCode);

        CountriesActivity countries = Robolectric.buildActivity(CountriesActivity.class, pick.intent).setup().get();
        CountriesAdapter adapter = countries.countriesAdapter;
        // More than 150 rows before filtering shows the search below narrows a full list.
        assertTrue(adapter.getItemCount() > 150);
        ((EditText) countries.findViewById(R.id.country_search)).setText("pakis");
        // After typing pakis, two items remain, and Pakistan sits at position 1.
        awaitItemCount(adapter, 2);
        RecyclerView list = layOut(countries.findViewById(R.id.countries_recycler_view));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Pakistan", text(row, R.id.country_name_tv));
        assertEquals("+92", text(row, R.id.country_code_tv));
        row.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(countries).getResultCode());
        assertTrue(countries.isFinishing());

        // Handing the countries result back to register fills its code field with +92.
        shadowOf(register).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("+92", register.binding.titleText.getText().toString());
    }

    @Test
    public void aTypedDiallingCodeIsReturnedFromTheNumberRow() {
        CountriesActivity countries = Robolectric.buildActivity(CountriesActivity.class).setup().get();
        RecyclerView list = layOut(countries.findViewById(R.id.countries_recycler_view));
        // Position 0 of the unfiltered list is the number input row, where a code can be typed
        // instead of picked.
        CountriesAdapter.NumberInputHolder input = (CountriesAdapter.NumberInputHolder) list.findViewHolderForAdapterPosition(0);
        input.numberView.setText("44");
        input.itemView.findViewById(R.id.number_done_button).performClick();
        // The typed code comes back under the data extra exactly as typed, without a plus sign.
        assertEquals("44", shadowOf(countries).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void registeringWritesTheNumberStoresItAndOpensTheMainScreen() {
        RegisterNumberActivity activity = fillForm("Ali", "+92", "3001234567");
        activity.binding.submitButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        // Idling runs the Firestore write and its success callback, which set the prefs and show
        // the toast.
        idle(Duration.ZERO);

        // The document id joins the code and the number: +92 and 3001234567 give +923001234567.
        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().collection("REGISTERED_NUMBER").document("+923001234567").get();
        idle(Duration.ZERO);
        DocumentSnapshot doc = read.getResult();
        assertEquals("Ali", doc.get("name"));
        assertEquals("+923001234567", doc.get("number"));
        // A new registration stores the token as an empty string.
        assertEquals("", doc.get("token"));
        assertTrue(prefs.getBoolean("IS_USER_REGISTERED", false));
        assertEquals("+923001234567", prefs.getString("REGISTERED_MOBILE_NUMBER", null));
        assertEquals("Ali", prefs.getString("CURRENT_USER_NAME", null));
        assertEquals(activity.getString(R.string.mobile_registered_successfully), ShadowToast.getTextOfLatestToast());

        assertNull(shadowOf(activity).getNextStartedActivity());
        // The main screen opens only after a delay. No screen is started right away, and one
        // second of idling reaches it.
        idle(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedWriteHidesTheProgressBarClearsTheFlagAndShowsTheError() {
        // The flag is set true first, so the test can see the failure clear it.
        prefs.edit().putBoolean("IS_USER_REGISTERED", true).commit();
        // A '/' makes the number no valid document id, so the write is refused.
        RegisterNumberActivity activity = fillForm("Ali", "+92", "300/1234");
        activity.binding.submitButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        // Two seconds lets the refused write's failure callback run on the main looper.
        idle(Duration.ofSeconds(2));

        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertFalse(prefs.getBoolean("IS_USER_REGISTERED", true));
        // The toast carries Firestore's own error text. Passing it as the message prints the
        // actual toast if it differs.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Invalid document reference"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsRefusedBeforeAnyWrite() {
        // The dialling code is left empty, the field that should stop the submit.
        RegisterNumberActivity activity = fillForm("Ali", "", "3001234567");
        activity.binding.submitButton.performClick();
        idle(Duration.ofSeconds(2));

        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertEquals(activity.getString(R.string.register_fill_all_fields), ShadowToast.getTextOfLatestToast());
        // No stored name shows the submit stopped before anything was written to prefs.
        assertFalse(prefs.contains("CURRENT_USER_NAME"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static RegisterNumberActivity fillForm(String name, String code, String number) {
        RegisterNumberActivity activity = Robolectric.buildActivity(RegisterNumberActivity.class).setup().get();
        activity.binding.emailField.setText(name);
        activity.binding.titleText.setText(code);
        activity.binding.passwordField.setText(number);
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static RecyclerView layOut(RecyclerView list) {
        // EXACTLY specs force a 1080 by 1920 size so the RecyclerView lays out and binds its first
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The filter runs on its own thread and publishes on the main one. */
    private static void awaitItemCount(CountriesAdapter adapter, int count) throws InterruptedException {
        // Up to 300 rounds of a 10 ms sleep, about three seconds. Each is followed by a zero idle
        // that runs a published filter result.
        for (int i = 0; i < 300 && adapter.getItemCount() != count; i++) {
            Thread.sleep(10);
            idle(Duration.ZERO);
        }
        // Asserting after the loop reports the final count if it never reached the target.
        assertEquals(count, adapter.getItemCount());
    }
}
