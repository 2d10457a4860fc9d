package app.di.provider;

/**
 * Each get call returns a new controller injector bound to this component.
 */
public class ControllerFactory implements t.a.a<Object> {
    public final AppComponent component;

    public ControllerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ControllerInjector(null);
    }
}
