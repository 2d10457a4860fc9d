// Stand-in for dagger.android.DispatchingAndroidInjector (shrinker name q.a.c): finds the injector factory
// bound to an object's class and injects the object through it.
package q.a;

import java.util.Map;

/** Dispatches injection to the factory bound to the instance's class (or to its nearest bound superclass). */
public final class c<T> implements q.a.a {
    public final Map<Class<?>, ? extends javax.inject.Provider<?>> injectorFactories;
    public final Map<String, ? extends javax.inject.Provider<?>> injectorFactoriesByName;

    public c(Map<Class<?>, ? extends javax.inject.Provider<?>> injectorFactories, Map<String, ? extends javax.inject.Provider<?>> injectorFactoriesByName) {
        this.injectorFactories = injectorFactories;
        this.injectorFactoriesByName = injectorFactoriesByName;
    }

    @Override
    public void a(Object instance) {
        for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
            javax.inject.Provider<?> provider = injectorFactories.get(type);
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
