package app.di.provider;

/**
 * Each get call returns a new client injector bound to this component.
 */
public class ClientFactory implements t.a.a<Object> {
    public final AppComponent component;

    public ClientFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ClientInjector(null);
    }
}
