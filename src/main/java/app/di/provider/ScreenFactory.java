package app.di.provider;

/**
 * Each get call returns a new screen injector bound to this component.
 */
public class ScreenFactory implements t.a.a<Object> {
    public final AppComponent component;

    public ScreenFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ScreenInjector(null);
    }
}
