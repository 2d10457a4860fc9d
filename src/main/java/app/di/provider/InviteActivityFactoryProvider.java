package app.di.provider;

/**
 * Each get call returns a new screen injector bound to this component.
 */
public class InviteActivityFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public InviteActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ScreenFactory(null);
    }
}
