// Stand-in for dagger.android.DispatchingAndroidInjector (shrinker name q.a.c): finds the injector factory
// bound to an object's class and injects the object through it.
package q.a;

import java.util.Map;

/** Dispatches injection to the factory bound to the instance's class (or to its nearest bound superclass). */
public final class c<T> implements q.a.a {
    public final Map<Class<?>, ? extends t.a.a<?>> injectorFactories;
    public final Map<String, ? extends t.a.a<?>> injectorFactoriesByName;

    public c(Map<Class<?>, ? extends t.a.a<?>> injectorFactories, Map<String, ? extends t.a.a<?>> injectorFactoriesByName) {
        this.injectorFactories = injectorFactories;
        this.injectorFactoriesByName = injectorFactoriesByName;
    }

    @Override
    public void a(Object instance) {
        for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
            t.a.a<?> provider = injectorFactories.get(type);
            if (provider == null) {
                provider = injectorFactoriesByName.get(type.getName());
            }
            if (provider != null) {
                q.a.a.a_2 factory = (q.a.a.a_2) provider.get();
                factory.a(instance).a(instance);
                return;
            }
        }
        throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
    }
}
