// Stand-in for javax.inject.Provider (shrinker name t.a.a): hands out an instance of T.
package t.a;

/** Gives an instance of T on each call (the same one when the provider caches). */
public interface a<T> {
    T get();
}
