/*
 * Builds a new FireStoreRepository on each get call, passing the PrefsStore the injected provider
 * returns at that moment; no repository is kept here.
 */
package app.location.firestore;

import app.ads.core.PrefsStore;

import javax.inject.Provider;

/**
 * Provides the Firestore repository.
 */
public final class LocationRepositoryFactory implements Provider<FireStoreRepository> {

    public final Provider<PrefsStore> prefsStoreProvider;

    public LocationRepositoryFactory(Provider<PrefsStore> prefsStoreProvider) {
        this.prefsStoreProvider = prefsStoreProvider;
    }

    @Override
    public FireStoreRepository get() {
        return new FireStoreRepository(prefsStoreProvider.get());
    }
}
