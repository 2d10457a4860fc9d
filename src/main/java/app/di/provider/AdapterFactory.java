package app.di.provider;

/**
 * Each get call returns a new adapter injector bound to this component.
 */
public class AdapterFactory implements t.a.a<Object> {
    public final AppComponent component;

    public AdapterFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AdapterInjector(null);
    }
}
