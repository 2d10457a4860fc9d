package app.di.provider;

/**
 * Each get call returns a new converter injector bound to this component.
 */
public class ConverterFactory implements t.a.a<Object> {
    public final AppComponent component;

    public ConverterFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ConverterInjector(null);
    }
}
