/*
 * Creates a new PrefsStore on each get() from the supplied Context; every store opens the same
 * app_prefs file, so all of them see the same values.
 */
package app.ads.core;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides the preferences store for the application context.
 */
public final class PrefsStoreFactory implements Provider<PrefsStore> {

    public final Provider<Context> contextProvider;

    public PrefsStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PrefsStore get() {
        return new PrefsStore(contextProvider.get());
    }
}
