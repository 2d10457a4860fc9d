/*
 * Each get() returns a new ScreenFactory, made as an inner instance of the held AppComponent with
 * a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class InviteActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public InviteActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ScreenFactory(null);
    }
}
