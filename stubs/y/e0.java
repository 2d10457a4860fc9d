// Stand-in for retrofit2.Retrofit (shrinker name y.e0): builds a real retrofit2.Retrofit with Retrofit.Builder
// from the pieces RetrofitFactory inlined, and creates the services through it.
package y;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Holds the real Retrofit and the validate-eagerly flag. */
public final class e0 {
    /** Validate eagerly: service methods are checked when the service is created. */
    public final boolean f;
    public final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public e0(okhttp3.Call.Factory callFactory, HttpUrl baseUrl, List<?> converterFactories,
            List<?> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        this.f = validateEagerly;
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl)
                .validateEagerly(validateEagerly);
        for (Object factory : converterFactories) {
            if (!(factory instanceof a)) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        this.retrofit = builder.build();
    }

    /** The real Retrofit proxy for the service interface, made once per interface. */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        // Cached; the real Retrofit.create makes a new proxy on every call.
        return (T) services.computeIfAbsent(service, retrofit::create);
    }

    /** Loads the service method now: creates its interface's service, which checks every method when f is set. */
    public Object b(Method method) {
        // Returns the service proxy, not the ServiceMethod that Retrofit's loadServiceMethod
        // gives.
        return create(method.getDeclaringClass());
    }
}
