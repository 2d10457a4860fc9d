/*
 * Each get() returns a new SessionFactory, made as an inner instance of the held AppComponent with
 * a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class ContactsActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ContactsActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SessionFactory(null);
    }
}
