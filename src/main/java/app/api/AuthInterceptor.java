/*
 * Adds the stored token as the Authorization header on each request that passes through the OkHttp
 * client this interceptor is installed on, then sends the rebuilt request on down the chain.
 */
package app.api;

import app.prefs.SharedPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
   public final SharedPrefs tokenProvider;

   // Rebuilds the request with the stored token as the Authorization header
   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Interceptor.Chain realChain = chain;
      Request.Builder builder = realChain.request().newBuilder();
      // header() replaces any Authorization value already set instead of adding a second one, and
      // the token is sent exactly as SharedPrefs returns it, with no scheme prefix added here.
      builder.header("Authorization", this.tokenProvider.getToken());
      Request request = realChain.request();
      builder.method(request.method(), request.body());
      return realChain.proceed(builder.build());
   }

   public AuthInterceptor(SharedPrefs tokenProvider) {
      super();
      this.tokenProvider = tokenProvider;
   }
}
