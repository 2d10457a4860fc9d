package app.ads.core;

import android.content.Context;

/**
 * Provides the preferences store for the application context.
 */
public final class PrefsStoreFactory implements t.a.a<PrefsStore> {

    public final t.a.a<Context> contextProvider;

    public PrefsStoreFactory(t.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PrefsStore get() {
        return new PrefsStore(contextProvider.get());
    }
}
