// Stand-in for the InvocationHandler of retrofit2.Retrofit.create (shrinker name y.d0): forwards every call to
// the handler of the real Retrofit proxy for the same interface.
package y;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Turns a service-interface call into a retrofit2.Call through the real Retrofit. */
public final class d0 implements InvocationHandler {
    public final InvocationHandler delegate;

    public d0(e0 retrofit, Class<?> service) {
        this.delegate = Proxy.getInvocationHandler(retrofit.create(service));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return delegate.invoke(proxy, method, args);
    }
}
