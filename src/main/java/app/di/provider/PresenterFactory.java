package app.di.provider;

/**
 * Each get call returns a new presenter injector bound to this component.
 */
public class PresenterFactory implements t.a.a<Object> {
    public final AppComponent component;

    public PresenterFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PresenterInjector(null);
    }
}
