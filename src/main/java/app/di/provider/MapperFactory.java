package app.di.provider;

/**
 * Each get call returns a new mapper injector bound to this component.
 */
public class MapperFactory implements t.a.a<Object> {
    public final AppComponent component;

    public MapperFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MapperInjector(null);
    }
}
