package com.ss.phoneLocator;

import android.app.Application;

import app.ads.core.AdsManager;
import app.ads.core.PrefsStore;
import app.di.provider.AppComponent;
import app.di.provider.AppModule;
import app.di.provider.DatabaseModule;
import app.di.provider.NetworkModule;

/**
 * Builds the app's component and injects itself; screens inject themselves through its injector.
 */
public class BaseApplication extends Application {

    public static Application instance;

    public q.a.c<Object> injector;
    public PrefsStore appSettings;
    public AdsManager consentManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new AppComponent(new AppModule(), new DatabaseModule(), new NetworkModule(), this, null).a(this);
    }
}
