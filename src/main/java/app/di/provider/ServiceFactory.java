package app.di.provider;

/**
 * Each get call returns a new service injector bound to this component.
 */
public class ServiceFactory implements t.a.a<Object> {
    public final AppComponent component;

    public ServiceFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ServiceInjector(null);
    }
}
