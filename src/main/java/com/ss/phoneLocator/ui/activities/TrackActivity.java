/*
 * Lists the stored tracking entries for one number, taken from the "track_extra_key" extra, and
 * lets the user ask that number for their location. The DAO's list is observed with the activity
 * as lifecycle owner. On each change, TrackedItemsObserver swaps the adapter's list and switches
 * between the list and the empty view. Tapping an entry runs TrackedPlaceHandler, which opens the
 * entry's address in a map app. The ask button goes through AskLocationClickListener to
 * showRequestDialog, whose yes button gets ShareRequestClickListener with the number and the
 * dialog.
 */
package com.ss.phoneLocator.ui.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.BaseApplication;

import java.util.List;

import app.ads.core.AdsManager;
import app.ads.core.PrefsStore;
import app.binding.ViewIds;
import app.country.model.TrackedItem;
import app.database.dao.TrackDao;
import app.location.firestore.FireStoreRepository;
import app.ui.adapter.TrackNumberAdapter;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.FinishClickListener;
import app.ui.listeners.ShareRequestClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dagger.android.DispatchingAndroidInjector;

/**
 * The tracking history of a followed number (its Track rows, live), and a button that asks that person
 * for their location by push message.
 */
public class TrackActivity extends AppCompatActivity {

    public DispatchingAndroidInjector<Object> injector;
    public TrackDao trackDao;
    public PrefsStore preferencesManager;
    public FireStoreRepository repository;
    public AdsManager adsManager;

    /** The tracked number, from "track_extra_key". */
    public String number;
    /**
     * One adapter is shared by the recycler view and the observer, which replaces the adapter's
     * list on each change.
     */
    public final TrackNumberAdapter trackNumberAdapter = new TrackNumberAdapter();
    public RecyclerView trackRecyclerView;
    public LinearLayout emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track);
        // Null when the extra is missing; setText then shows an empty title.
        number = getIntent().getStringExtra("track_extra_key");
        ((TextView) findViewById(R.id.title_bar_title)).setText(number);
        findViewById(R.id.back_view_location).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.ask_location_button).setOnClickListener(new AskLocationClickListener(this));
        emptyView = findViewById(R.id.empty_view);
        trackRecyclerView = findViewById(R.id.track_number_recycler_view);
        trackRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        trackRecyclerView.setAdapter(trackNumberAdapter);
        trackNumberAdapter.onItemSelected = new TrackedPlaceHandler(this);
        // The observer gets the current list once the activity is started, then each change, and
        // only while the activity is at least started.
        trackDao.getTrackedItems(number).observe(this, new TrackedItemsObserver(this));
        adsManager.loadNativeAds((FrameLayout) findViewById(R.id.adFrame), "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
    }

    /** Opens the dialog whose yes sends the "Track Location Request" push message. */
    public static void showRequestDialog(TrackActivity activity) {
        Dialog dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.notification_cutome_dialog_layout, null, false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        ((Button) view.findViewById(ViewIds.yes_btn)).setOnClickListener(new ShareRequestClickListener(activity, activity.number, dialog));
        ((Button) view.findViewById(ViewIds.no_btn)).setOnClickListener(new DismissDialogClickListener(dialog));
        // Back and taps outside do not close the dialog, so it closes only through code such as
        // its button listeners.
        dialog.setCancelable(false);
        dialog.show();
        // The small ad goes into a frame inside the dialog's own view, which exists only once it
        // is inflated above.
        activity.adsManager.loadNativeAds((FrameLayout) view.findViewById(ViewIds.adFrame_notification), "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.SMALL_TYPE);
    }

    /** Puts the tracked entries in the list, or shows the empty view when there are none. */
    public static final class TrackedItemsObserver implements Observer<List<TrackedItem>> {
        public final TrackActivity activity;

        public TrackedItemsObserver(TrackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChanged(List<TrackedItem> items) {
            // A null list is treated as empty for the views, but it is still handed to the adapter
            // as null.
            boolean empty = items == null || items.isEmpty();
            activity.trackRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            activity.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            activity.trackNumberAdapter.trackNumbers = items;
            // The whole list is replaced, so every row is redrawn.
            activity.trackNumberAdapter.notifyDataSetChanged();
        }
    }

    /** Shows a tracked entry's address in a map app. */
    public static final class TrackedPlaceHandler implements Function1<TrackedItem, Unit> {
        public final TrackActivity activity;

        public TrackedPlaceHandler(TrackActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(TrackedItem item) {
            // geo:0,0?q= asks a map app to search for the text. Uri.encode escapes the spaces and
            // commas, so "1 Main St, Springfield" stays a single query value.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(item.getAddress())));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Reached when no installed app handles geo: links.
                Toast.makeText(activity, R.string.no_directions_app, Toast.LENGTH_SHORT).show();
            }
            // Function1 must return a value, so Unit.INSTANCE stands for no result.
            return Unit.INSTANCE;
        }
    }

    /** The ask-for-location button. */
    public static final class AskLocationClickListener implements View.OnClickListener {
        public final TrackActivity activity;

        public AskLocationClickListener(TrackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            showRequestDialog(activity);
        }
    }
}
