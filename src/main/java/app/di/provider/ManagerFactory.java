package app.di.provider;

/**
 * Each get call returns a new manager injector bound to this component.
 */
public class ManagerFactory implements t.a.a<Object> {
    public final AppComponent component;

    public ManagerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ManagerInjector(null);
    }
}
