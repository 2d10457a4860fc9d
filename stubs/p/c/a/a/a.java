// Stand-in for androidx.arch.core.executor.ArchTaskExecutor (shrinker name p.c.a.a.a): hands on to the real
// ArchTaskExecutor of androidx.arch:core-runtime.
package p.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

/** Tells whether this is the main thread and (through a_5) posts work to it. */
public final class a {
    private static final a INSTANCE = new a();

    /** The task executor that posts to the main thread. */
    public final b a_5 = new b();

    private a() {
    }

    /** The shared instance. */
    public static a d() {
        return INSTANCE;
    }

    /** Whether the calling thread is the main thread. */
    public boolean b() {
        return ArchTaskExecutor.getInstance().isMainThread();
    }
}
