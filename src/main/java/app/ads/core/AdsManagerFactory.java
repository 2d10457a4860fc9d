package app.ads.core;

import android.content.Context;

/**
 * Provides the ads manager.
 */
public final class AdsManagerFactory implements t.a.a<AdsManager> {

    public final t.a.a<PrefsStore> prefsStoreProvider;
    public final t.a.a<Context> contextProvider;

    public AdsManagerFactory(t.a.a<PrefsStore> prefsStoreProvider, t.a.a<Context> contextProvider) {
        this.prefsStoreProvider = prefsStoreProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AdsManager get() {
        return new AdsManager(prefsStoreProvider.get(), contextProvider.get());
    }
}
