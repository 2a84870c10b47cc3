package app.api;

import app.prefs.SharedPrefs;

import qc.c0_2;
import qc.s_2;
import qc.x;

import vc.f_2;

/**
 * Every request passed through the chain leaves with the token from tokenProvider attached.
 */
public final class AuthInterceptor implements s_2 {
   public final SharedPrefs tokenProvider;

   // Rebuilds the request with the stored token as the Authorization header
   @Override
   public final c0_2 a(s_2.a_2 chain) {
      f_2 realChain = (f_2)chain;
      x.a_2 builder = new x.a_2(realChain.f);
      // getToken is called for every request, not read once in the constructor.
      builder.b("Authorization", this.tokenProvider.getToken());
      x request = realChain.f;
      builder.c(request.c, request.e);
      return realChain.c(builder.a());
   }

   public AuthInterceptor(SharedPrefs tokenProvider) {
      super();
      this.tokenProvider = tokenProvider;
   }
}
