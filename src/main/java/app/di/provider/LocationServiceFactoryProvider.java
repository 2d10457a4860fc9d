/*
 * Each get() returns a new ClientFactory, an inner instance of the held AppComponent, constructed
 * with a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class LocationServiceFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public LocationServiceFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ClientFactory(null);
    }
}
