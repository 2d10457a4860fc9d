/*
 * Each get() returns a new ControllerFactory, an inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class MapsActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MapsActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ControllerFactory(null);
    }
}
