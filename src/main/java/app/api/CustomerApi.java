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

import hd.a_2;
import hd.b_2;
import hd.f_2;
import hd.i_2;
import hd.o_2;
import hd.p_2;
import hd.s_2;
import hd.t_2;

import qc.d0_2;

import app.coroutines.context.d_2;

public interface CustomerApi {

    @o_2("api/v1/customers")
    fd.b_2<SignUpResponse> signUp(@a_2 h9.o_2 params);

    @o_2("api/v1/otp-verifications")
    fd.b_2<GenerateOtpResponse> generateOtp(@a_2 h9.o_2 params);

    @o_2("api/v1/customers/login")
    fd.b_2<LoginResponse> login(@a_2 h9.o_2 params);

    /**
     * The refresh token is passed under the name "rtoken", and the call has no body.
     */
    @o_2("api/v1/customers/refresh")
    fd.b_2<RefreshTokenResponse> refreshToken(@i_2("rtoken") String token);

    @f_2("api/v1/customers/{userId}")
    fd.b_2<GetUserResponse> getUser(@s_2("userId") String userId);

    @p_2("api/v1/addresses/{addressId}")
    fd.b_2<UpdateAddressResponse> updateAddress(@s_2("addressId") String addressId,@a_2 h9.o_2 requestParams);

    /**
     * The user id goes under the query key "user", as in getOrders and getAppliances;
     * getReferralTransactions uses "userId" instead.
     */
    @f_2("api/v1/addresses")
    fd.b_2<UserAddressListResponse> getAddresses(@t_2("user") String userID , @t_2("page") int pageNo, @t_2("limit") int limit);

    @o_2("api/v1/addresses")
    fd.b_2<AddAddressResponse> addAddress(@a_2 h9.o_2 params);

    @b_2("api/v1/addresses/{addressId}")
    fd.b_2<DeleteAddressResponse> deleteAddress(@s_2("addressId") String addressId);

    @o_2("api/v1/customer-login-otp/sent")
    fd.b_2<LoginOtpResponse> sendLoginOtp(@a_2 h9.o_2 params);

    /**
     * Returns the same LoginResponse type as login, so both sign-in routes give one result type.
     */
    @o_2("api/v1/customer-login-otp/confirm")
    fd.b_2<LoginResponse> confirmLoginOtp(@a_2 h9.o_2 params);

    @o_2("api/v1/orders")
    fd.b_2<PlaceOrderResponse> placeOrder(@a_2 h9.o_2 params);

    /**
     * Takes a continuation as its last parameter and returns Object. The admin flag is sent on
     * every call as the "admin" query value.
     */
    @f_2("api/v1/orders")
    Object getOrders(
            @t_2("user") String userId,
            @t_2("page") int pageNo,
            @t_2("limit") int limit,
            @t_2("admin") boolean isAdmin,
            d_2<? super GetBookingListResponse> continuation
    );

    @f_2("api/v1/orders/{orderId}")
    fd.b_2<GetBookingDetailsResponse> getBookingDetails(@s_2("orderId") String orderId);

    @o_2("api/v1/order-transactions")
    fd.b_2<d0_2> createOrderTransaction(@a_2 h9.o_2 params);

    @f_2("api/v1/order-transactions/order/{orderId}")
    fd.b_2<OrderTransactionResponse> getOrderTransaction(@s_2("orderId") String orderId);

    @o_2("api/v1/order-statuses")
    fd.b_2<UpdateOrderStatusResponse> updateOrderStatus(@a_2 h9.o_2 params);

    @o_2("api/v1/appliance")
    fd.b_2<AddApplianceResponse> addAppliance(@a_2 h9.o_2 params);

    @f_2("api/v1/appliance")
    fd.b_2<GetApplianceListResponse> getAppliances(@t_2("user") String userId);

    @o_2("api/v1/feedbacks")
    fd.b_2<d0_2> submitFeedback(@a_2 h9.o_2 params);

    @f_2("api/v1/referral-rewards-transactions")
    fd.b_2<GetReferralTransactionsResponse> getReferralTransactions(@t_2("userId") String userId);

    /**
     * This call and checkAppliedRewardCoins post to the same path. Here the reply is read as
     * RewardCoinOfferResponse; below it is read as AppliedRewardCoinsResponse.
     */
    @o_2("api/v1/referral-rewards-transactions/check")
    fd.b_2<RewardCoinOfferResponse> checkRewardCoinOffer(@a_2 h9.o_2 params);

    @o_2("api/v1/referral-rewards-transactions/check")
    fd.b_2<AppliedRewardCoinsResponse> checkAppliedRewardCoins(@a_2 h9.o_2 params);

    @b_2("api/v1/referral-rewards-transactions/{id}")
    fd.b_2<d0_2> deleteRewardTransaction(@s_2("id") String id);

    @o_2("api/v1/users/forget-password")
    fd.b_2<ForgotPasswordResponse> forgotPassword(@a_2 h9.o_2 requestParams);

    // Default arguments for getOrders: limit 10, isAdmin true
    final class DefaultImpls {
        /**
         * Always forwards limit 10 and isAdmin true, whatever values are passed, and never reads
         * mask or obj. userId, pageNo and continuation pass through unchanged.
         */
        public static Object getOrders(CustomerApi api, String userId, int pageNo, int limit, boolean isAdmin, d_2 continuation, int mask, Object obj) {
            return api.getOrders(userId, pageNo, 10, true, continuation);
        }

    }
}
