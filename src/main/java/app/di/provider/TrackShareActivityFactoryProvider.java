/*
 * Each get() returns a fresh HelperFactory, created as an inner instance of the held AppComponent
 * and given a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class TrackShareActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TrackShareActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new HelperFactory(null);
    }
}
