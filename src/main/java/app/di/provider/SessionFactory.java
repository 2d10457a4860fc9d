package app.di.provider;

/**
 * Each get call returns a new session injector bound to this component.
 */
public class SessionFactory implements t.a.a<Object> {
    public final AppComponent component;

    public SessionFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SessionInjector(null);
    }
}
