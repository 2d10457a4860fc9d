// Stand-in for androidx.lifecycle.ComputableLiveData (shrinker name p.r.c): hands on to the real
// ComputableLiveData of lifecycle-livedata, which computes on the given executor and posts the value.
package p.r;

import java.util.concurrent.Executor;

import androidx.lifecycle.ComputableLiveData;

/** Live data whose value a() computes on the executor; f (run on the main thread) asks for a new value. */
public abstract class c extends ComputableLiveData<Object> {
    /** Invalidates the value, so it is computed again while the live data has active observers. */
    public final Runnable f = this::invalidate;

    public c(Executor executor) {
        super(executor);
    }

    /** Computes the value (runs on the executor). */
    public abstract Object a();

    @Override
    protected final Object compute() {
        return a();
    }
}
