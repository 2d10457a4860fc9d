package app.di.provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import y.i0;

@SuppressWarnings("RedundantThrows")
public final class RetrofitFactory implements t.a.a {
  public final NetworkModule module;

  public RetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    y.z platform = y.z.a;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    i0.b("https://maps.googleapis.com/maps/", "baseUrl == null");
    v.t_2.a urlBuilder = new v.t_2.a();
    urlBuilder.e(null, "https://maps.googleapis.com/maps/");
    v.t_2 baseUrl = urlBuilder.b();
    i0.b(baseUrl, "baseUrl == null");
    List<String> pathSegments = baseUrl.f;
    // The last path segment is empty only when the base URL ends with a slash.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      String message = "baseUrl must end in /: " + baseUrl;
      throw new IllegalArgumentException(message);
    }
    m.g.f.j gson = new m.g.f.j();
    y.j0.a.a gsonConverterFactory = new y.j0.a.a(gson);
    i0.b(gsonConverterFactory, "factory == null");
    converterFactories.add(gsonConverterFactory);
    // Builds a default client from an empty builder.
    v.x_2 client = new v.x_2(new v.x_2.b());
    Executor callbackExecutor = platform.b();
    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
    // User adapter factories come first, followed by the platform defaults for the callback
    // executor.
    adapterFactories.addAll(platform.a(callbackExecutor));
    // The +1 reserves room for the built-in converter y.a added first. The capacity is that plus
    // the user converters plus the platform's count.
    int converterCount = converterFactories.size() + 1;
    int capacity = platform.d() + converterCount;
    ArrayList allConverterFactories = new ArrayList<>(capacity);
    // Order matters: the built-in converter, then Gson, then the platform converters. Converters
    // are consulted in list order.
    allConverterFactories.add(new y.a());
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(platform.c());
    // Both lists are wrapped unmodifiable, so the Retrofit instance cannot change them.
    List converters = Collections.unmodifiableList(allConverterFactories);
    List adapters = Collections.unmodifiableList(adapterFactories);
    // The final false is the flag that NearByPlacesApiFactory checks, so service methods are not
    // loaded eagerly.
    y.e0 retrofit = new y.e0(client, baseUrl, converters, adapters, callbackExecutor, false);
    m.g.b.d.u.s_2.A(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
