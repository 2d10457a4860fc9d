/*
 * Sets up the invite screen, whose back and invite buttons use one listener class told apart by 0
 * and 1. handleInviteClick sends a plain-text ACTION_SEND through a chooser.
 */
package com.ss.phoneLocator.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.BaseApplication;

import app.ads.core.AdsManager;
import unnamed.InviteActivityClickListener;

import dagger.android.DispatchingAndroidInjector;

/**
 * Invites a friend who has no registered number: shares an invite text through the app the user
 * picks.
 */
public class InviteActivity extends AppCompatActivity {
    public DispatchingAndroidInjector<Object> injector;
    public AdsManager adsManager;

    /** Shares the invite text, with the app's store link, through a chooser. */
    public static void handleInviteClick(InviteActivity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // invite_text takes the app name and the package name, in that order, as its two format
        // arguments.
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.invite_text,
                activity.getString(R.string.app_name), activity.getPackageName()));
        // The chooser asks for a target each time instead of going straight to a default app.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.invite_via)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        findViewById(R.id.invite_back).setOnClickListener(new InviteActivityClickListener(0, this));
        findViewById(R.id.invite_now_button).setOnClickListener(new InviteActivityClickListener(1, this));
        adsManager.loadNativeAds((FrameLayout) findViewById(R.id.adFrame), "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
    }
}
