package app.di.provider;

/**
 * Each get call returns a new listener injector bound to this component.
 */
public class CountriesActivityFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public CountriesActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ListenerFactory(null);
    }
}
