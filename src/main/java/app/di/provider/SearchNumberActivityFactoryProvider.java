/*
 * Each get() returns a fresh PresenterFactory, created as an inner instance of the held
 * AppComponent and given a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class SearchNumberActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SearchNumberActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PresenterFactory(null);
    }
}
