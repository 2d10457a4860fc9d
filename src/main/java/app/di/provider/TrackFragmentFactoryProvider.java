/*
 * Each get() returns a new CallbackFactory, an inner instance of the held AppComponent, built with
 * a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class TrackFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TrackFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CallbackFactory(null);
    }
}
