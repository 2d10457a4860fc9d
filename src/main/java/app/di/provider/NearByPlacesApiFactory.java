/*
 * Supplies the PlacesApi implementation. get() takes the y.e0 object from its provider and checks
 * that PlacesApi is an interface extending no other interface. It then returns a
 * java.lang.reflect.Proxy whose calls are routed to a y.d0 handler built from that object and the
 * interface.
 */
package app.di.provider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import app.network.PlacesApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearByPlacesApiFactory implements Provider {
  public final NetworkModule module;

  public final Provider<y.e0> retrofitProvider;

  public NearByPlacesApiFactory(NetworkModule module, Provider<y.e0> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    y.e0 retrofit = retrofitProvider.get();
    // Validates the API interface and builds its dynamic proxy.
    if (!PlacesApi.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    if (PlacesApi.class.getInterfaces().length > 0) {
      throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
    }
    // Only when retrofit.f is true are methods handed to retrofit.b before any call is made.
    if (retrofit.f) {
      // Eagerly loads every non-default, non-static service method.
      y.z platform = y.z.a;
      for (Method method : PlacesApi.class.getDeclaredMethods()) {
        // Static methods, and methods for which platform.f returns true, are skipped.
        if (!platform.f(method) && !Modifier.isStatic(method.getModifiers())) {
          retrofit.b(method);
        }
      }
    }
    Object proxy = Proxy.newProxyInstance(PlacesApi.class.getClassLoader(), new Class[]{PlacesApi.class},
        new y.d0(retrofit, PlacesApi.class));
    PlacesApi placesApi = (PlacesApi) proxy;
    // Proxy.newProxyInstance does not return null, so this check passes whenever the proxy is
    // created.
    Preconditions.checkNotNull(placesApi, "Cannot return null from a non-@Nullable @Provides method");
    return placesApi;
  }
}
