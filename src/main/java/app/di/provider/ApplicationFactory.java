/*
 * Passes through the Application from an injected provider with a null check added, so users of
 * this factory receive the same object that provider returns.
 */
package app.di.provider;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationFactory implements Provider {

    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ApplicationFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        // A null Application throws NullPointerException here rather than being returned.
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
