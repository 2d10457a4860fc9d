// Stand-in for dagger.internal.InstanceFactory (shrinker name q.b.b): a provider of one given instance.
package q.b;

/** Always gives the instance it was built with. */
public final class b<T> implements t.a.a<T> {
    public final T instance;

    public b(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
