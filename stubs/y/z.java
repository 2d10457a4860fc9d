// Stand-in for retrofit2.Platform (shrinker name y.z): the platform values RetrofitFactory and
// NearByPlacesApiFactory read. Retrofit.Builder adds its own default call adapters and converters when it
// builds, so the default lists here are empty.
package y;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/** Android platform: callbacks run on the main thread. */
public final class z {
    public static final z a = new z();

    /** The callback executor: posts to the main looper. */
    public Executor b() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    /** Extra default call-adapter factories (none: Retrofit.Builder adds the defaults for the executor itself). */
    public List<Object> a(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    /** Extra default converter factories (none: Retrofit.Builder adds its own). */
    public List<Object> c() {
        return Collections.emptyList();
    }

    /** Number of default converter factories. */
    public int d() {
        return c().size();
    }

    /** Whether the method is a default interface method (not a service method). */
    public boolean f(Method method) {
        // Ignores API level; Retrofit's Android platform reports false below API 24.
        return method.isDefault();
    }
}
