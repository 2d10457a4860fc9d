package app.di.provider;

/**
 * Each get call returns a new repository injector bound to this component.
 */
public class RepositoryFactory implements t.a.a<Object> {
    public final AppComponent component;

    public RepositoryFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new RepositoryInjector(null);
    }
}
