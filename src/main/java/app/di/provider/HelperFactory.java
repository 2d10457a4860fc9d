package app.di.provider;

/**
 * Each get call returns a new helper injector bound to this component.
 */
public class HelperFactory implements t.a.a<Object> {
    public final AppComponent component;

    public HelperFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new HelperInjector(null);
    }
}
