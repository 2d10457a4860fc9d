/*
 * Builds the y.e0 object used for PlacesApi calls. It parses the base URL, which the
 * places.base.url system property can override, and requires that URL to end in a slash. It then
 * adds a Gson converter, creates a default OkHttpClient, and assembles unmodifiable converter and
 * call-adapter lists around the platform defaults. Each get() creates a new client and object;
 * AppComponent caches the result.
 */
package app.di.provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings("RedundantThrows")
public final class RetrofitFactory implements Provider {
  public final NetworkModule module;

  public RetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    y.z platform = y.z.a;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    Objects.requireNonNull("https://maps.googleapis.com/maps/", "baseUrl == null");
    // HttpUrl.get throws IllegalArgumentException when the property's value is not a well-formed
    // http or https URL.
    okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.get(System.getProperty("places.base.url", "https://maps.googleapis.com/maps/")).newBuilder();
    // (parsed by HttpUrl.get above)
    okhttp3.HttpUrl baseUrl = urlBuilder.build();
    Objects.requireNonNull(baseUrl, "baseUrl == null");
    List<String> pathSegments = baseUrl.pathSegments();
    // The last path segment is empty only when the base URL ends with a slash.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      String message = "baseUrl must end in /: " + baseUrl;
      throw new IllegalArgumentException(message);
    }
    com.google.gson.Gson gson = new com.google.gson.Gson();
    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    Objects.requireNonNull(gsonConverterFactory, "factory == null");
    converterFactories.add(gsonConverterFactory);
    okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
    Executor callbackExecutor = platform.b();
    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
    // The adapter list starts from the (empty) custom factories, followed by the platform's
    // adapters for the callback executor.
    adapterFactories.addAll(platform.a(callbackExecutor));
    int converterCount = converterFactories.size() + 1;
    // Sized as platform.d() plus the Gson converter plus one slot for the y.a entry placed ahead
    // of them.
    int capacity = platform.d() + converterCount;
    ArrayList allConverterFactories = new ArrayList<>(capacity);
    // Order is y.a first, then Gson, then the platform.c() entries, and the unmodifiable view
    // keeps that order.
    allConverterFactories.add(new y.a());
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(platform.c());
    List converters = Collections.unmodifiableList(allConverterFactories);
    List adapters = Collections.unmodifiableList(adapterFactories);
    y.e0 retrofit = new y.e0(client, baseUrl, converters, adapters, callbackExecutor, false);
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
