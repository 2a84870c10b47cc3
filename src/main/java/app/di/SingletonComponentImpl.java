/*
 * Root component of the graph. It holds the application module and one provider field per app-wide
 * dependency, each built from a SwitchingProvider with a fixed id, and it starts the chain of
 * child components through c(). A SwitchingProvider does no work until get() is called; it then
 * builds the object for its id, pulling other dependencies through this component's provider
 * fields. Child components and view model factories read these fields directly, so every field
 * must be set before any of them calls get().
 */
package app.di;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import app.api.DeviceApi;
import app.api.AuthInterceptor;
import app.api.CustomerApi;
import app.config.DeviceCache;
import app.constants.ApiConstants;
import app.location.LocationService;
import app.network.MainModule_ProvideAuthRepositoryFactory;
import app.prefs.SharedPrefs;
import app.resource.ResourceProvider;
import app.tracking.LocationTracker;

import com.google.gson.Gson;

import javax.inject.Provider;

import settings.LocationSettingsHelper;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SingletonComponentImpl extends SingletonComponentImplBase {

    public final ib.a_2 applicationModule;
    /**
     * Field initializers run before the constructor body, so self is non-null when it is handed to
     * every SwitchingProvider.
     */
    public final SingletonComponentImpl self = this;
    public nb.a_2<LocationTracker> locationTrackerProvider;
    public nb.a_2<SharedPrefs> sharedPrefsProvider;
    public nb.a_2<LocationService> locationServiceProvider;
    public Provider<LocationSettingsHelper> simpleLocationProvider;
    public nb.a_2<AuthInterceptor> authInterceptorProvider;
    public nb.a_2<CustomerApi> authRepositoryProvider;
    public nb.a_2<ResourceProvider> appPreferencesProvider;
    public Provider<DeviceApi> apiServiceProvider;
    public nb.a_2<AssetManager> assetManagerProvider;
    public nb.a_2<DeviceCache> apiConfigProvider;

    public SingletonComponentImpl(ib.a_2 applicationModule) {
        this.applicationModule = applicationModule;
        // Ids pair with fields as follows: 0 tracker, 1 location settings helper, 2 shared prefs,
        // 3 location service, 4 customer API, 5 auth interceptor, 6 resource provider, 7 device
        // API, 8 device cache, 9 asset manager. The assignment order differs from the id order,
        // which causes no trouble because no get() runs inside the constructor.
        this.simpleLocationProvider = lb.a_2.a(new SwitchingProvider<>(self, 1));
        this.locationTrackerProvider = lb.a_2.a(new SwitchingProvider<>(self, 0));
        this.sharedPrefsProvider = lb.a_2.a(new SwitchingProvider<>(self, 2));
        this.locationServiceProvider = lb.a_2.a(new SwitchingProvider<>(self, 3));
        this.authInterceptorProvider = lb.a_2.a(new SwitchingProvider<>(self, 5));
        this.authRepositoryProvider = lb.a_2.a(new SwitchingProvider<>(self, 4));
        this.appPreferencesProvider = lb.a_2.a(new SwitchingProvider<>(self, 6));
        this.apiServiceProvider = lb.a_2.a(new SwitchingProvider<>(self, 7));
        this.apiConfigProvider = lb.a_2.a(new SwitchingProvider<>(self, 8));
        this.assetManagerProvider = lb.a_2.a(new SwitchingProvider<>(self, 9));
    }

    @Override
    public void injectApplication() {
    }

    @Override
    public Set<Boolean> b() {
        // No Boolean values are contributed, so the returned set is empty.
        return Collections.<Boolean>emptySet();
    }

    @Override
    public gb.b_2 c() {
        // Each call starts a new retained-component chain rooted at this singleton component.
        return new ServiceComponentBuilder(self);
    }

    public static final class SwitchingProvider<T> implements nb.a_2<T> {

        public final SingletonComponentImpl singletonComponent;

        public final int id;

        public SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0:
                    // The tracker depends on the location settings helper, so this case first goes
                    // through the id 1 provider.
                    return (T) new LocationTracker(y9.n.a(singletonComponent.applicationModule), singletonComponent.simpleLocationProvider.get());
                case 1:
                    return (T) new LocationSettingsHelper(y9.n.a(singletonComponent.applicationModule));
                case 2:
                    return (T) new SharedPrefs(y9.n.a(singletonComponent.applicationModule));
                case 3:
                    return (T) new LocationService(y9.n.a(singletonComponent.applicationModule));
                case 4:
                    // Nested chain: id 4 asks for the auth interceptor (id 5), which asks for
                    // shared prefs (id 2), so one get() here can reach three providers.
                    return (T) MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonComponent.authInterceptorProvider.get());
                case 5:
                    return (T) new AuthInterceptor(singletonComponent.sharedPrefsProvider.get());
                case 6:
                    return (T) new ResourceProvider(y9.n.a(singletonComponent.applicationModule));
                case 7: {
                    // Builds the API service on a client carrying the auth interceptor
                    AuthInterceptor authInterceptor = singletonComponent.authInterceptorProvider.get();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // Retrofit requires a base URL before build(); the value comes from
                    // ApiConstants.
                    retrofitBuilder.baseUrl(ApiConstants.BASE_URL);
                    // Callbacks on the main thread, as on a device, also on a non-Dalvik host.
                    retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // Level NONE means the logging interceptor records nothing.
                    loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    // OkHttp runs application interceptors in the order they are added, so the
                    // auth interceptor handles each request before the logging interceptor sees
                    // it.
                    clientBuilder.addInterceptor(authInterceptor);
                    clientBuilder.addInterceptor(loggingInterceptor);
                    // Connecting may take up to one minute, while reads are limited to 30 seconds
                    // and writes to 15 seconds.
                    clientBuilder.connectTimeout(1L, TimeUnit.MINUTES);
                    clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(15L, TimeUnit.SECONDS);
                    retrofitBuilder.client(clientBuilder.build());
                    // The result is a Retrofit proxy for DeviceApi that sends its calls through
                    // the client built above.
                    Object apiService = retrofitBuilder.build().create(DeviceApi.class);
                    return (T) apiService;
                }
                case 8:
                    // Unlike every other id, this returns one shared instance instead of
                    // constructing a new object.
                    return (T) DeviceCache.INSTANCE;
                case 9: {
                    AssetManager assets = y9.n.a(singletonComponent.applicationModule).getAssets();
                    // A null from getAssets() throws NullPointerException with this message
                    // instead of being handed on.
                    Objects.requireNonNull(assets, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) assets;
                }
                default:
                    // An id outside 0 to 9 throws AssertionError carrying that id.
                    throw new AssertionError(id);
            }
        }
    }
}
