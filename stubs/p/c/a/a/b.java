// Stand-in for androidx.arch.core.executor.DefaultTaskExecutor (shrinker name p.c.a.a.b), the task executor
// held in p.c.a.a.a.a_5: hands on to the real ArchTaskExecutor.
package p.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

/** Posts work to the main thread. */
public final class b {
    /** Runs the work on the main thread's looper. */
    public void c(Runnable runnable) {
        ArchTaskExecutor.getInstance().postToMainThread(runnable);
    }
}
