package app.di.provider;

/**
 * Each get call returns a new mapper injector bound to this component.
 */
public class RegisterNumberActivityFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public RegisterNumberActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MapperFactory(null);
    }
}
