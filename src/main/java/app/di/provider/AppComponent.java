/*
 * Wires the app's dependency graph. The constructor wraps each module factory in a provider that
 * is created once and then cached, in an order where every provider is assigned before any
 * provider that takes it as an argument. injectApplication gives the application a freshly built
 * DispatchingAndroidInjector, the PrefsStore and the AdsManager. That dispatcher maps 19 activity,
 * fragment and service classes to their injector providers. The nested factory classes each turn
 * one instance type into its injector, whose inject() writes the shared cached instances into that
 * object's fields.
 */
package app.di.provider;

import android.app.Application;
import android.content.Context;

import com.ss.phoneLocator.BaseApplication;
import com.ss.phoneLocator.dataBase.AppDatabase;
import com.ss.phoneLocator.services.LocationService;
import com.ss.phoneLocator.ui.activities.ContactsActivity;
import com.ss.phoneLocator.ui.activities.CountriesActivity;
import com.ss.phoneLocator.ui.activities.InviteActivity;
import com.ss.phoneLocator.ui.activities.MainActivity;
import com.ss.phoneLocator.ui.activities.ManualActivity;
import com.ss.phoneLocator.ui.activities.MapsActivity;
import com.ss.phoneLocator.ui.activities.OnBoardingActivity;
import com.ss.phoneLocator.ui.activities.RegisterNumberActivity;
import com.ss.phoneLocator.ui.activities.SearchNumberActivity;
import com.ss.phoneLocator.ui.activities.SplashActivity;
import com.ss.phoneLocator.ui.activities.TrackActivity;
import com.ss.phoneLocator.ui.activities.TrackShareActivity;
import com.ss.phoneLocator.ui.activities.ViewLocationActivity;

import app.ads.core.AdsManager;
import app.ads.core.AdsManagerFactory;
import app.ads.core.BillingManager;
import app.ads.core.BillingManagerFactory;
import app.ads.core.PrefsStore;
import app.ads.core.PrefsStoreFactory;
import app.database.dao.CountryDao;
import app.database.dao.HistoryDao;
import app.database.dao.TempDao;
import app.database.dao.TrackDao;
import app.follow.ui.CompassFragment;
import app.follow.ui.FollowersFragment;
import app.follow.ui.HistoryFragment;
import app.follow.ui.MapFragment;
import app.follow.ui.TrackFragment;
import app.location.firestore.FireStoreRepository;
import app.location.firestore.LocationRepositoryFactory;
import app.network.PlacesApi;

import java.util.Arrays;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent implements AndroidInjector {
  public Provider<Application> applicationProvider;

  public Provider<Context> contextProvider;

  // Typed PrefsStore despite the field name. Injectors store this one cached instance under
  // several field names: appSettings, preferencesManager, sessionManager, session and preferences.
  public Provider<PrefsStore> sessionManagerProvider;

  public Provider<AdsManager> adsManagerProvider;

  public Provider<BillingManager> billingManagerProvider;

  // Typed FireStoreRepository and built from sessionManagerProvider. Every injector that sets a
  // repository or locationRepository field reads this provider.
  public Provider<FireStoreRepository> locationRepositoryProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  public Provider<TempDao> tempDaoProvider;

  // Typed y.e0. The constructor hands it to NearByPlacesApiFactory, and nothing else reads it.
  public Provider<y.e0> retrofitProvider;

  public Provider<PlacesApi> nearByPlacesApiProvider;

  public Provider<HistoryDao> historyDaoProvider;

  public Provider<TrackDao> trackDaoProvider;

  public Provider<CountryDao> countryDaoProvider;

  // Each of the 19 Provider<Object> fields below is registered in buildInjectorMap under the class
  // named in the field, for example mainActivityInjectorProvider under MainActivity.class.
  public Provider<Object> mainActivityInjectorProvider;

  public Provider<Object> splashActivityInjectorProvider;

  public Provider<Object> onBoardingActivityInjectorProvider;

  public Provider<Object> registerNumberActivityInjectorProvider;

  public Provider<Object> mapFragmentInjectorProvider;

  public Provider<Object> trackFragmentInjectorProvider;

  public Provider<Object> contactsActivityInjectorProvider;

  public Provider<Object> followersFragmentInjectorProvider;

  public Provider<Object> locationServiceInjectorProvider;

  public Provider<Object> mapsActivityInjectorProvider;

  public Provider<Object> viewLocationActivityInjectorProvider;

  public Provider<Object> historyFragmentInjectorProvider;

  public Provider<Object> trackActivityInjectorProvider;

  public Provider<Object> inviteActivityInjectorProvider;

  public Provider<Object> compassFragmentInjectorProvider;

  public Provider<Object> countriesActivityInjectorProvider;

  public Provider<Object> searchNumberActivityInjectorProvider;

  public Provider<Object> trackShareActivityInjectorProvider;

  public Provider<Object> manualActivityInjectorProvider;

  public AppComponent(final AppModule appModuleParam, final DatabaseModule databaseModuleParam,
      final NetworkModule networkModuleParam, final Application applicationParam,
      final MainActivityFactoryProvider unusedProvider) {
    // These 19 providers receive only this component's reference and no other field, so creating
    // them first does not depend on any singleton provider being assigned yet.
    this.mainActivityInjectorProvider = new MainActivityFactoryProvider(AppComponent.this);
    this.splashActivityInjectorProvider = new SplashActivityFactoryProvider(AppComponent.this);
    this.onBoardingActivityInjectorProvider = new OnBoardingActivityFactoryProvider(AppComponent.this);
    this.registerNumberActivityInjectorProvider = new RegisterNumberActivityFactoryProvider(AppComponent.this);
    this.mapFragmentInjectorProvider = new MapFragmentFactoryProvider(AppComponent.this);
    this.trackFragmentInjectorProvider = new TrackFragmentFactoryProvider(AppComponent.this);
    this.contactsActivityInjectorProvider = new ContactsActivityFactoryProvider(AppComponent.this);
    this.followersFragmentInjectorProvider = new FollowersFragmentFactoryProvider(AppComponent.this);
    this.locationServiceInjectorProvider = new LocationServiceFactoryProvider(AppComponent.this);
    this.mapsActivityInjectorProvider = new MapsActivityFactoryProvider(AppComponent.this);
    this.viewLocationActivityInjectorProvider = new ViewLocationActivityFactoryProvider(AppComponent.this);
    this.historyFragmentInjectorProvider = new HistoryFragmentFactoryProvider(AppComponent.this);
    this.trackActivityInjectorProvider = new TrackActivityFactoryProvider(AppComponent.this);
    this.inviteActivityInjectorProvider = new InviteActivityFactoryProvider(AppComponent.this);
    this.compassFragmentInjectorProvider = new CompassFragmentFactoryProvider(AppComponent.this);
    this.countriesActivityInjectorProvider = new CountriesActivityFactoryProvider(AppComponent.this);
    this.searchNumberActivityInjectorProvider = new SearchNumberActivityFactoryProvider(AppComponent.this);
    this.trackShareActivityInjectorProvider = new TrackShareActivityFactoryProvider(AppComponent.this);
    this.manualActivityInjectorProvider = new ManualActivityFactoryProvider(AppComponent.this);
    // A null Application stops construction here with a NullPointerException carrying this
    // message, before any singleton provider is built.
    Preconditions.checkNotNull(applicationParam, "instance cannot be null");
    // InstanceFactory returns the given Application on every get(). It is the root that
    // contextProvider derives from.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck runs the wrapped factory at most once and caches the result. Every injector in
    // this component therefore receives the same object of each type.
    this.contextProvider = DoubleCheck.provider(new ApplicationFactory(appModuleParam, applicationProvider));
    // Order matters. Each factory receives provider fields assigned on earlier lines, and moving a
    // line above its argument's assignment would pass null. For example, PrefsStoreFactory takes
    // contextProvider, which takes applicationProvider, and AdsManagerFactory takes both.
    this.sessionManagerProvider = DoubleCheck.provider(new PrefsStoreFactory(contextProvider));
    this.adsManagerProvider = DoubleCheck.provider(new AdsManagerFactory(sessionManagerProvider, contextProvider));
    // Uses the shared factory instance from BillingManagerFactory.InstanceHolder, and the factory
    // takes no arguments.
    this.billingManagerProvider = DoubleCheck.provider(BillingManagerFactory.InstanceHolder.INSTANCE);
    this.locationRepositoryProvider = DoubleCheck.provider(new LocationRepositoryFactory(sessionManagerProvider));
    // The four DAO providers below all receive this same cached appDatabaseProvider.
    this.appDatabaseProvider = DoubleCheck.provider(new AppDatabaseFactory(databaseModuleParam));
    this.tempDaoProvider = DoubleCheck.provider(new TempDaoFactory(databaseModuleParam, appDatabaseProvider));
    // This must be assigned before nearByPlacesApiProvider, whose factory calls
    // retrofitProvider.get() the first time it is asked for a PlacesApi.
    this.retrofitProvider = DoubleCheck.provider(new RetrofitFactory(networkModuleParam));
    this.nearByPlacesApiProvider = DoubleCheck.provider(new NearByPlacesApiFactory(networkModuleParam, retrofitProvider));
    this.historyDaoProvider = DoubleCheck.provider(new HistoryDaoFactory(databaseModuleParam, appDatabaseProvider));
    this.trackDaoProvider = DoubleCheck.provider(new TrackDaoFactory(databaseModuleParam, appDatabaseProvider));
    this.countryDaoProvider = DoubleCheck.provider(new DatabaseDaoFactory(databaseModuleParam, appDatabaseProvider));
  }

  // Builds a new dispatcher on every call and caches nothing. Each injected object therefore gets
  // its own DispatchingAndroidInjector and map, holding the same 19 class-to-provider pairs.
  public final DispatchingAndroidInjector<Object> buildInjectorMap() {
    // 19 is the number of class/provider pairs added on the lines below.
    m.g.b.d.u.s_2.v(19, "expectedSize");
    m.g.c.b.d.a builder = new m.g.c.b.d.a<>(19);
    // Each call adds one class key and its provider. The loop below reads them back from
    // builder.a, with the key at slot 2i and the value at slot 2i+1.
    builder.a(MainActivity.class, mainActivityInjectorProvider);
    builder.a(SplashActivity.class, splashActivityInjectorProvider);
    builder.a(OnBoardingActivity.class, onBoardingActivityInjectorProvider);
    builder.a(RegisterNumberActivity.class, registerNumberActivityInjectorProvider);
    builder.a(MapFragment.class, mapFragmentInjectorProvider);
    builder.a(TrackFragment.class, trackFragmentInjectorProvider);
    builder.a(ContactsActivity.class, contactsActivityInjectorProvider);
    builder.a(FollowersFragment.class, followersFragmentInjectorProvider);
    builder.a(LocationService.class, locationServiceInjectorProvider);
    builder.a(MapsActivity.class, mapsActivityInjectorProvider);
    builder.a(ViewLocationActivity.class, viewLocationActivityInjectorProvider);
    builder.a(HistoryFragment.class, historyFragmentInjectorProvider);
    builder.a(TrackActivity.class, trackActivityInjectorProvider);
    builder.a(InviteActivity.class, inviteActivityInjectorProvider);
    builder.a(CompassFragment.class, compassFragmentInjectorProvider);
    builder.a(CountriesActivity.class, countriesActivityInjectorProvider);
    builder.a(SearchNumberActivity.class, searchNumberActivityInjectorProvider);
    builder.a(TrackShareActivity.class, trackShareActivityInjectorProvider);
    builder.a(ManualActivity.class, manualActivityInjectorProvider);
    builder.c = true;
    // The pair count comes from builder.b and the flat key/value array from builder.a. The count
    // is compared with 0 and 1 to choose how the map is built.
    int size = builder.b;
    Object[] entries = builder.a;
    m.g.c.b.h map;
    if (size == 0) {
      // With no pairs, the static field m.g.c.b.h.h is used as the map and no table is allocated.
      map = (m.g.c.b.h) m.g.c.b.h.h;
    } else {
      int[] table = null;
      int index = 0;
      // A single pair needs no lookup table, so the map is built with a null table and a count of
      // 1.
      if (size == 1) {
        m.g.b.d.u.s_2.u(entries[0], entries[1]);
        map = new m.g.c.b.h<>(null, entries, 1);
      } else {
        m.g.b.d.u.s_2.E(size, entries.length >> 1);
        int tableSize = m.g.c.b.e.m(size);
        if (size == 1) {
          m.g.b.d.u.s_2.u(entries[0], entries[1]);
        } else {
          // Open-addressing hash table of key positions; rejects duplicate keys.
          int mask = tableSize - 1;
          table = new int[tableSize];
          Arrays.fill(table, -1);
          // index counts the keys already placed. It advances only when a key lands in an empty
          // slot, so after a collision the same key is retried at the next bucket.
          while (index < size) {
            // Pair i sits at entries[2i] and entries[2i+1]. For i = 3, the key is entries[6] and
            // the value is entries[7].
            int entryIndex = index * 2;
            int keyIndex = entryIndex + 0;
            Object key = entries[keyIndex];
            Object value = entries[entryIndex + 1];
            m.g.b.d.u.s_2.u(key, value);
            // The key's hashCode, passed through s_2.J0, chooses the starting bucket.
            int bucket = m.g.b.d.u.s_2.J0(key.hashCode());
            while (true) {
              // Masking keeps bucket within 0..mask. After bucket++ the mask wraps the last slot
              // back to 0, so probing walks forward linearly.
              bucket &= mask;
              int existing = table[bucket];
              if (existing == -1) {
                // The table stores the key's even array index rather than the key itself, which
                // lets -1 mark an empty slot.
                table[bucket] = keyIndex;
                index++;
                break;
              }
              // Because existing is always even, 1 ^ existing is the slot of its value. For
              // existing = 6, 1 ^ 6 = 7.
              if (entries[existing].equals(key)) {
                // Each class is listed once above, so this fires only if a class is registered
                // twice. Such a duplicate aborts the whole build with IllegalArgumentException.
                throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value
                    + " and " + entries[existing] + "=" + entries[1 ^ existing]);
              }
              bucket++;
            }
          }
        }
        // The map keeps the probe table, the flat entries array and the pair count together.
        map = new m.g.c.b.h<>(table, entries, size);
      }
    }
    // The finished map and an empty map are both handed to DispatchingAndroidInjector.
    m.g.c.b.d emptyMap = m.g.c.b.h.h;
    return DispatchingAndroidInjector_Factory.newInstance(map, emptyMap);
  }

  // Fills the application's three fields. appSettings and adsManager come from cached providers,
  // so the application holds the same PrefsStore and AdsManager objects that activities and
  // fragments receive later.
  public void injectApplication(BaseApplication baseApplication) {
    baseApplication.injector = buildInjectorMap();
    baseApplication.appSettings = sessionManagerProvider.get();
    baseApplication.adsManager = adsManagerProvider.get();
  }

  @Override
  public void inject(Object arg0) {
    // Accepts only a BaseApplication. Any other argument throws ClassCastException before a field
    // is set.
    injectApplication((BaseApplication) arg0);
  }

  // Each nested factory ignores its constructor argument. In create() it casts the object to one
  // target type and wraps it in that type's injector; this one casts to ManualActivity and returns
  // a ManualActivityInjector.
  public final class ManagerFactory implements AndroidInjector.Factory {
    public ManagerFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      // A non-ManualActivity argument throws ClassCastException here. The same holds for every
      // factory below with its own target type.
      return new ManualActivityInjector((ManualActivity) arg0);
    }
  }

  public final class HelperFactory implements AndroidInjector.Factory {
    public HelperFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new TrackShareActivityInjector((TrackShareActivity) arg0);
    }
  }

  public final class PresenterFactory implements AndroidInjector.Factory {
    public PresenterFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new SearchNumberActivityInjector((SearchNumberActivity) arg0);
    }
  }

  public final class ListenerFactory implements AndroidInjector.Factory {
    public ListenerFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new CountriesActivityInjector((CountriesActivity) arg0);
    }
  }

  public final class AdapterFactory implements AndroidInjector.Factory {
    public AdapterFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new CompassFragmentInjector((CompassFragment) arg0);
    }
  }

  public final class ScreenFactory implements AndroidInjector.Factory {
    public ScreenFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new InviteActivityInjector((InviteActivity) arg0);
    }
  }

  public final class ViewModelFactory implements AndroidInjector.Factory {
    public ViewModelFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new TrackActivityInjector((TrackActivity) arg0);
    }
  }

  public final class RepositoryFactory implements AndroidInjector.Factory {
    public RepositoryFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new HistoryFragmentInjector((HistoryFragment) arg0);
    }
  }

  public final class ReceiverFactory implements AndroidInjector.Factory {
    public ReceiverFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new ViewLocationActivityInjector((ViewLocationActivity) arg0);
    }
  }

  public final class ControllerFactory implements AndroidInjector.Factory {
    public ControllerFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new MapsActivityInjector((MapsActivity) arg0);
    }
  }

  public final class ClientFactory implements AndroidInjector.Factory {
    public ClientFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new LocationServiceInjector((LocationService) arg0);
    }
  }

  public final class CacheFactory implements AndroidInjector.Factory {
    public CacheFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new FollowersFragmentInjector((FollowersFragment) arg0);
    }
  }

  public final class SessionFactory implements AndroidInjector.Factory {
    public SessionFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new ContactsActivityInjector((ContactsActivity) arg0);
    }
  }

  public final class CallbackFactory implements AndroidInjector.Factory {
    public CallbackFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new TrackFragmentInjector((TrackFragment) arg0);
    }
  }

  public final class ValidatorFactory implements AndroidInjector.Factory {
    public ValidatorFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new MapFragmentInjector((MapFragment) arg0);
    }
  }

  public final class MapperFactory implements AndroidInjector.Factory {
    public MapperFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new RegisterNumberActivityInjector((RegisterNumberActivity) arg0);
    }
  }

  public final class ProviderFactory implements AndroidInjector.Factory {
    public ProviderFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new OnBoardingActivityInjector((OnBoardingActivity) arg0);
    }
  }

  public final class ConverterFactory implements AndroidInjector.Factory {
    public ConverterFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return new SplashActivityInjector((SplashActivity) arg0);
    }
  }

  public final class MainInjectorFactory implements AndroidInjector.Factory {
    public MainInjectorFactory(MainActivityFactoryProvider provider) {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      // Casts to MainActivity and returns its injector; the injector's constructor keeps nothing
      // from the instance.
      return new MainActivityInjector((MainActivity) arg0);
    }
  }

  // Each injector below ignores the instance passed to its constructor and fills only the object
  // given to inject(). Every one except LocationServiceInjector also assigns a freshly built injector
  // map.
  public final class ManualActivityInjector implements AndroidInjector {
    public ManualActivityInjector(ManualActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      ManualActivity instance = (ManualActivity) arg0;
      // This activity gets its own dispatcher from a fresh buildInjectorMap call, built from the
      // same shared providers as every other target.
      instance.injector = buildInjectorMap();
      instance.adsManager = adsManagerProvider.get();
    }
  }

  public final class TrackShareActivityInjector implements AndroidInjector {
    public TrackShareActivityInjector(TrackShareActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      TrackShareActivity instance = (TrackShareActivity) arg0;
      instance.injector = buildInjectorMap();
      instance.adsManager = adsManagerProvider.get();
    }
  }

  public final class SearchNumberActivityInjector implements AndroidInjector {
    public SearchNumberActivityInjector(SearchNumberActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      SearchNumberActivity instance = (SearchNumberActivity) arg0;
      instance.injector = buildInjectorMap();
      instance.adsManager = adsManagerProvider.get();
      // countryDao and repository come from cached providers, so this screen shares the same
      // objects with every other injected target.
      instance.countryDao = countryDaoProvider.get();
      instance.repository = locationRepositoryProvider.get();
    }
  }

  public final class CountriesActivityInjector implements AndroidInjector {
    public CountriesActivityInjector(CountriesActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      CountriesActivity instance = (CountriesActivity) arg0;
      instance.injector = buildInjectorMap();
      instance.adsManager = adsManagerProvider.get();
    }
  }

  public final class CompassFragmentInjector implements AndroidInjector {
    public CompassFragmentInjector(CompassFragment instance) {
    }

    @Override
    public void inject(Object arg0) {
      CompassFragment instance = (CompassFragment) arg0;
      // Fragments receive their injector through DaggerFragment_MembersInjector rather than a
      // direct field write. The same route is used for HistoryFragment, FollowersFragment,
      // TrackFragment and MapFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, buildInjectorMap());
      instance.moPubAdsManager = adsManagerProvider.get();
    }
  }

  public final class InviteActivityInjector implements AndroidInjector {
    public InviteActivityInjector(InviteActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      InviteActivity instance = (InviteActivity) arg0;
      instance.injector = buildInjectorMap();
      instance.adsManager = adsManagerProvider.get();
    }
  }

  public final class TrackActivityInjector implements AndroidInjector {
    public TrackActivityInjector(TrackActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      TrackActivity instance = (TrackActivity) arg0;
      instance.injector = buildInjectorMap();
      // The first get() on any of these providers runs its factory. Later calls, from this or any
      // other target, return the cached object.
      instance.trackDao = trackDaoProvider.get();
      instance.preferencesManager = sessionManagerProvider.get();
      instance.repository = locationRepositoryProvider.get();
      instance.adsManager = adsManagerProvider.get();
    }
  }

  public final class HistoryFragmentInjector implements AndroidInjector {
    public HistoryFragmentInjector(HistoryFragment instance) {
    }

    @Override
    public void inject(Object arg0) {
      HistoryFragment instance = (HistoryFragment) arg0;
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, buildInjectorMap());
      instance.historyDao = historyDaoProvider.get();
      instance.moPubAdsManager = adsManagerProvider.get();
    }
  }

  public final class ViewLocationActivityInjector implements AndroidInjector {
    public ViewLocationActivityInjector(ViewLocationActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      ViewLocationActivity instance = (ViewLocationActivity) arg0;
      instance.injector = buildInjectorMap();
      instance.adsManager = adsManagerProvider.get();
      // Both the history and track DAOs come from providers built over the single cached
      // appDatabaseProvider.
      instance.repository = locationRepositoryProvider.get();
      instance.historyDao = historyDaoProvider.get();
      instance.trackDao = trackDaoProvider.get();
    }
  }

  public final class MapsActivityInjector implements AndroidInjector {
    public MapsActivityInjector(MapsActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      MapsActivity instance = (MapsActivity) arg0;
      instance.injector = buildInjectorMap();
      instance.repository = locationRepositoryProvider.get();
      AdsManager adsManager = adsManagerProvider.get();
    }
  }

  public final class LocationServiceInjector implements AndroidInjector {
    public LocationServiceInjector(LocationService instance) {
    }

    @Override
    public void inject(Object arg0) {
      LocationService instance = (LocationService) arg0;
      // The service's preferences and repository fields receive the same cached PrefsStore and
      // FireStoreRepository that the screens use.
      instance.preferences = sessionManagerProvider.get();
      instance.repository = locationRepositoryProvider.get();
    }
  }

  public final class FollowersFragmentInjector implements AndroidInjector {
    public FollowersFragmentInjector(FollowersFragment instance) {
    }

    @Override
    public void inject(Object arg0) {
      FollowersFragment instance = (FollowersFragment) arg0;
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, buildInjectorMap());
      instance.repository = locationRepositoryProvider.get();
      instance.appSettings = sessionManagerProvider.get();
      instance.adsManager = adsManagerProvider.get();
    }
  }

  public final class ContactsActivityInjector implements AndroidInjector {
    public ContactsActivityInjector(ContactsActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      ContactsActivity instance = (ContactsActivity) arg0;
      instance.injector = buildInjectorMap();
      instance.repository = locationRepositoryProvider.get();
      instance.adsManager = adsManagerProvider.get();
    }
  }

  public final class TrackFragmentInjector implements AndroidInjector {
    public TrackFragmentInjector(TrackFragment instance) {
    }

    @Override
    public void inject(Object arg0) {
      TrackFragment instance = (TrackFragment) arg0;
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, buildInjectorMap());
      instance.repository = locationRepositoryProvider.get();
      instance.adsManager = adsManagerProvider.get();
    }
  }

  public final class MapFragmentInjector implements AndroidInjector {
    public MapFragmentInjector(MapFragment instance) {
    }

    @Override
    public void inject(Object arg0) {
      MapFragment instance = (MapFragment) arg0;
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, buildInjectorMap());
      // This injector is the only reader of nearByPlacesApiProvider. The first MapFragment
      // injection therefore runs NearByPlacesApiFactory and, through it, RetrofitFactory.
      instance.placesApi = nearByPlacesApiProvider.get();
      instance.adsManager = adsManagerProvider.get();
      instance.preferencesManager = sessionManagerProvider.get();
    }
  }

  public final class RegisterNumberActivityInjector implements AndroidInjector {
    public RegisterNumberActivityInjector(RegisterNumberActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      RegisterNumberActivity instance = (RegisterNumberActivity) arg0;
      instance.injector = buildInjectorMap();
      instance.appSettings = sessionManagerProvider.get();
      instance.adsManager = adsManagerProvider.get();
    }
  }

  public final class OnBoardingActivityInjector implements AndroidInjector {
    public OnBoardingActivityInjector(OnBoardingActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      OnBoardingActivity instance = (OnBoardingActivity) arg0;
      instance.injector = buildInjectorMap();
      // OnBoardingActivity receives only its dispatcher and the cached PrefsStore, here named
      // sessionManager.
      instance.sessionManager = sessionManagerProvider.get();
    }
  }

  public final class SplashActivityInjector implements AndroidInjector {
    public SplashActivityInjector(SplashActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      SplashActivity instance = (SplashActivity) arg0;
      instance.injector = buildInjectorMap();
      instance.sessionManager = sessionManagerProvider.get();
      BillingManager billingManager = billingManagerProvider.get();
      // tempDaoProvider is read only by this injector, so the first splash injection is what first
      // runs its factory.
      instance.tempDao = tempDaoProvider.get();
      instance.adsManager = adsManagerProvider.get();
    }
  }

  public final class MainActivityInjector implements AndroidInjector {
    public MainActivityInjector(MainActivity instance) {
    }

    @Override
    public void inject(Object arg0) {
      MainActivity instance = (MainActivity) arg0;
      instance.injector = buildInjectorMap();
      instance.session = sessionManagerProvider.get();
      // MainActivity is the only target whose field receives the cached BillingManager.
      instance.billingManager = billingManagerProvider.get();
      instance.adsManager = adsManagerProvider.get();
      instance.locationRepository = locationRepositoryProvider.get();
    }
  }
}
