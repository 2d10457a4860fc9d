package app.di.provider;

/**
 * Each get call returns a new client injector bound to this component.
 */
public class LocationServiceFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public LocationServiceFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ClientFactory(null);
    }
}
