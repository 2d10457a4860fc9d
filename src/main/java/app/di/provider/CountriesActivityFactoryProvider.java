/*
 * Each get() returns a fresh ListenerFactory, created as an inner instance of the held
 * AppComponent and given a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class CountriesActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CountriesActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ListenerFactory(null);
    }
}
