/*
 * Declares the customer-side REST endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method maps to one HTTP call relative to the client's base URL. Most
 * bodies are a Gson JsonObject, so the caller chooses the JSON field names and the interface does
 * not check them. Most methods return a Call that the caller enqueues with a Callback, such as the
 * classes in callbacks3. getOrders is a Kotlin suspend function instead, and DefaultImpls fills in
 * its default arguments.
 */
package app.api;

import com.misabex.app.model.AddAddressResponse;
import com.misabex.app.model.AppliedRewardCoinsResponse;
import com.misabex.app.model.DeleteAddressResponse;
import com.misabex.app.model.ForgotPasswordResponse;
import com.misabex.app.model.GenerateOtpResponse;
import com.misabex.app.model.GetApplianceListResponse;
import com.misabex.app.model.GetBookingDetailsResponse;
import com.misabex.app.model.GetBookingListResponse;
import com.misabex.app.model.GetReferralTransactionsResponse;
import com.misabex.app.model.GetUserResponse;
import com.misabex.app.model.LoginOtpResponse;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.model.OrderTransactionResponse;
import com.misabex.app.model.PlaceOrderResponse;
import com.misabex.app.model.RefreshTokenResponse;
import com.misabex.app.model.RewardCoinOfferResponse;
import com.misabex.app.model.SignUpResponse;
import com.misabex.app.model.UpdateAddressResponse;
import com.misabex.app.model.UpdateOrderStatusResponse;
import com.misabex.app.model.UserAddressListResponse;
import com.misabex.app.model.local.AddApplianceResponse;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

public interface CustomerApi {

    @POST("api/v1/customers")
    Call<SignUpResponse> signUp(@Body JsonObject params);

    @POST("api/v1/otp-verifications")
    Call<GenerateOtpResponse> generateOtp(@Body JsonObject params);

    @POST("api/v1/customers/login")
    Call<LoginResponse> login(@Body JsonObject params);

    /**
     * The refresh token goes in an rtoken request header, not in a body.
     */
    @POST("api/v1/customers/refresh")
    Call<RefreshTokenResponse> refreshToken(@Header("rtoken") String token);

    @GET("api/v1/customers/{userId}")
    Call<GetUserResponse> getUser(@Path("userId") String userId);

    @PUT("api/v1/addresses/{addressId}")
    Call<UpdateAddressResponse> updateAddress(@Path("addressId") String addressId,@Body JsonObject requestParams);

    /**
     * Lists one user's addresses a page at a time. page and limit are sent only as query
     * parameters, so the server decides whether pages start at 0 or 1.
     */
    @GET("api/v1/addresses")
    Call<UserAddressListResponse> getAddresses(@Query("user") String userID , @Query("page") int pageNo, @Query("limit") int limit);

    @POST("api/v1/addresses")
    Call<AddAddressResponse> addAddress(@Body JsonObject params);

    @DELETE("api/v1/addresses/{addressId}")
    Call<DeleteAddressResponse> deleteAddress(@Path("addressId") String addressId);

    /**
     * OTP login takes two calls: sendLoginOtp requests the code, then confirmLoginOtp submits it
     * and gets back the same LoginResponse that password login returns.
     */
    @POST("api/v1/customer-login-otp/sent")
    Call<LoginOtpResponse> sendLoginOtp(@Body JsonObject params);

    @POST("api/v1/customer-login-otp/confirm")
    Call<LoginResponse> confirmLoginOtp(@Body JsonObject params);

    @POST("api/v1/orders")
    Call<PlaceOrderResponse> placeOrder(@Body JsonObject params);

    /**
     * Suspend form: Kotlin callers get the parsed GetBookingListResponse directly. The Java
     * signature returns Object because the call may return the coroutine suspension marker instead
     * of the result. isAdmin is sent as the admin query flag.
     */
    @GET("api/v1/orders")
    Object getOrders(
            @Query("user") String userId,
            @Query("page") int pageNo,
            @Query("limit") int limit,
            @Query("admin") boolean isAdmin,
            Continuation<? super GetBookingListResponse> continuation
    );

    @GET("api/v1/orders/{orderId}")
    Call<GetBookingDetailsResponse> getBookingDetails(@Path("orderId") String orderId);

    /**
     * The reply stays a raw ResponseBody with no model parsing, so the caller must read or close
     * it, as OkHttp requires.
     */
    @POST("api/v1/order-transactions")
    Call<ResponseBody> createOrderTransaction(@Body JsonObject params);

    @GET("api/v1/order-transactions/order/{orderId}")
    Call<OrderTransactionResponse> getOrderTransaction(@Path("orderId") String orderId);

    @POST("api/v1/order-statuses")
    Call<UpdateOrderStatusResponse> updateOrderStatus(@Body JsonObject params);

    @POST("api/v1/appliance")
    Call<AddApplianceResponse> addAppliance(@Body JsonObject params);

    @GET("api/v1/appliance")
    Call<GetApplianceListResponse> getAppliances(@Query("user") String userId);

    @POST("api/v1/feedbacks")
    Call<ResponseBody> submitFeedback(@Body JsonObject params);

    @GET("api/v1/referral-rewards-transactions")
    Call<GetReferralTransactionsResponse> getReferralTransactions(@Query("userId") String userId);

    /**
     * Posts to the same path as checkAppliedRewardCoins. The two methods differ only in the model
     * that Gson parses the reply into, so the choice depends on which fields the caller needs.
     */
    @POST("api/v1/referral-rewards-transactions/check")
    Call<RewardCoinOfferResponse> checkRewardCoinOffer(@Body JsonObject params);

    @POST("api/v1/referral-rewards-transactions/check")
    Call<AppliedRewardCoinsResponse> checkAppliedRewardCoins(@Body JsonObject params);

    /**
     * Deletes one referral reward transaction by its id and returns the reply body unparsed.
     */
    @DELETE("api/v1/referral-rewards-transactions/{id}")
    Call<ResponseBody> deleteRewardTransaction(@Path("id") String id);

    @POST("api/v1/users/forget-password")
    Call<ForgotPasswordResponse> forgotPassword(@Body JsonObject requestParams);

    // Default arguments for getOrders: limit 10, isAdmin true
    final class DefaultImpls {
        /**
         * Forwards limit 10 when mask bit 4 is set and isAdmin true when bit 8 is set; otherwise the
         * passed values. obj is never read. userId, pageNo and continuation pass through unchanged.
         */
        public static Object getOrders(CustomerApi api, String userId, int pageNo, int limit, boolean isAdmin, Continuation continuation, int mask, Object obj) {
            // For example, with limit 25 and isAdmin false: mask 4 sends limit 10 and admin false,
            // mask 12 sends limit 10 and admin true, and mask 0 sends 25 and false.
            return api.getOrders(userId, pageNo, (mask & 4) != 0 ? 10 : limit, (mask & 8) != 0 || isAdmin, continuation);
        }

    }
}
