/*
 * Wraps the manual layout in ItemListBinding by hand, sets the title and a back button that
 * finishes the screen, then fills the adapter with four fixed steps. Each step has a label, a text
 * and an image. The adapter is attached after it is filled, and the banner is loaded last.
 */
package com.ss.phoneLocator.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.BaseApplication;

import java.util.Arrays;

import app.ads.core.AdsManager;
import app.country.model.ManualItem;
import app.ui.adapter.ManualAdapter;
import app.ui.databinding.ItemListBinding;
import app.ui.listeners.FinishClickListener;

import dagger.android.DispatchingAndroidInjector;

/**
 * The user manual: how to track and share, one step per row.
 */
public class ManualActivity extends AppCompatActivity {

    public DispatchingAndroidInjector<Object> injector;
    public AdsManager adsManager;
    public ItemListBinding binding;
    public final ManualAdapter manualAdapter = new ManualAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_manual, null, false);
        // Views are passed by position, so swapping two of the same type would still compile but
        // bind the wrong view.
        binding = new ItemListBinding((ConstraintLayout) root, (FrameLayout) root.findViewById(R.id.adFrame),
                (ImageView) root.findViewById(R.id.back_view_location), (ConstraintLayout) root.findViewById(R.id.custom_toolbar),
                (RecyclerView) root.findViewById(R.id.manual_recycler_view), (TextView) root.findViewById(R.id.title_bar_title));
        setContentView(binding.rootView);
        binding.titleText.setText(R.string.manual_title);
        binding.imageView.setOnClickListener(new FinishClickListener(this));
        // Items are set before the adapter is attached, so no change notification is needed;
        // Arrays.asList makes a fixed-size list that cannot grow.
        manualAdapter.manualItems = Arrays.asList(
                new ManualItem("1", getString(R.string.manual_step_register), R.drawable.onboarding_1),
                new ManualItem("2", getString(R.string.manual_step_follow), R.drawable.onboarding_2),
                new ManualItem("3", getString(R.string.manual_step_share), R.drawable.onboarding_3),
                new ManualItem("4", getString(R.string.manual_step_view), R.drawable.onboarding_4));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(manualAdapter);
        adsManager.loadNativeAds(binding.frameLayout, "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
    }
}
