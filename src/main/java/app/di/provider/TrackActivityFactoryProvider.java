/*
 * Each get() returns a new ViewModelFactory, an inner instance of the held AppComponent,
 * constructed with a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class TrackActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TrackActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ViewModelFactory(null);
    }
}
