/*
 * Each get() returns a new ManagerFactory, made as an inner instance of the held AppComponent with
 * a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class ManualActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ManualActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ManagerFactory(null);
    }
}
