/*
 * Each get() returns a new CacheFactory, an inner instance of the held AppComponent, constructed
 * with a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class FollowersFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FollowersFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CacheFactory(null);
    }
}
