package app.di.provider;

/**
 * Each get call returns a new receiver injector bound to this component.
 */
public class ReceiverFactory implements t.a.a<Object> {
    public final AppComponent component;

    public ReceiverFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ReceiverInjector(null);
    }
}
