// Stand-in for dagger.android.AndroidInjector (shrinker name q.a.a) and its nested Factory (q.a.a.a_2).
package q.a;

/** Injects the members of one object. */
public interface a {
    void a(Object instance);

    /** Builds the injector for one instance. */
    interface a_2 {
        q.a.a a(Object instance);
    }
}
