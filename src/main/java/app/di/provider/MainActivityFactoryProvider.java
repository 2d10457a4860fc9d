package app.di.provider;

/**
 * Each get call returns a new service injector bound to this component.
 */
public class MainActivityFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public MainActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MainInjectorFactory(null);
    }
}
