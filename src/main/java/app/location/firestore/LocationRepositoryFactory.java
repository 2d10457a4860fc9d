package app.location.firestore;

import app.ads.core.PrefsStore;

/**
 * Provides the Firestore repository.
 */
public final class LocationRepositoryFactory implements t.a.a<FireStoreRepository> {

    public final t.a.a<PrefsStore> prefsStoreProvider;

    public LocationRepositoryFactory(t.a.a<PrefsStore> prefsStoreProvider) {
        this.prefsStoreProvider = prefsStoreProvider;
    }

    @Override
    public FireStoreRepository get() {
        return new FireStoreRepository(prefsStoreProvider.get());
    }
}
