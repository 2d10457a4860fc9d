/*
 * Stores itself in the static instance at startup. It then builds the AppComponent from its three
 * modules and this application, and has that component fill the fields below. androidInjector
 * returns the injected injector, so screens can only inject themselves after onCreate has run.
 */
package com.ss.phoneLocator;

import android.app.Application;

import app.ads.core.AdsManager;
import app.ads.core.PrefsStore;
import app.di.provider.AppComponent;
import app.di.provider.AppModule;
import app.di.provider.DatabaseModule;
import app.di.provider.NetworkModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Builds the app's component and injects itself; screens inject themselves through its injector.
 */
public class BaseApplication extends Application implements HasAndroidInjector {

    public static Application instance;

    public DispatchingAndroidInjector<Object> injector;
    public PrefsStore appSettings;
    public AdsManager adsManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before building the component, so anything created during injection can already read
        // instance.
        instance = this;
        new AppComponent(new AppModule(), new DatabaseModule(), new NetworkModule(), this, null).inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
