package app.di.provider;

/**
 * Each get call returns a new view model injector bound to this component.
 */
public class TrackActivityFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public TrackActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ViewModelFactory(null);
    }
}
