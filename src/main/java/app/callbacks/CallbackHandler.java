/*
 * Routes many unrelated callbacks through one object: each instance pairs a kind number with a
 * target, and whichever callback interface the caller invokes casts the target to the type that
 * callback expects and acts on it. onChanged serves as a LiveData observer for login, OTP,
 * address, brand, coupon, device and order screens and picks its branch from kind. then(Task) also
 * branches on kind, counting down a latch for kind 5 and otherwise copying a task outcome into a
 * TaskCompletionSource. apply performs a gzip-compressed JSON POST and reports status, redirect
 * location and wait time. The remaining methods handle breadcrumb registration, an
 * installation-token header, a splash activity result, a search close and a task completion; each
 * instance keeps only its two final fields, and all mutable state lives in the targets.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;

import app.adapter.BrandAdapter;
import app.adapter.SubIssueAdapter2;

import app.address.AddressBottomSheet;
import app.address.BookingSlotBottomSheet;
import app.address.LocationTextUpdater;

import app.binding.ActivityLoginBinding;
import app.binding.AddressBinding;
import app.binding.AddressBinding;
import databinding.ApplianceDocumentsBinding;
import databinding.BookingSlotSheetBinding;
import app.binding.EditAddressBinding;
import app.binding.LayoutViews;
import databinding.LoginOtpBinding;
import app.binding.RatingReviewBinding;
import app.binding.ScreenBinding;
import app.binding.ServiceListBaseBinding;
import app.binding.ServiceRequestFormBinding;
import app.binding.SignupOtpBinding;
import databinding.SubCategoryBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.installations.InstallationTokenResult;
import com.misabex.app.appliances.AddApplianceDocumentsFragment;
import com.misabex.app.model.Address;
import com.misabex.app.model.AddressPincodeItem;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.ApplianceDocsUploadResponse;
import com.misabex.app.model.AppliedCouponResponse;
import com.misabex.app.model.Booking;
import com.misabex.app.model.Coupon;
import com.misabex.app.model.Device;
import com.misabex.app.model.GetDeviceResponse;
import com.misabex.app.model.LoginOtpResponse;
import com.misabex.app.model.LoginPayload;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.model.OrderTransactionPayload;
import com.misabex.app.model.OrderTransactionResponse;
import com.misabex.app.model.SearchBrandResponse;
import com.misabex.app.model.SignUpPayload;
import com.misabex.app.model.SignUpResponse;
import com.misabex.app.model.SubIssue;
import com.misabex.app.model.TokenReturnObj;
import com.misabex.app.model.User;
import com.misabex.app.model.UserAddressListResponse;
import com.misabex.app.ui.activity.LoginActivity;
import com.misabex.app.ui.activity.LoginOtpActivity;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SignupOtpActivity;
import com.misabex.app.ui.activity.SplashActivity;
import com.misabex.app.ui.fragment.AddressFragment;
import com.misabex.app.ui.fragment.BrandsFragment;
import com.misabex.app.ui.fragment.CouponsAndOffersFragment;
import com.misabex.app.ui.fragment.DeviceDetailsFragment;
import com.misabex.app.ui.fragment.EditAddressFragment;
import com.misabex.app.ui.fragment.HomeFragment;
import com.misabex.app.ui.fragment.PreScheduleSummaryFragment;
import com.misabex.app.ui.fragment.SubCategoryFragment;
import com.misabex.app.ui.fragment.ViewPlacedOrderFragment;

import app.data.LocationHolder;

import gc.r_2;

import bottombar.BottomBarHolder;

import app.ui.support.HomeLocationObserverContinuation;
import app.ui.support.HomeLocationObserverContinuationKt;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import in.misabex.app.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.callbacks.c_2;


import pb.l_2;
import app.prefs.SharedPrefs;

import app.ui.UiUtils;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;


/**
 * Each instance plays one role, fixed at construction; the interface method the caller uses, plus
 * kind inside onChanged and then(Task), decides what target is cast to, so a kind paired with the
 * wrong target type fails with a ClassCastException at the first cast.
 */
public final class CallbackHandler implements Function, BreadcrumbSource, Continuation, OnCompleteListener, SuccessContinuation, Observer, ActivityResultCallback, SearchView.OnCloseListener {
   /**
    * Selects the branch in onChanged (10 to 13, 15 to 23, and a catch-all default) and in
    * then(Task) (5 versus anything else); apply, onActivityResult, registerBreadcrumbHandler,
    * then(Object), onClose and onComplete ignore it.
    */
   public final int kind;
   /**
    * The object every callback acts on; its runtime type must match the branch that runs, for
    * example kind 11 requires a LoginActivity and the onClose callback requires a
    * SubCategoryFragment.
    */
   public final Object target;

   /**
    * Sends one request and condenses the outcome into a c_2.b_2 built from a status code, an
    * optional redirect URL and a wait in milliseconds. Failures while connecting give 500, other
    * write or encoding failures give 400, a 200 reads the wait from the body, 301, 302 and 307
    * return the Location URL, and any other status returns with no URL and zero wait. IOExceptions
    * from reading the status or the response body are not caught here and propagate to the caller.
    */
   public final Object apply(Object arg0) throws IOException {
      c_2 _this = (c_2) this.target;
      c_2.a_2 request = (c_2.a_2) arg0;
      Objects.requireNonNull(_this);
      // Logs the destination taken from request.a before any connection is made, so the URL
      // appears in the log even when the attempt later fails.
      Logging.i("CctTransportBackend", "Making request to: %s", request.a);
      // openConnection does not contact the server yet; every timeout, flag and header below must
      // be set before getOutputStream connects, because HttpURLConnection rejects request
      // properties once connected.
      HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
      // The connect timeout is fixed at 30000 ms, while the read timeout comes from the g field of
      // the c_2 instance, so only the read side varies per backend.
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(_this.g);
      // setDoOutput(true) is what allows a request body to be written through getOutputStream
      // below.
      connection.setDoOutput(true);
      // Automatic redirect following is switched off so that 301, 302 and 307 reach the Location
      // branch at the end of this method instead of being followed silently.
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("POST");
      // The body is sent gzip-compressed JSON and a gzip response is accepted; the
      // Content-Encoding header must agree with the GZIPOutputStream used below, or the server
      // could not decode the body.
      connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
      connection.setRequestProperty("Content-Encoding", "gzip");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip");
      // The API key header is added only when request.c is non-null; with a null key the request
      // goes out with no key header at all.
      String key = request.c;
      if (key != null) {
         connection.setRequestProperty("X-Goog-Api-Key", key);
      }
      // Resources close in reverse order, so the GZIPOutputStream closes first, finishing the
      // compressed stream, before the connection's output stream closes.
      try (OutputStream os = connection.getOutputStream();
           OutputStream gzippingOS = new GZIPOutputStream(os)) {
         // The encoder in the a field of the c_2 instance writes request.b as text into the gzip
         // stream through a buffered UTF writer chain.
         _this.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(gzippingOS)));
      } catch (ConnectException | UnknownHostException e) {
         Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
         return new c_2.b_2(500, null, 0L);
      } catch (EncodingException | IOException e) {
         Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
         return new c_2.b_2(400, null, 0L);
      }
      // getResponseCode is read only after the body has been fully written and its streams closed;
      // an IOException here is not caught and leaves the method.
      int status = connection.getResponseCode();
      Logging.i("CctTransportBackend", "Status Code: %d", status);
      // Both headers are logged at debug level only; the Content-Encoding value logged here is the
      // same one that decides below whether the body is decompressed.
      Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
      Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
      // Redirect codes skip this whole block and fall through to the Location handling; for
      // example a 307 yields a c_2.b_2 with status 307, the Location URL and a zero wait.
      if (status != 302 && status != 301 && status != 307) {
         // A status that is neither a redirect nor 200, for example 503, returns at once with a
         // null URL and a zero wait, and the response body is never read.
         if (status != 200) {
            return new c_2.b_2(status, null, 0L);
         }
         // The body is decompressed only when Content-Encoding is exactly "gzip"; calling equals
         // on the literal means a missing header (null) simply selects the raw stream.
         try (InputStream is = connection.getInputStream();
              InputStream gzipped = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                      ? new GZIPInputStream(is) : is) {
            // The JSON body is parsed as a LogResponse and its next-request wait becomes the third
            // value; a 200 whose body says 60000 yields a c_2.b_2 with status 200, no URL and
            // 60000.
            long nextRequestWait = LogResponse.fromJson(new BufferedReader(new InputStreamReader(gzipped))).getNextRequestWaitMillis();
            return new c_2.b_2(status, null, nextRequestWait);
         }
      }
      // The key variable is reused for the Location header; a malformed value makes new URL throw
      // MalformedURLException, which is an IOException and propagates to the caller.
      key = connection.getHeaderField("Location");
      return new c_2.b_2(status, new URL(key), 0L);
   }

   /**
    * Stores the pair without any check; the caller is responsible for pairing a kind with a target
    * of the type that kind's branch casts to.
    */
   public CallbackHandler(final Object o, final int i) {
      super();
      this.kind = i;
      this.target = o;
   }

   /**
    * Observer entry point: the result is handled on whichever branch kind selects. Most branches
    * follow one pattern over ApiResult: UnAuthError hands off to session handling, Loading
    * disables a button or starts a shimmer, Error re-enables controls and shows a message, and
    * Success applies the data; a value of any other type does nothing.
    */
   @Override
   public final void onChanged(final Object o) {
      // Serves as a 0/1 flag: case 19 uses it as the 0 in its comparison, and the catch-all order
      // branch sets it to 1 when a RazorPay response is present.
      int i = 0;
      // Cases 11 and 12 overwrite this on UnAuthError and then fall through to one shared toast at
      // the end of their case, so the message shown depends on which path reached it.
      int errorMessageRes = R.string.error_message_default;
      final int type = this.kind;
      final Object object = this.target;
      switch (type) {
         // Kind 10 observes a document upload for AddApplianceDocumentsFragment; its captionView
         // button is disabled while loading and re-enabled on Error and Success, but not on
         // UnAuthError.
         case 10: {
            final AddApplianceDocumentsFragment fragment = (AddApplianceDocumentsFragment) object;
            final ApiResult result = (ApiResult) o;
            // Fails fast with an exception when the target is null, before any branch dereferences
            // it; every case below starts with the same check.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (result instanceof ApiResult.UnAuthError) {
               fragment.handleSessionExpired();
            } else if (result instanceof ApiResult.Loading) {
               id.a_2.a.a("Loading-------------------");
               final ApplianceDocumentsBinding binding = fragment.binding;
               if (binding == null) {
                  // The Kotlin helper throws UninitializedPropertyAccessException, so a result
                  // that arrives before the binding is set, or after it is cleared, aborts the
                  // callback instead of touching a missing view.
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((AppCompatButton) binding.captionView).setEnabled(false);
            } else if (result instanceof ApiResult.Error) {
               id.a_2.a.a("Error-------------------");
               final ApplianceDocumentsBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((AppCompatButton) binding.captionView).setEnabled(true);
               // The server's message is shown with a retry hint appended on a new line, and the
               // button is re-enabled first so the user can pick a file again.
               UiUtils.showToast(fragment, ((ApiResult.Error) result).getErrorMessage() + "\nPlease upload again!");
            } else if (result instanceof ApiResult.Success) {
               id.a_2.a.a("Success-------------------");
               final ApplianceDocsUploadResponse applianceDocsUploadResponse = (ApplianceDocsUploadResponse) ((ApiResult.Success) result).getData();
               // A null payload is stored as an empty string, so the URL field for the chosen slot
               // is never left null by a Success.
               String str = applianceDocsUploadResponse.getPayload();
               if (str == null) {
                  str = "";
               }
               // currentUploadTarget picks the slot: the invoice marker fills invoiceImageUrl and
               // shows the path in titleView, the warranty marker fills warrantyImageUrl and uses
               // subtitleView, and any other value stores nothing but still resets the markers
               // below.
               if (Intrinsics.areEqual(fragment.currentUploadTarget, "currentUploadingInvoiceFile")) {
                  fragment.invoiceImageUrl = str;
                  final ApplianceDocumentsBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.titleView.setText(fragment.currentFilePath);
               } else if (Intrinsics.areEqual(fragment.currentUploadTarget, "currentUploadingWarrantyFile")) {
                  fragment.warrantyImageUrl = str;
                  final ApplianceDocumentsBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.subtitleView.setText(fragment.currentFilePath);
               }
               // After this reset a repeated Success emission sees an empty target, matches
               // neither marker and overwrites no slot.
               fragment.currentUploadTarget = "";
               fragment.currentFilePath = "";
               final ApplianceDocumentsBinding binding2 = fragment.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((AppCompatButton) binding2.captionView).setEnabled(true);
            }
            return;
         }
         // Kind 11 observes the request-OTP call for LoginActivity; on success with a non-empty
         // payload it opens LoginOtpActivity with the entered phone number.
         case 11: {
            final LoginActivity activity = (LoginActivity) object;
            final ApiResult result = (ApiResult) o;
            final int defaultInt = LoginActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (result instanceof ApiResult.UnAuthError) {
               final ActivityLoginBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.loginButton.setEnabled(true);
               // Invalid credentials are reported only through the shared toast at the end of this
               // case, after the login button is re-enabled.
               errorMessageRes = R.string.error_message_invalid_credentials;
            } else if (result instanceof ApiResult.Loading) {
               final ActivityLoginBinding binding = activity.binding;
               // Loading disables the login button and returns early, so no toast appears while
               // the request is in flight.
               if (binding != null) {
                  binding.loginButton.setEnabled(false);
                  return;
               }
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else if (result instanceof ApiResult.Error) {
               final ActivityLoginBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.loginButton.setEnabled(true);
               // Error shows the server's own message and returns, skipping the shared toast so
               // the user never sees two messages.
               UiUtils.showToast(activity, ((ApiResult.Error) result).getErrorMessage());
               return;
            } else {
               if (!(result instanceof ApiResult.Success)) {
                  return;
               }
               final LoginOtpResponse loginOtpResponse = (LoginOtpResponse) ((ApiResult.Success) result).getData();
               Boolean value;
               // value is TRUE for an empty payload; for example a payload of "" gives TRUE,
               // re-enables the button and shows the default error toast, while any non-empty text
               // gives FALSE and continues to the OTP screen.
               if (loginOtpResponse.getPayload().length() == 0) {
                  value = Boolean.TRUE;
               } else {
                  value = Boolean.FALSE;
               }
               final ActivityLoginBinding binding = activity.binding;
               // A non-empty payload means the OTP was sent
               if (!value.booleanValue()) {
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.loginButton.setEnabled(true);
                  final ActivityLoginBinding binding2 = activity.binding;
                  if (binding2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // The phone number is read back from the edit text, passed through r_2.a0 and
                  // toString, and sent to LoginOtpActivity under the "phone" extra.
                  final String phone = r_2.a0(((EditText) binding2.phoneEditText).getText().toString()).toString();
                  final Intent intent = new Intent(activity, LoginOtpActivity.class);
                  intent.putExtra("phone", phone);
                  activity.startActivity(intent);
                  return;
               }
               // An empty payload re-enables the login button and falls through to the shared
               // toast with the default error message.
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.loginButton.setEnabled(true);
            }
            // Reached only from UnAuthError (invalid-credentials message) and from an empty
            // payload (default message); every other path has already returned.
            UiUtils.showToast(activity, errorMessageRes);
            return;
         }
         // Kind 12 observes OTP verification for LoginOtpActivity; a payload on success stores the
         // session and moves to MainActivity.
         case 12: {
            final LoginOtpActivity activity = (LoginOtpActivity) object;
            final ApiResult result = (ApiResult) o;
            final int defaultState = LoginOtpActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (result instanceof ApiResult.UnAuthError) {
               final LoginOtpBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((AppCompatButton) binding.verifyButton).setEnabled(true);
               // A wrong OTP is reported only through the shared toast at the end of this case.
               errorMessageRes = R.string.error_message_wrong_otp;
            } else if (result instanceof ApiResult.Loading) {
               final LoginOtpBinding binding = activity.binding;
               if (binding != null) {
                  ((AppCompatButton) binding.verifyButton).setEnabled(false);
                  return;
               }
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else if (result instanceof ApiResult.Error) {
               final LoginOtpBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((AppCompatButton) binding.verifyButton).setEnabled(true);
               UiUtils.showToast(activity, ((ApiResult.Error) result).getErrorMessage());
               return;
            } else {
               if (!(result instanceof ApiResult.Success)) {
                  return;
               }
               final LoginResponse loginResponse = (LoginResponse) ((ApiResult.Success) result).getData();
               final LoginPayload payload = loginResponse.getPayload();
               // All five session values are written to SharedPrefs before finishAffinity clears
               // this activity and those below it in the task, and only then is MainActivity
               // started.
               if (payload != null) {
                  activity.getSharedPrefs().setUserId(payload.getUserId());
                  activity.getSharedPrefs().setToken(payload.getToken());
                  activity.getSharedPrefs().setUserName(payload.getUserName());
                  activity.getSharedPrefs().setRefreshToken(payload.getRefreshToken());
                  activity.getSharedPrefs().setExpiryTime(payload.getExpiryTime());
                  activity.finishAffinity();
                  UiUtils.startActivityOf(activity, MainActivity.class);
                  return;
               }
               // A success with no payload is treated like a failure: the verify button is
               // re-enabled and the default message is shown through the shared toast.
               final LoginOtpBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((AppCompatButton) binding.verifyButton).setEnabled(true);
            }
            // Reached only from UnAuthError (wrong-OTP message) and from a null payload (default
            // message).
            UiUtils.showToast(activity, errorMessageRes);
            return;
         }
         // Kind 13 observes signup OTP verification for SignupOtpActivity; unlike kinds 11 and 12
         // it resolves its message into a String, and UnAuthError uses the default message rather
         // than a specific one.
         case 13: {
            final SignupOtpActivity activity = (SignupOtpActivity) object;
            final ApiResult result = (ApiResult) o;
            final int defaultMode = SignupOtpActivity.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String string;
            if (result instanceof ApiResult.UnAuthError) {
               final SignupOtpBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.verifyButton.setEnabled(true);
               string = activity.getString(R.string.error_message_default);
               Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_message_default)");
            } else if (result instanceof ApiResult.Loading) {
               final SignupOtpBinding binding = activity.binding;
               if (binding != null) {
                  binding.verifyButton.setEnabled(false);
                  return;
               }
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else if (result instanceof ApiResult.Error) {
               final SignupOtpBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.verifyButton.setEnabled(true);
               final String errorMessage = ((ApiResult.Error) result).getErrorMessage();
               UiUtils.showToast(activity, errorMessage);
               return;
            } else {
               if (!(result instanceof ApiResult.Success)) {
                  return;
               }
               // A null payload re-enables the verify button, shows the default error and writes
               // nothing to SharedPrefs.
               final SignUpPayload payload = ((SignUpResponse) ((ApiResult.Success) result).getData()).getPayload();
               if (payload == null) {
                  final SignupOtpBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.verifyButton.setEnabled(true);
                  UiUtils.showToast(activity, R.string.error_message_default);
                  return;
               } else {
                  final SharedPrefs sharedPrefs = activity.getSharedPrefs();
                  final User createdUser = payload.getCreatedUser();
                  String id;
                  // Each stored value defaults independently: a missing user or id gives "", a
                  // missing token object or value gives "", and a missing token object gives
                  // expiry 0; for example a payload whose tokenReturnObj is null stores empty user
                  // name, token and refresh token and an expiry of 0.
                  if (createdUser == null || (id = createdUser.getId()) == null) {
                     id = "";
                  }
                  sharedPrefs.setUserId(id);
                  // getTokenReturnObj is read again for each field rather than once, and each read
                  // is null-checked on its own.
                  final SharedPrefs userNamePrefs = activity.getSharedPrefs();
                  final TokenReturnObj userNameToken = payload.getTokenReturnObj();
                  String userName;
                  if (userNameToken == null || (userName = userNameToken.getUserName()) == null) {
                     userName = "";
                  }
                  userNamePrefs.setUserName(userName);
                  final SharedPrefs tokenPrefs = activity.getSharedPrefs();
                  final TokenReturnObj accessToken = payload.getTokenReturnObj();
                  String token;
                  if (accessToken == null || (token = accessToken.getToken()) == null) {
                     token = "";
                  }
                  tokenPrefs.setToken(token);
                  final SharedPrefs refreshTokenPrefs = activity.getSharedPrefs();
                  final TokenReturnObj refreshTokenObj = payload.getTokenReturnObj();
                  String refreshToken;
                  if (refreshTokenObj == null || (refreshToken = refreshTokenObj.getRefreshToken()) == null) {
                     refreshToken = "";
                  }
                  refreshTokenPrefs.setRefreshToken(refreshToken);
                  final SharedPrefs expiryPrefs = activity.getSharedPrefs();
                  final TokenReturnObj expiryTokenObj = payload.getTokenReturnObj();
                  long expiryTime;
                  if (expiryTokenObj != null) {
                     expiryTime = expiryTokenObj.getExpiryTime();
                  } else {
                     expiryTime = 0L;
                  }
                  expiryPrefs.setExpiryTime(expiryTime);
                  // The session is stored first, then the task's activities are finished,
                  // MainActivity is started and the signup success toast is shown.
                  activity.finishAffinity();
                  UiUtils.startActivityOf(activity, MainActivity.class);
                  UiUtils.showToast(activity, R.string.success_message_signup);
                  return;
               }
            }
            // Only UnAuthError reaches this toast; Loading, Error and both Success paths return
            // earlier.
            UiUtils.showToast(activity, string);
            return;
         }
         // Kinds above 13 go through nested switches: 15 to 22 are handled at this level and 23
         // one level deeper, while any other kind, including 14 or anything below 10, lands in the
         // innermost default and is treated as the ViewPlacedOrderFragment observer.
         default:
            switch (type) {
               // Kind 15 observes the add-address call for AddressBottomSheet; Loading disables
               // the save button and Success closes the sheet.
               case 15: {
                  final AddressBottomSheet sheet = (AddressBottomSheet) object;
                  final ApiResult result = (ApiResult) o;
                  final AddressBottomSheet.Companion companion = AddressBottomSheet.Companion;
                  Intrinsics.checkNotNullParameter(sheet, "this$0");
                  id.a_2.a.a("addAddressResult: observer-----------------");
                  if (result instanceof ApiResult.UnAuthError) {
                     sheet.showSessionExpired();
                  } else if (result instanceof ApiResult.Loading) {
                     final AddressBinding binding = sheet.binding;
                     if (binding != null) {
                        binding.saveAddressButton.setEnabled(false);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                  } else if (result instanceof ApiResult.Error) {
                     final AddressBinding binding = sheet.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding.saveAddressButton.setEnabled(true);
                     final Context context = sheet.getContext();
                     // getContext returns null once the sheet is detached; in that case the toast
                     // is skipped but the button state has still been restored.
                     if (context != null) {
                        UiUtils.showToast(context, ((ApiResult.Error) result).getErrorMessage());
                     }
                  } else if (result instanceof ApiResult.Success) {
                     final AddressBinding binding = sheet.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding.saveAddressButton.setEnabled(true);
                     final Context context = sheet.getContext();
                     if (context != null) {
                        UiUtils.showToast(context, R.string.success_message_add_new_address);
                     }
                     // The static ResultListener, if set, is told about the new address before the
                     // sheet dismisses; dismissAllowingStateLoss does not throw when the host's
                     // state has already been saved.
                     final AddressBottomSheet.ResultListener listener = AddressBottomSheet.listener;
                     if (listener != null) {
                        listener.onResult();
                     }
                     sheet.dismissAllowingStateLoss();
                  }
                  break;
               }
               // Kind 16 reacts to the selected address for BookingSlotBottomSheet: null shows a
               // prompt and disables the continue button, while a non-null address fills the type
               // and address texts and leaves the continue button as it is.
               case 16: {
                  final BookingSlotBottomSheet sheet = (BookingSlotBottomSheet) object;
                  final Address address = (Address) o;
                  final BookingSlotBottomSheet.Companion companion = BookingSlotBottomSheet.Companion;
                  Intrinsics.checkNotNullParameter(sheet, "this$0");
                  id.a_2.a.a("updateSelectedAddress selectBooking: " + address);
                  if (address == null) {
                     final BookingSlotSheetBinding binding = sheet.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding.addressTypeText.setText("Please select address");
                     final BookingSlotSheetBinding binding2 = sheet.binding;
                     if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding2.continueButton.setEnabled(false);
                  } else {
                     final BookingSlotSheetBinding binding = sheet.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     // The address type is substituted into the service_at_address_type string
                     // resource before being shown.
                     binding.addressTypeText.setText(sheet.getString(R.string.service_at_address_type, address.getAddressType()));
                     final BookingSlotSheetBinding binding2 = sheet.binding;
                     if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding2.addressText.setText(address.getAddress());
                  }
                  break;
               }
               // Kind 17 observes the update-address call for AddressFragment; Loading starts the
               // shimmer and hides both the error text and the address list.
               case 17: {
                  final AddressFragment fragment = (AddressFragment) object;
                  final ApiResult result = (ApiResult) o;
                  final int index = AddressFragment.INITIAL_INDEX;
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  id.a_2.a.a("updateAddressResult: observer-----------------");
                  if (result instanceof ApiResult.UnAuthError) {
                     fragment.handleSessionExpired();
                  } else if (result instanceof ApiResult.Loading) {
                     final AddressBinding binding = fragment.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     final ShimmerFrameLayout progress = (ShimmerFrameLayout) ((AddressBinding) binding.progressView).progressView;
                     Intrinsics.checkNotNullExpressionValue(progress, "binding.userAddressInclude.progress");
                     AppUtils.startShimmer(progress);
                     final AddressBinding binding2 = fragment.binding;
                     if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     final TextView error = (TextView) ((AddressBinding) binding2.progressView).textView;
                     Intrinsics.checkNotNullExpressionValue(error, "binding.userAddressInclude.error");
                     UiUtils.hide(error);
                     final AddressBinding binding3 = fragment.binding;
                     if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     final RecyclerView myAddressRecyclerView = (RecyclerView) ((AddressBinding) binding3.progressView).listView;
                     Intrinsics.checkNotNullExpressionValue(myAddressRecyclerView, "binding.userAddressInclude.myAddressRecyclerView");
                     UiUtils.hide(myAddressRecyclerView);
                  } else if (result instanceof ApiResult.Error) {
                     // showError runs after showErrorState, so the error view is what stays
                     // visible.
                     fragment.showErrorState();
                     fragment.showError(((ApiResult.Error) result).getErrorMessage());
                  } else if (result instanceof ApiResult.Success) {
                     // Success does not update the views itself; it asks the view model to run
                     // loadAddresses again.
                     fragment.getViewModel().loadAddresses();
                  }
                  break;
               }
               // Kind 18 observes the brand search for BrandsFragment; Loading starts the shimmer
               // and hides the error text and the list.
               case 18: {
                  final BrandsFragment fragment = (BrandsFragment) object;
                  final ApiResult result = (ApiResult) o;
                  final int zero = BrandsFragment.ZERO;
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  if (result instanceof ApiResult.UnAuthError) {
                     fragment.handleSessionExpired();
                  } else if (result instanceof ApiResult.Loading) {
                     final ServiceListBaseBinding binding = fragment.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     final ShimmerFrameLayout progress = binding.shimmerLayout;
                     Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                     AppUtils.startShimmer(progress);
                     final ServiceListBaseBinding binding2 = fragment.binding;
                     if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     final TextView error = binding2.emptyTextView;
                     Intrinsics.checkNotNullExpressionValue(error, "binding.error");
                     UiUtils.hide(error);
                     final ServiceListBaseBinding binding3 = fragment.binding;
                     if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     final RecyclerView brandsRecyclerView = binding3.recyclerView;
                     Intrinsics.checkNotNullExpressionValue(brandsRecyclerView, "binding.brandsRecyclerView");
                     UiUtils.hide(brandsRecyclerView);
                  } else {
                     // Error and a Success with an empty list both end at showError below; results
                     // of any other type break without touching the views.
                     if (!(result instanceof ApiResult.Error)) {
                        if (!(result instanceof ApiResult.Success)) {
                           break;
                        }
                        final SearchBrandResponse searchBrandResponse = (SearchBrandResponse) ((ApiResult.Success) result).getData();
                        final List payloadList = searchBrandResponse.getPayload();
                        List brands;
                        if (payloadList == null) {
                           // A null payload falls back to pb.n.a so the emptiness check below
                           // never sees null.
                           brands = pb.n.a;
                        } else {
                           brands = payloadList;
                        }
                        if (!brands.isEmpty()) {
                           // A new BrandAdapter is created on every non-empty success, kept in
                           // loadStateListener and attached with a three-column grid; orientation
                           // 1 is RecyclerView.VERTICAL and false means items are not laid out in
                           // reverse.
                           final BrandAdapter brandAdapter = new BrandAdapter(fragment);
                           fragment.loadStateListener = brandAdapter;
                           final ServiceListBaseBinding binding = fragment.binding;
                           if (binding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           final RecyclerView recyclerView = binding.recyclerView;
                           recyclerView.setAdapter(brandAdapter);
                           final Context context = recyclerView.getContext();
                           recyclerView.setLayoutManager(new GridLayoutManager(context, 3, 1, false));
                           // submitList goes through the field just assigned, so the null check
                           // cannot fail on this path.
                           final ListAdapter adapter = fragment.loadStateListener;
                           if (adapter != null) {
                              adapter.submitList(brands);
                           }
                           final ServiceListBaseBinding binding2 = fragment.binding;
                           if (binding2 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           final ShimmerFrameLayout progress = binding2.shimmerLayout;
                           Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                           // The shimmer is hidden and stopped and the error text hidden before
                           // the list is shown, so the placeholder and the data are never visible
                           // together.
                           UiUtils.hide(progress);
                           progress.stopShimmer();
                           final ServiceListBaseBinding binding3 = fragment.binding;
                           if (binding3 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           final TextView error = binding3.emptyTextView;
                           Intrinsics.checkNotNullExpressionValue(error, "binding.error");
                           UiUtils.hide(error);
                           final ServiceListBaseBinding binding4 = fragment.binding;
                           if (binding4 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           final RecyclerView brandsRecyclerView = binding4.recyclerView;
                           Intrinsics.checkNotNullExpressionValue(brandsRecyclerView, "binding.brandsRecyclerView");
                           UiUtils.show(brandsRecyclerView);
                           break;
                        }
                     }
                     fragment.showError();
                  }
                  break;
               }
               // Kind 19 observes the apply-coupon call for CouponsAndOffersFragment; Loading
               // shows the progress bar and hides the error text.
               case 19: {
                  final CouponsAndOffersFragment fragment = (CouponsAndOffersFragment) object;
                  final ApiResult result = (ApiResult) o;
                  final int zero = CouponsAndOffersFragment.ZERO;
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  if (result instanceof ApiResult.UnAuthError) {
                     fragment.handleSessionExpired();
                  } else if (result instanceof ApiResult.Loading) {
                     id.a_2.a.a("AppliedCouponResult: Loading-----------------");
                     final ScreenBinding binding = fragment.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     final LinearProgressIndicator applyCouponProgress = (LinearProgressIndicator) binding.iconView;
                     Intrinsics.checkNotNullExpressionValue(applyCouponProgress, "binding.applyCouponProgress");
                     UiUtils.show(applyCouponProgress);
                     final ScreenBinding binding2 = fragment.binding;
                     if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     final TextView applyCouponError = binding2.titleText;
                     Intrinsics.checkNotNullExpressionValue(applyCouponError, "binding.applyCouponError");
                     UiUtils.hide(applyCouponError);
                  } else if (result instanceof ApiResult.Error) {
                     id.a_2.a.a("AppliedCouponResult: Error-----------------");
                     final ScreenBinding binding = fragment.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     final LinearProgressIndicator applyCouponProgress = (LinearProgressIndicator) binding.iconView;
                     Intrinsics.checkNotNullExpressionValue(applyCouponProgress, "binding.applyCouponProgress");
                     // Error hides the progress bar, shows the error text and fills it with the
                     // server's message.
                     UiUtils.hide(applyCouponProgress);
                     final ScreenBinding binding2 = fragment.binding;
                     if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     final TextView applyCouponError = binding2.titleText;
                     Intrinsics.checkNotNullExpressionValue(applyCouponError, "binding.applyCouponError");
                     UiUtils.show(applyCouponError);
                     final ScreenBinding binding3 = fragment.binding;
                     if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding3.titleText.setText(((ApiResult.Error) result).getErrorMessage());
                  } else if (result instanceof ApiResult.Success) {
                     final id.a_2.b_2 logger = id.a_2.a;
                     logger.a("AppliedCouponResult: Success-----------------");
                     logger.a("Response : " + result);
                     // A Success is ignored entirely when the fragment has no coupon selected.
                     final Coupon coupon = fragment.coupon;
                     if (coupon != null) {
                        final AppliedCouponResponse appliedCouponResponse = (AppliedCouponResponse) ((ApiResult.Success) result).getData();
                        // A missing discounted amount is read as 0.0, which the check below treats
                        // as a failed application.
                        final Double afterDiscountAmount = appliedCouponResponse.getPayload().getAfterDiscountAmount();
                        double discountedAmount;
                        if (afterDiscountAmount != null) {
                           discountedAmount = afterDiscountAmount;
                        } else {
                           discountedAmount = 0.0;
                        }
                        // The coupon is passed back only when the amount is non-zero and
                        // applyCouponMode is true; for example 0.0 shows the failure toast, while
                        // 450.0 in apply mode bundles the coupon with 450.0 under "couponAmount",
                        // hands the bundle to ga.a_2.p with the key "applyCouponResult" and leaves
                        // the screen.
                        if ((discountedAmount == 0.0 ? 1 : i) != 0 || !fragment.applyCouponMode) {
                           UiUtils.showToast(fragment, "Failed to applied coupon here!");
                        } else {
                           final Bundle bundle = new Bundle();
                           bundle.putParcelable("coupon", coupon);
                           bundle.putDouble("couponAmount", discountedAmount);
                           ga.a_2.p(fragment, "applyCouponResult", bundle);
                           // navigateUp returns to the previous destination in the navigation
                           // graph once the result bundle has been handed over.
                           NavHostFragment.findNavController(fragment).navigateUp();
                        }
                     }
                  }
                  break;
               }
               // Kind 20 observes the device lookup for DeviceDetailsFragment; only Success acts,
               // filling the model and serial number fields, and Loading and Error change nothing.
               case 20: {
                  final DeviceDetailsFragment fragment = (DeviceDetailsFragment) object;
                  final ApiResult result = (ApiResult) o;
                  final String[] storagePermissions = DeviceDetailsFragment.storagePermissions;
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  if (result instanceof ApiResult.UnAuthError) {
                     fragment.handleSessionExpired();
                  } else if (!(result instanceof ApiResult.Loading) && !(result instanceof ApiResult.Error) && result instanceof ApiResult.Success) {
                     final Device device = ((GetDeviceResponse) ((ApiResult.Success) result).getData()).getPayload();
                     final ServiceRequestFormBinding binding = fragment.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding.modelNumberEdit.setText(device.getModelNo());
                     final ServiceRequestFormBinding binding2 = fragment.binding;
                     if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding2.serialNumberEdit.setText(device.getSerialNo());
                  }
                  break;
               }
               // Kind 21 reacts to a pincode lookup for EditAddressFragment; a null item leaves
               // the city and state fields as they were.
               case 21: {
                  final EditAddressFragment fragment = (EditAddressFragment) object;
                  final AddressPincodeItem item = (AddressPincodeItem) o;
                  final int requestCode = EditAddressFragment.requestCode;
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  if (item != null) {
                     final EditAddressBinding binding = fragment.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding.cityEditText.setText(item.getCity());
                     final EditAddressBinding binding2 = fragment.binding;
                     if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding2.stateEditText.setText(item.getState());
                  }
                  break;
               }
               // Kind 22 observes the user address list for HomeFragment; an empty list, like
               // Loading or Error, does nothing.
               case 22: {
                  final HomeFragment fragment = (HomeFragment) object;
                  final ApiResult result = (ApiResult) o;
                  final HomeFragment.Companion companion = HomeFragment.Companion;
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  if (result instanceof ApiResult.UnAuthError) {
                     fragment.handleSessionExpired();
                  } else if (!(result instanceof ApiResult.Loading) && !(result instanceof ApiResult.Error) && result instanceof ApiResult.Success) {
                     final List items = ((UserAddressListResponse) ((ApiResult.Success) result).getData()).getPayload().getItems();
                     List addresses;
                     if (items == null) {
                        addresses = pb.n.a;
                     } else {
                        addresses = items;
                     }
                     if (!addresses.isEmpty()) {
                        // Only addresses whose isDefault is exactly TRUE are kept; areEqual makes
                        // a null isDefault count as not default.
                        final List defaultAddresses = new ArrayList();
                        for (Object item : addresses) {
                           if (Intrinsics.areEqual(((Address) item).isDefault(), Boolean.TRUE)) {
                              defaultAddresses.add(item);
                           }
                        }
                        Address defaultAddress;
                        if (!defaultAddresses.isEmpty()) {
                           // When several addresses are marked default, l_2.N0 applied to the
                           // filtered list decides which one is used.
                           defaultAddress = (Address) l_2.N0(defaultAddresses);
                        } else {
                           defaultAddress = null;
                        }
                        // With a default address it is stored in the static LocationHolder.address
                        // and LocationTextUpdater.ADDRESS_FALLBACK is posted to the main looper so
                        // it runs on the UI thread; without one, a coroutine in the fragment's
                        // lifecycle scope runs observeHomeLocation on the IO dispatcher.
                        if (defaultAddress != null) {
                           LocationHolder.address = defaultAddress;
                           new Handler(Looper.getMainLooper()).post(LocationTextUpdater.ADDRESS_FALLBACK);
                        } else {
                           BuildersKt.launch(AppUtils.asLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> HomeLocationObserverContinuationKt.observeHomeLocation(fragment, continuation));
                        }
                     }
                  }
                  break;
               }
               default:
                  switch (type) {
                     case 23: {
                        // Kind 23 receives a HashMap from SubIssue to a count for
                        // PreScheduleSummaryFragment; only the keys are shown, in the map's
                        // iteration order, which HashMap does not define, and a null map leaves
                        // the list unchanged.
                        final PreScheduleSummaryFragment fragment = (PreScheduleSummaryFragment) object;
                        final Map map = (HashMap) o;
                        final int defaultValue = PreScheduleSummaryFragment.DEFAULT_VALUE;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        if (map != null) {
                           final ArrayList<SubIssue> subIssues = new ArrayList<>();
                           for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                              final SubIssue subIssue = (SubIssue) entry.getKey();
                              final int intValue = ((Number) entry.getValue()).intValue();
                              subIssues.add(subIssue);
                              subIssue.getName();
                           }
                           final LayoutViews binding = fragment.binding;
                           if (binding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           // Each emission replaces the adapter with a new SubIssueAdapter2 over
                           // the keys and sets a vertical, non-reversed linear layout with fixed
                           // size.
                           final RecyclerView subIssueRecyclerView = (RecyclerView) ((BottomBarHolder) binding.actionHolder).subIssueList;
                           subIssueRecyclerView.setAdapter(new SubIssueAdapter2(subIssues));
                           subIssueRecyclerView.getContext();
                           subIssueRecyclerView.setLayoutManager(new LinearLayoutManager(subIssueRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                           subIssueRecyclerView.setHasFixedSize(true);
                        }
                        break;
                     }
                     // Catch-all observer for ViewPlacedOrderFragment's order transaction; only
                     // Success with a payload updates the amount label, and Loading and Error do
                     // nothing.
                     default: {
                        final ViewPlacedOrderFragment fragment = (ViewPlacedOrderFragment) object;
                        final ApiResult result = (ApiResult) o;
                        final int defaultIndex = ViewPlacedOrderFragment.DEFAULT_INDEX;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        if (result instanceof ApiResult.UnAuthError) {
                           fragment.handleSessionExpired();
                        } else if (!(result instanceof ApiResult.Loading) && !(result instanceof ApiResult.Error) && result instanceof ApiResult.Success) {
                           final OrderTransactionPayload payload = ((OrderTransactionResponse) ((ApiResult.Success) result).getData()).getPayload();
                           if (payload != null) {
                              final Booking booking = fragment.booking;
                              // The booking's service price takes precedence; the payload amount
                              // is used only when the fragment has no booking.
                              fragment.totalAmount = booking != null ? booking.getServicePrice() : payload.getAmount();
                              // The "Brand" payment mode is matched exactly and case-sensitively.
                              final boolean payAtBrand = Intrinsics.areEqual(payload.getPaymentMode(), "Brand");
                              if (payload.getRazorPayResponce() != null) {
                                 i = 1;
                              }
                              String text;
                              // Brand mode is checked first, so a brand payment that also carries
                              // a RazorPay response still shows the pay-at-brand label; otherwise
                              // a RazorPay response adds " (Paid)", and with neither only the
                              // formatted price is shown.
                              if (payAtBrand) {
                                 final StringBuilder sb = new StringBuilder();
                                 sb.append(AppUtils.formatPrice(fragment.totalAmount));
                                 sb.append(" (");
                                 sb.append(fragment.getString(R.string.pay_at_brand));
                                 sb.append(')');
                                 text = sb.toString();
                              } else if (i == 0) {
                                 text = AppUtils.formatPrice(fragment.totalAmount);
                              } else {
                                 final StringBuilder sb = new StringBuilder();
                                 sb.append(AppUtils.formatPrice(fragment.totalAmount));
                                 sb.append(" (Paid)");
                                 text = sb.toString();
                              }
                              // The finished label goes into the list view of the bookingSummary
                              // include of the RatingReviewBinding.
                              final RatingReviewBinding binding = fragment.binding;
                              if (binding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }
                              ((TextView) binding.bookingSummary.listView).setText(text);
                           }
                        }
                        break;
                     }
                  }
                  break;
            }
            break;
      }
   }

   /**
    * For kind 5 counts down the target CountDownLatch whatever the task's outcome; for any other
    * kind copies the task's result or exception into the target TaskCompletionSource. Both paths
    * return null as the continuation's result.
    */
   @Override
   public final Object then(Task task) {
      switch (this.kind) {
         case 5: {
            // countDown runs on success and failure alike, so a thread waiting on the latch is
            // released whether or not the task succeeded.
            final CountDownLatch countDownLatch = (CountDownLatch) this.target;
            countDownLatch.countDown();
            return null;
         }
         default: {
            final TaskCompletionSource refAfter = (TaskCompletionSource) this.target;
            // A task that is neither successful nor carrying an exception leaves the completion
            // source untouched.
            if (task.isSuccessful()) {
               refAfter.setResult(task.getResult());
            } else if (task.getException() != null) {
               refAfter.setException(task.getException());
            }
            return null;
         }
      }
   }

   /**
    * Splash result callback: whatever the Boolean outcome is, it continues to
    * SplashActivity.openNextScreen.
    */
   @Override
   public final void onActivityResult(final Object o) {
      final SplashActivity activity = (SplashActivity) this.target;
      final boolean booleanValue = ((Boolean) o).booleanValue();
      final int defaultState = SplashActivity.DEFAULT_STATE;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.openNextScreen();
   }

   /**
    * While the proxy still holds a DisabledBreadcrumbSource, the handler is also queued in
    * breadcrumbHandlerList; in every case it is forwarded to the current source.
    */
   @Override
   public final void registerBreadcrumbHandler(final BreadcrumbHandler handler) {
      final AnalyticsDeferredProxy ref = (AnalyticsDeferredProxy) this.target;
      // The check, the queueing and the forward run under the proxy's monitor, so any other code
      // synchronizing on the same proxy sees them as one step.
      synchronized (ref) {
         if (ref.breadcrumbSource instanceof DisabledBreadcrumbSource) {
            ref.breadcrumbHandlerList.add(handler);
         }
         ref.breadcrumbSource.registerBreadcrumbHandler(handler);
      }
   }

   /**
    * Adds the Firebase Installations auth token as a request header on the target connection and
    * returns an already completed Task with a null result.
    */
   @Override
   public final Task then(final Object o) {
      final URLConnection con = (HttpURLConnection) this.target;
      final InstallationTokenResult tokenResult = (InstallationTokenResult) o;
      // setRequestProperty throws IllegalStateException once the connection is connected, so this
      // continuation must run before the connection is opened for I/O.
      con.setRequestProperty("X-Goog-Firebase-Installations-Auth", tokenResult.getToken());
      return Tasks.forResult(null);
   }

   /**
    * Search close restores the full subcategory list, hides the keyboard, and returns false so the
    * SearchView still performs its default close behaviour of clearing and collapsing.
    */
   @Override
   public final boolean onClose() {
      final SubCategoryFragment fragment = (SubCategoryFragment) this.target;
      final int defaultState = SubCategoryFragment.DEFAULT_STATE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The stored subCategories are shown again with the flag false, replacing any filtered
      // search results.
      fragment.showSubCategories(fragment.subCategories, false);
      final SubCategoryBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      final SearchView searchView = binding.searchView;
      Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
      UiUtils.hideKeyboard(searchView, fragment.getActivity());
      return false;
   }

   /**
    * Runs on any completion, success or failure, and cancels the target ScheduledFuture; false
    * lets the scheduled work finish if it has already started.
    */
   @Override
   public final void onComplete(final Task task) {
      ((ScheduledFuture) this.target).cancel(false);
   }
}
