/*
 * Empty module object passed to RetrofitFactory and NearByPlacesApiFactory.
 */
package app.di.provider;

public final class NetworkModule {
}
