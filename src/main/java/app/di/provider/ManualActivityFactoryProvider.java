package app.di.provider;

/**
 * Each get call returns a new manager injector bound to this component.
 */
public class ManualActivityFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public ManualActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ManagerFactory(null);
    }
}
