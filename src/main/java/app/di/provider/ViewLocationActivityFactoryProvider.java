package app.di.provider;

/**
 * Each get call returns a new receiver injector bound to this component.
 */
public class ViewLocationActivityFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public ViewLocationActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ReceiverFactory(null);
    }
}
