/*
 * Lists every phone contact that has a usable number and sends a follow or share request for the
 * one picked. onCreate sets up an empty adapter, wires the search box to the adapter's filter, and
 * either loads contacts at once or asks for READ_CONTACTS. In that case onRequestPermissionsResult
 * loads them, or shows the empty view with a hint. loadContacts replaces both the full and the
 * displayed list of the adapter. The adapter holds this activity as its callback.
 * onContactSelected writes to Firestore and closes the screen once the reported write succeeds.
 */
package com.ss.phoneLocator.ui.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.tasks.TaskExecutors;
import com.ss.phoneLocator.BaseApplication;
import com.ss.phoneLocator.dataBase.entities.Follower;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.ads.core.AdsManager;
import app.countries.model.CountryItem;
import app.location.firestore.FireStoreRepository;
import app.location.firestore.FollowRequestListener;
import app.location.firestore.FollowerRequestListener;
import app.location.firestore.SetCompleteListener;
import app.ui.adapter.ContactsAdapter;

import dagger.android.DispatchingAndroidInjector;

/**
 * Lists the phone's contacts; picking one sends the request the screen was opened for: to follow
 * that number (REQUEST_FOLLOW) or to share my location with it (REQUEST_SHARE).
 */
public class ContactsActivity extends AppCompatActivity implements ContactsAdapter.ContactsCallback {
    public static final String REQUEST_EXTRA = "contacts_request_key";
    public static final String REQUEST_FOLLOW = "follow";
    public static final String REQUEST_SHARE = "share";
    /**
     * Matched in onRequestPermissionsResult so results of other permission requests are ignored.
     */
    public static final int CONTACTS_PERMISSION_REQUEST = 9004;

    public DispatchingAndroidInjector<Object> injector;
    public FireStoreRepository repository;
    public AdsManager adsManager;
    public ContactsAdapter adapter;
    public TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        emptyView = findViewById(R.id.contacts_empty_view);
        adapter = new ContactsAdapter();
        adapter.callback = this;
        adapter.allContacts = new ArrayList<>();
        RecyclerView list = findViewById(R.id.contacts_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.contacts_back).setOnClickListener(v -> finish());
        ((EditText) findViewById(R.id.contacts_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change re-filters the adapter with the whole current text, not just the
                // typed characters.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        adsManager.loadNativeAds((FrameLayout) findViewById(R.id.adFrame), "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
        // With the permission already granted the list loads now; otherwise the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, CONTACTS_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CONTACTS_PERMISSION_REQUEST) {
            return;
        }
        // Only one permission is asked for, so its result is the first entry; an empty array, as
        // on a cancelled request, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            emptyView.setText(R.string.contacts_permission_needed);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /** Reads name and number of every phone contact, numbers without spaces or dashes, each number once. */
    public void loadContacts() {
        // Because the query is sorted by name and add returns false for a repeat, a number shared
        // by two contacts keeps the alphabetically first name.
        List<CountryItem> contacts = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // A null cursor skips the loop, and try-with-resources does not close a null resource.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Index 1 is NUMBER and index 0 DISPLAY_NAME, following the projection order.
                String number = normalize(cursor.getString(1));
                // Entries that normalize to "", such as a null or letters-only number, are skipped
                // and not marked as seen.
                if (!number.isEmpty() && seen.add(number)) {
                    CountryItem contact = new CountryItem();
                    contact.name = cursor.getString(0) == null ? number : cursor.getString(0);
                    // CountryItem serves as the contact row: name is the label and dialCode
                    // carries the normalized number.
                    contact.dialCode = number;
                    contacts.add(contact);
                }
            }
        }
        // Both lists are replaced, so the screen shows every contact and a later search filters
        // the new ones.
        adapter.allContacts = contacts;
        adapter.displayedContacts.clear();
        adapter.displayedContacts.addAll(contacts);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Keeps the digits and a leading plus, so "+1 (555) 010-0" becomes "+15550100". */
    public static String normalize(String number) {
        // null yields "", which loadContacts treats as no number.
        if (number == null) {
            return "";
        }
        String digits = number.replaceAll("[^0-9]", "");
        // The plus survives only if the trimmed text starts with it and digits remain: "  +44
        // 20-7946" gives "+44207946", while "+" alone gives "".
        return number.trim().startsWith("+") && !digits.isEmpty() ? "+" + digits : digits;
    }

    /**
     * Sends the request for the picked contact. To follow: the number goes into my followings and
     * I into its followers (or its FOLLOW_REQUESTS when it is not registered). To share: the
     * number goes into my followers, allowed, and I into its followings (or its FOLLOWING_REQUESTS).
     */
    public void onContactSelected(String number, String name) {
        // Picking my own registered number only shows a hint and writes nothing.
        String me = repository.getRegisteredNumber();
        if (number.equals(me)) {
            Toast.makeText(this, R.string.contacts_own_number, Toast.LENGTH_SHORT).show();
            return;
        }
        // Any extra other than "share", including a missing one, means a follow request.
        boolean share = REQUEST_SHARE.equals(getIntent().getStringExtra(REQUEST_EXTRA));
        // Reports the outcome of one write only, and finishes only on success, so after a failure
        // the list stays open to try again.
        FireStoreRepository.BoolCallback done = ok -> {
            String message = ok ? getString(share ? R.string.contacts_share_sent : R.string.contacts_follow_sent, name)
                    : getString(R.string.contacts_request_failed);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            if (ok) {
                finish();
            }
        };
        if (share) {
            // Listeners run on the main thread, so done can show a toast and finish directly; this
            // followers write is the one done reports.
            repository.fireStore.collection("REGISTERED_NUMBER").document(me).collection("followers").document(number)
                    .set(new Follower(number, name, true)).addOnCompleteListener(TaskExecutors.MAIN_THREAD, new SetCompleteListener<Void>(done));
            // Fetched in parallel with the write above; FollowRequestListener gets the fetch
            // result and the number, and its outcome is not shown to the user.
            repository.fireStore.collection("REGISTERED_NUMBER").document(number).get()
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new FollowRequestListener<Void>(repository, number));
        } else {
            // addFollowing reports through done, while the fetch below starts without waiting for
            // it.
            repository.addFollowing(number, name, done);
            repository.fireStore.collection("REGISTERED_NUMBER").document(number).get()
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new FollowerRequestListener<Void>(repository, number));
        }
    }
}
