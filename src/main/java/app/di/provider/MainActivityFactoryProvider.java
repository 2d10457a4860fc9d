/*
 * Each get() returns a new MainInjectorFactory, an inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class MainActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MainActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MainInjectorFactory(null);
    }
}
