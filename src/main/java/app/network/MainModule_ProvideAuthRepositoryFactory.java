package app.network;

import app.api.AuthInterceptor;
import app.api.CustomerApi;
import app.constants.ApiConstants;

import com.google.gson.Gson;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides CustomerApi. The client is built like the DeviceApi client in SingletonComponentImpl:
 * Gson conversion, the auth interceptor, logging off and timeouts of 1 min, 30 s and 15 s. The
 * refresh-token worker calls this directly to get its own client.
 */
public final class MainModule_ProvideAuthRepositoryFactory {

    public static CustomerApi provideAuthRepository(AuthInterceptor authInterceptor) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(1L, TimeUnit.MINUTES)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(client)
                // Callbacks on the main thread, as Retrofit does on a device, also when the JVM is
                // not Dalvik (the Robolectric host).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(CustomerApi.class);
    }
}
