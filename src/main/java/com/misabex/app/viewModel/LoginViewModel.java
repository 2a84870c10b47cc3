/*
 * Sends a login OTP request for a phone number and publishes its progress and outcome on
 * loginOtpResult. sendOtp posts Loading, wraps the number in a JSON object under the key "mobile"
 * and enqueues the call; the callback maps a 401 to UnAuthError, an empty body to an Error drawn
 * from the error body, and a body to Success or Error by its status flag. loginResult and
 * loginStatusResult are declared but not written by any method here.
 */
package com.misabex.app.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceProvider;

import com.google.gson.JsonObject;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.ErrorResponse;
import com.misabex.app.model.LoginOtpResponse;
import com.misabex.app.model.LoginResponse;

import java.io.IOException;
import java.io.UncheckedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.misabex.app.R;

import app.api.CustomerApi;
import json.ResponseParser;

public final class LoginViewModel extends ViewModel {
    public final MutableLiveData<ApiResult<LoginResponse>> loginResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<LoginOtpResponse>> loginOtpResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<LoginResponse>> loginStatusResult = new MutableLiveData<>();
    public final CustomerApi apiService;
    public final ResourceProvider resourceProvider;

    public LoginViewModel(CustomerApi apiService, ResourceProvider resProvider) {
        this.apiService = apiService;
        this.resourceProvider = resProvider;
    }

    public final void sendOtp(String phoneNumber) {
        // Loading is posted rather than set, so sendOtp may be called off the main thread; because
        // LiveData delivers only the latest pending posted value, a very fast reply can replace
        // Loading before observers see it.
        loginOtpResult.postValue(ApiResult.Loading.INSTANCE);
        JsonObject params = new JsonObject();
        params.addProperty("mobile", phoneNumber);
        apiService.sendLoginOtp(params).enqueue(new Callback<LoginOtpResponse>() {
            @Override
            public void onResponse(Call<LoginOtpResponse> call, Response<LoginOtpResponse> response) {
                // Checked before the body so a 401 always yields UnAuthError rather than an Error
                // built from the error body.
                if (response.code() == 401) {
                    loginOtpResult.postValue(ApiResult.UnAuthError.INSTANCE);
                    return;
                }
                LoginOtpResponse body = response.body();
                if (body == null) {
                    String errorJson;
                    try {
                        // The message comes from the error-body JSON, else the default string; an
                        // IOException while reading is rethrown unchecked and posts nothing.
                        errorJson = response.errorBody() != null ? response.errorBody().string() : null;
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    ErrorResponse errorResponse = new ResponseParser().parse(errorJson);
                    String message = errorResponse != null ? errorResponse.getMessage() : null;
                    if (message == null) message = resourceProvider.getString(R.string.error_message_default);
                    loginOtpResult.postValue(new ApiResult.Error(message));
                    return;
                }
                // The status flag, not the HTTP code, decides between Success and Error once a
                // body is present; false posts Error with the body's message.
                if (body.getStatus()) {
                    loginOtpResult.postValue(new ApiResult.Success<>(body));
                } else {
                    loginOtpResult.postValue(new ApiResult.Error(body.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<LoginOtpResponse> call, Throwable t) {
                String errorMsg = t.getLocalizedMessage() != null
                        ? t.getLocalizedMessage()
                        : resourceProvider.getString(R.string.error_message_default);
                loginOtpResult.postValue(new ApiResult.Error(errorMsg));
            }
        });
    }
}
