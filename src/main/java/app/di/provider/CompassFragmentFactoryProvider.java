/*
 * Each get() returns a new AdapterFactory, an inner instance of the held AppComponent, built with
 * a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class CompassFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CompassFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AdapterFactory(null);
    }
}
