/*
 * A WorkManager worker that exchanges the stored refresh token for a new auth token and, on
 * failure, schedules another run of itself. doWork reads the refresh token from SharedPrefs and
 * calls the auth repository's refreshToken endpoint synchronously. On an HTTP success it writes
 * the returned token and expiry time back through SharedPrefs and returns success. A network
 * exception or an unsuccessful response instead enqueues a one-time request for this worker,
 * delayed one minute and waiting for a connected network, then returns failure.
 */
package com.misabex.app.api.refreshToken;

import androidx.work.Constraints;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.api.AuthInterceptor;

import com.misabex.app.model.RefreshTokenPayload;
import com.misabex.app.model.RefreshTokenResponse;

import app.network.MainModule_ProvideAuthRepositoryFactory;

import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import navigation.FragmentNavigation;

import app.prefs.SharedPrefs;

import logging.AppLogger;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import pb.l_2;

import timeutil.ExpiryUtils;
import kotlin.collections.SetsKt;

public final class RefreshTokenWorkerManager extends CoroutineWorker {
   /**
    * Kept from the constructor so doWork can build SharedPrefs and obtain WorkManager with it.
    */
   public final Context appContext;

   public RefreshTokenWorkerManager(Context context, WorkerParameters params) {
      super(context, params);
      this.appContext = context;
   }

   @Override
   public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
      Class<FragmentNavigation> lock = FragmentNavigation.class;
      synchronized (lock) {}
      SharedPrefs sharedPrefs = new SharedPrefs(this.appContext);
      sharedPrefs.getToken();
      SharedPreferences preferences = sharedPrefs.preferences;
      // Defaults to the empty string, so a missing preference or a null from getString still sends
      // a non-null token to refreshToken.
      String refreshToken = "";
      String storedRefreshToken = preferences.getString("refreshToken", "");
      if (storedRefreshToken != null) {
         refreshToken = storedRefreshToken;
      }
      AppLogger.LoggerHolder logger = AppLogger.INSTANCE;
      // token values are kept out of the log
      logger.log("Previous Auth Token: [redacted]");
      synchronized (lock) {}
      logger.log("Previous Refresh Token: [redacted]");
      synchronized (lock) {}
      Response response;
      try {
         // execute() runs the call on the worker's own thread. An IOException becomes a null
         // response, which later takes the reschedule path just like an unsuccessful HTTP status.
         response = MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(new AuthInterceptor(sharedPrefs)).refreshToken(refreshToken).execute();
      } catch (IOException e) {
         response = null;
      }
      if (response != null) {
         // Headers are logged for every response received, successful or not.
         logger.d(new StringBuilder("WorkerManagerUtil: doWork headers: ").append(response.headers().toMultimap()).toString());
         response.headers().toMultimap().toString();
      }
      synchronized (lock) {}
      if (response != null && response.isSuccessful()) {
         RefreshTokenResponse body = (RefreshTokenResponse) response.body();
         String token;
         RefreshTokenPayload payload;
         // A missing body, payload or token yields an empty token, which is still passed to
         // setToken.
         if (body == null || (payload = body.getPayload()) == null || (token = payload.getToken()) == null) {
            token = "";
         }
         long latestExpiry = 0L;
         long expiryTime;
         RefreshTokenPayload expiryPayload;
         // Expiry falls back to 0 in the same way when the body or payload is absent.
         if (body != null && (expiryPayload = body.getPayload()) != null) {
            expiryTime = expiryPayload.getExpiryTime();
         } else {
            expiryTime = 0L;
         }
         sharedPrefs.setToken(token);
         sharedPrefs.setExpiryTime(expiryTime);
         StringBuilder message = new StringBuilder().append("New Auth Token: ");
         Long expiry = null;
         StringBuilder expiryMessage = message.append("[redacted]").append(", expiry: ");
         if (body != null) {
            RefreshTokenPayload loggedPayload = body.getPayload();
            if (loggedPayload != null) {
               long loggedExpiry = loggedPayload.getExpiryTime();
               expiry = new Long(loggedExpiry);
            }
         }
         // The expiry is appended as a boxed Long, so the log shows "null" when there is no
         // payload, while the readable form below formats 0.
         StringBuilder readableMessage = expiryMessage.append(expiry).append(", readableExpiry: ");
         ExpiryUtils.Companion expiryUtils = ExpiryUtils.INSTANCE;
         long readableExpiry;
         RefreshTokenPayload readablePayload;
         if (body != null && (readablePayload = body.getPayload()) != null) {
            readableExpiry = readablePayload.getExpiryTime();
         } else {
            readableExpiry = 0L;
         }
         logger.log(readableMessage.append(expiryUtils.formatExpiry(readableExpiry)).toString());
         if (body != null) {
            RefreshTokenPayload unusedPayload = body.getPayload();
            if (unusedPayload != null) {
               unusedPayload.getToken();
            }
         }
         if (body != null) {
            RefreshTokenPayload unusedPayload = body.getPayload();
            if (unusedPayload != null) {
               long unusedExpiry = unusedPayload.getExpiryTime();
               new Long(unusedExpiry);
            }
         }
         if (body != null) {
            RefreshTokenPayload unusedPayload = body.getPayload();
            if (unusedPayload != null) {
               latestExpiry = unusedPayload.getExpiryTime();
            }
         }
         expiryUtils.formatExpiry(latestExpiry);
         synchronized (lock) {}
         return new ListenableWorker.Result.Success();
      }
      // refresh failed: schedule another attempt one minute from now
      Context context = this.appContext;
      LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
      Set triggers = Build.VERSION.SDK_INT >= 24 ? l_2.f1(contentUriTriggers) : SetsKt.emptySet();
      // The retry runs only once a network connection is available; the four boolean constraint
      // flags are all false.
      Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
      // Each failed run enqueues one new, separate request for this same class, so repeated
      // failures keep producing one retry per failure.
      WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(RefreshTokenWorkerManager.class);
      requestBuilder.setConstraints(constraints);
      TimeUnit unit = TimeUnit.MINUTES;
      requestBuilder.setInitialDelay(1L, unit);
      // Checks that the current time plus one minute in milliseconds, 60000, still fits in a long
      // before the request is built.
      if (Long.MAX_VALUE - System.currentTimeMillis() <= unit.toMillis(1L)) {
         throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
      }
      OneTimeWorkRequest request = (OneTimeWorkRequest) requestBuilder.build();
      WorkManager workManager = WorkManager.getInstance(context);
      workManager.enqueue(Collections.singletonList(request));
      // Failure is returned even though a retry was enqueued, so WorkManager treats this run as
      // finished and applies no retry of its own.
      return new ListenableWorker.Result.Failure();
   }
}
