/*
 * Collects a name, a dialling code and a number, and stores them as one document whose id is the
 * code joined to the number. The code field is filled only by onActivityResult, from the "data"
 * extra of a result with requestCode, and always gets a leading plus. registerNumber checks the
 * three fields and saves the name to the prefs. It then builds the document with the saved token
 * and passes the write's Task, or a failed Task when the id is refused, to
 * RegisterCompleteListener with the full number.
 */
package com.ss.phoneLocator.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.apptech.phone.number.locator.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ss.phoneLocator.BaseApplication;

import java.util.HashMap;
import java.util.Map;

import app.ads.core.AdsManager;
import app.ads.core.PrefsStore;
import app.location.firestore.FireStoreRepository;
import app.ui.databinding.FormBinding;
import app.ui.listeners.RegisterCompleteListener;
import app.ui.listeners.RegisterNumberClickListener;

import dagger.android.DispatchingAndroidInjector;

/**
 * Registers the user's number: name, country code (picked on CountriesActivity) and number are
 * written to REGISTERED_NUMBER/{code+number}; RegisterCompleteListener handles the outcome.
 */
public final class RegisterNumberActivity extends AppCompatActivity {
    public DispatchingAndroidInjector<Object> injector;
    public PrefsStore appSettings;
    public AdsManager adsManager;
    /** Views: titleText is the country code field, emailField the name, passwordField the number. */
    public FormBinding binding;
    /**
     * Only results carrying this request code are read in onActivityResult.
     */
    public int requestCode = 1001;

    public PrefsStore getPrefsStore() {
        return appSettings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_number);
        binding = new FormBinding((ConstraintLayout) findViewById(R.id.register_root),
                (FrameLayout) findViewById(R.id.adFrame), (TextView) findViewById(R.id.country_code_field),
                (LottieAnimationView) findViewById(R.id.register_animation), (EditText) findViewById(R.id.name_field),
                (EditText) findViewById(R.id.number_field), (ProgressBar) findViewById(R.id.progress_bar),
                (Button) findViewById(R.id.register_button), (ScrollView) findViewById(R.id.register_scroll),
                (LinearLayout) findViewById(R.id.register_form), (TextView) findViewById(R.id.register_heading));
        binding.titleText.setOnClickListener(new RegisterNumberClickListener(this));
        binding.submitButton.setOnClickListener(v -> registerNumber());
        adsManager.loadNativeAds(binding.frameLayout, "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.SMALL_TYPE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancel, a missing intent or a missing "data" extra leaves the
        // field as it was.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null && data.getStringExtra("data") != null) {
            String code = data.getStringExtra("data").trim();
            // Gives exactly one leading plus: "44" and "+44" both show as "+44".
            binding.titleText.setText(code.startsWith("+") ? code : "+" + code);
        }
    }

    /** Checks the fields, then writes the number's document and hands the write to RegisterCompleteListener. */
    public void registerNumber() {
        String name = binding.emailField.getText().toString().trim();
        String code = binding.titleText.getText().toString().trim();
        String number = binding.passwordField.getText().toString().trim();
        // The fields are trimmed first, so one holding only spaces counts as empty and nothing is
        // written.
        if (name.isEmpty() || code.isEmpty() || number.isEmpty()) {
            Toast.makeText(this, getString(R.string.register_fill_all_fields), Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing in this class hides the bar again.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The shown code keeps its plus, so "+1" and "5550100" give the document id and number
        // "+15550100".
        String phoneNumber = code + number;
        Map<String, Object> user = new HashMap<>();
        user.put("number", phoneNumber);
        user.put("name", name);
        // An empty string when no token has been saved.
        user.put("token", appSettings.getString(PrefsStore.PrefKey.TOKEN, ""));
        // The name is saved before the write's outcome is known, so it stays saved even if the
        // write fails.
        appSettings.putString(PrefsStore.PrefKey.CURRENT_USER_NAME, name);
        Task<Void> write;
        try {
            write = new FireStoreRepository(appSettings).fireStore.collection("REGISTERED_NUMBER").document(phoneNumber).set(user);
        } catch (IllegalArgumentException invalidDocumentId) {
            // A number such as "300/12" is no valid document id; it fails like a refused write.
            write = Tasks.forException(invalidDocumentId);
        }
        // A real write and the failed Task built for a refused id both reach the same listener,
        // which is also given the full number.
        write.addOnCompleteListener(new RegisterCompleteListener<Void>(this, phoneNumber));
    }
}
