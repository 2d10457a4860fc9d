package app.di.provider;

/**
 * Each get call returns a new validator injector bound to this component.
 */
public class ValidatorFactory implements t.a.a<Object> {
    public final AppComponent component;

    public ValidatorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ValidatorInjector(null);
    }
}
