package app.di.provider;

/**
 * Each get call returns a new cache injector bound to this component.
 */
public class FollowersFragmentFactoryProvider implements t.a.a<Object> {
    public final AppComponent component;

    public FollowersFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CacheFactory(null);
    }
}
