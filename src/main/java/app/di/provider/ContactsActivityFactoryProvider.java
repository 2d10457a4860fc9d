package app.di.provider;

/**
 * Each get call returns a new session injector bound to this component.
 */
public class ContactsActivityFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public ContactsActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SessionFactory(null);
    }
}
