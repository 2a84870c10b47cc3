/*
 * Runs the coupon and transaction requests and reports each one through its own LiveData of
 * ApiResult. Each request method first marks its LiveData as Loading, then enqueues a Retrofit
 * call, and the callback posts Success, Error or, for the transaction call only, UnAuthError.
 * Error text comes from the response body, from an ErrorResponse parsed out of the error body, or
 * from the throwable, falling back to the default error string when none is present.
 */
package com.misabex.app.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.AppliedCouponResponse;
import com.misabex.app.model.AppliedRewardCoinsResponse;
import com.misabex.app.model.CouponPayload;
import com.misabex.app.model.CouponsListResponse;
import com.misabex.app.model.ErrorResponse;
import com.misabex.app.model.RewardCoinOfferResponse;

import java.io.IOException;
import java.io.UncheckedIOException;

import in.misabex.app.R;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.CustomerApi;
import app.api.DeviceApi;
import logging.AppLogger;
import app.resource.ResourceProvider;
import json.ResponseParser;

public final class CouponsAndOffersViewModel extends ViewModel {
    public final DeviceApi apiService;
    public final CustomerApi customerApiService;
    public final ResourceProvider resourceProvider;

    /**
     * Only couponsResult, appliedCouponResult and transactionResult are written by methods in this
     * class; the two reward-coin LiveData are exposed but never set here.
     */
    public final MutableLiveData<ApiResult<CouponPayload>> couponsResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<AppliedCouponResponse>> appliedCouponResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<RewardCoinOfferResponse>> rewardCoinOffersResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<AppliedRewardCoinsResponse>> appliedRewardCoinsResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<ResponseBody>> transactionResult = new MutableLiveData<>();

    public CouponsAndOffersViewModel(
            DeviceApi apiService,
            CustomerApi customerApiService,
            ResourceProvider resourceProvider
    ) {
        this.apiService = apiService;
        this.customerApiService = customerApiService;
        this.resourceProvider = resourceProvider;
    }

    // --- API Call Methods ---

    public final void fetchCoupons(int type) {
        // setValue updates synchronously and must run on the main thread, so this method has to be
        // called from there; setting it before enqueue means observers see Loading before any
        // result the callback posts.
        couponsResult.setValue(ApiResult.Loading.INSTANCE);
        // The first argument is always 1 here; only the type varies between calls.
        apiService.getCoupons(1, type).enqueue(new Callback<CouponsListResponse>() {
            @Override
            public void onResponse(Call<CouponsListResponse> call, Response<CouponsListResponse> response) {
                CouponsListResponse body = response.body();
                if (body != null) {
                    CouponPayload payload = body.getPayload();
                    // A body with no payload is treated as an error before the status flag is
                    // checked, so status true with a null payload still yields Error, using the
                    // body's message or the default string.
                    if (payload == null) {
                        String message = body.getMessage();
                        if (message == null) message = resourceProvider.getString(R.string.error_message_default);
                        couponsResult.postValue(new ApiResult.Error(message));
                        return;
                    }
                    // With a payload present, the status flag decides: true posts the payload
                    // itself (not the whole body) as Success, false posts Error with the body's
                    // message.
                    if (body.getStatus()) {
                        couponsResult.postValue(new ApiResult.Success<>(payload));
                    } else {
                        couponsResult.postValue(new ApiResult.Error(body.getMessage()));
                    }
                } else {
                    String errorJson;
                    try {
                        // A null body means a non-2xx or empty reply; the error body is read as a
                        // string, and an IOException while reading is rethrown unchecked, so no
                        // Error is posted then.
                        errorJson = response.errorBody() != null ? response.errorBody().string() : null;
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    // The parsed ErrorResponse may be null, and so may its message; either way the
                    // default error string is used.
                    ErrorResponse errorResponse = new ResponseParser().parse(errorJson);
                    String message = errorResponse != null ? errorResponse.getMessage() : null;
                    if (message == null) message = resourceProvider.getString(R.string.error_message_default);
                    couponsResult.postValue(new ApiResult.Error(message));
                }
            }

            @Override
            public void onFailure(Call<CouponsListResponse> call, Throwable t) {
                // Network-level failures land here; the throwable's localized message is shown
                // when it has one.
                String errorMsg = t.getLocalizedMessage() != null
                        ? t.getLocalizedMessage()
                        : resourceProvider.getString(R.string.error_message_default);
                couponsResult.postValue(new ApiResult.Error(errorMsg));
            }
        });
    }

    public final void applyCoupon(String offerCode, int amount, String pincode) {
        appliedCouponResult.setValue(ApiResult.Loading.INSTANCE);
        apiService.applyCoupon(offerCode, amount, pincode).enqueue(new Callback<AppliedCouponResponse>() {
            @Override
            public void onResponse(Call<AppliedCouponResponse> call, Response<AppliedCouponResponse> response) {
                AppliedCouponResponse body = response.body();
                if (body != null) {
                    // Success is decided by an exact, case-sensitive match of the message text to
                    // "success", not by a status flag; any other message, including null, becomes
                    // an Error carrying that message, e.g. "invalid code" posts Error("invalid
                    // code").
                    if ("success".equals(body.getMessage())) {
                        AppLogger.INSTANCE.log("Apply Coupon Pincode Result : "+body);
                        appliedCouponResult.postValue(new ApiResult.Success<>(body));
                    } else {
                        appliedCouponResult.postValue(new ApiResult.Error(body.getMessage()));
                    }
                } else {
                    String errorJson;
                    try {
                        errorJson = response.errorBody() != null ? response.errorBody().string() : null;
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    ErrorResponse errorResponse = new ResponseParser().parse(errorJson);
                    String message = errorResponse != null ? errorResponse.getMessage() : null;
                    if (message == null) message = resourceProvider.getString(R.string.error_message_default);
                    appliedCouponResult.postValue(new ApiResult.Error(message));
                }
            }

            @Override
            public void onFailure(Call<AppliedCouponResponse> call, Throwable t) {
                String errorMsg = t.getLocalizedMessage() != null
                        ? t.getLocalizedMessage()
                        : resourceProvider.getString(R.string.error_message_default);
                appliedCouponResult.postValue(new ApiResult.Error(errorMsg));
            }
        });
    }

    public final void fetchTransaction(String transactionId) {
        transactionResult.setValue(ApiResult.Loading.INSTANCE);
        customerApiService.deleteRewardTransaction(transactionId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 401 from the raw OkHttp response is checked first and reported as UnAuthError,
                // so an unauthorized reply never reaches the body or error-body handling.
                if (response.raw().code() == 401) {
                    transactionResult.postValue(ApiResult.UnAuthError.INSTANCE);
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    // Non-2xx or empty replies are turned into an ApiResult by the resource
                    // provider's toErrorResult, unlike the other methods, which parse the error
                    // body inline.
                    transactionResult.postValue(resourceProvider.toErrorResult(response));
                    return;
                }
                if (body != null) transactionResult.postValue(new ApiResult.Success<>(body));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String errorMsg = t.getLocalizedMessage() != null
                        ? t.getLocalizedMessage()
                        : resourceProvider.defaultErrorMessage;
                transactionResult.postValue(new ApiResult.Error(errorMsg));
            }
        });
    }
}
