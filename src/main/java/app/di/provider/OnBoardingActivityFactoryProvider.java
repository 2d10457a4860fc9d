package app.di.provider;

/**
 * Each get call returns a new provider injector bound to this component.
 */
public class OnBoardingActivityFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public OnBoardingActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ProviderFactory(null);
    }
}
