/*
 * Each get() returns a new ValidatorFactory, an inner instance of the held AppComponent,
 * constructed with a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class MapFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MapFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ValidatorFactory(null);
    }
}
