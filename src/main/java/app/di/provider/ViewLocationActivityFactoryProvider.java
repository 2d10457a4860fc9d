/*
 * Each get() returns a fresh ReceiverFactory, created as an inner instance of the held
 * AppComponent and given a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class ViewLocationActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ViewLocationActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ReceiverFactory(null);
    }
}
