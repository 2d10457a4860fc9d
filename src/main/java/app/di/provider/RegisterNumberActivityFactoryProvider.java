/*
 * Each get() returns a fresh MapperFactory, created as an inner instance of the held AppComponent
 * and given a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class RegisterNumberActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RegisterNumberActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MapperFactory(null);
    }
}
