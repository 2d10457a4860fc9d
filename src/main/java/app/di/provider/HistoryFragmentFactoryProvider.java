package app.di.provider;

/**
 * Each get call returns a new repository injector bound to this component.
 */
public class HistoryFragmentFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public HistoryFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new RepositoryFactory(null);
    }
}
