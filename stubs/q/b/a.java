// Stand-in for dagger.internal.DoubleCheck (shrinker name q.b.a): a provider that creates its value once.
package q.b;

/** Wraps a provider so that its value is made once (double-checked) and then reused. */
public final class a<T> implements t.a.a<T> {
    private static final Object UNSET = new Object();

    private volatile t.a.a<T> provider;
    private volatile Object instance = UNSET;

    private a(t.a.a<T> provider) {
        this.provider = provider;
    }

    /** Returns a caching provider for the given one (a caching provider is returned as it is). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static t.a.a a(t.a.a delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (delegate instanceof a) {
            return delegate;
        }
        return new a(delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
