package app.di.provider;

/**
 * Each get call returns a new controller injector bound to this component.
 */
public class MapsActivityFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public MapsActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ControllerFactory(null);
    }
}
