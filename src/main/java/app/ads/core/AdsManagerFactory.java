/*
 * Builds a new AdsManager on every get(), taking the preferences store and context from their
 * providers at that moment, so no manager is shared between callers.
 */
package app.ads.core;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides the ads manager.
 */
public final class AdsManagerFactory implements Provider<AdsManager> {

    public final Provider<PrefsStore> prefsStoreProvider;
    public final Provider<Context> contextProvider;

    public AdsManagerFactory(Provider<PrefsStore> prefsStoreProvider, Provider<Context> contextProvider) {
        this.prefsStoreProvider = prefsStoreProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AdsManager get() {
        return new AdsManager(prefsStoreProvider.get(), contextProvider.get());
    }
}
