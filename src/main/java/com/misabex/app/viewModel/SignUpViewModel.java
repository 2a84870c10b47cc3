/*
 * Starts registration by sending the user's details to the OTP generation endpoint. The outcome is
 * reported through generateOtpResult as Loading and then as Success or Error. signUpResult is a
 * separate holder that signUp does not touch.
 */
package com.misabex.app.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceProvider;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.ErrorResponse;
import com.misabex.app.model.GenerateOtpResponse;
import com.misabex.app.model.SignUpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonObject;

import in.misabex.app.R;


import app.api.CustomerApi;

public final class SignUpViewModel extends ViewModel {
    public final CustomerApi customerApiService;
    public final ResourceProvider resourceProvider;
    public final MutableLiveData<ApiResult<GenerateOtpResponse>> generateOtpResult;
    public final MutableLiveData<ApiResult<SignUpResponse>> signUpResult;

    public SignUpViewModel(CustomerApi customerApiService, ResourceProvider resourceProvider) {
        super();
        this.customerApiService = customerApiService;
        this.resourceProvider = resourceProvider;
        generateOtpResult = new MutableLiveData<>();
        signUpResult = new MutableLiveData<>();
    }

    /**
     * The request carries the full profile and password, with avatar always sent as an empty
     * string and the phone number under the mobile key. Loading is set with postValue, so the
     * method may be called off the main thread.
     */
    public final void signUp(String firstName, String lastName, String email, String phone, String password) {
        generateOtpResult.postValue(ApiResult.Loading.INSTANCE);
        JsonObject params = new JsonObject();
        params.addProperty("firstName", firstName);
        params.addProperty("lastName", lastName);
        params.addProperty("email", email);
        params.addProperty("avatar", "");
        params.addProperty("mobile", phone);
        params.addProperty("password", password);
        customerApiService.generateOtp(params).enqueue(new Callback<GenerateOtpResponse>() {
            @Override
            public final void onFailure(Call<GenerateOtpResponse> call, Throwable t) {
                String localizedMessage;
                // Network or parsing failures use the exception's localized message and fall back
                // to the default error string when it has none.
                generateOtpResult.postValue(new ApiResult.Error((localizedMessage = t.getLocalizedMessage()) == null
                        ? resourceProvider.getString(R.string.error_message_default) : localizedMessage));
            }

            @Override
            public final void onResponse(Call<GenerateOtpResponse> call, Response<GenerateOtpResponse> response) {
                // Retrofit's body is null for non-success codes, so HTTP errors, 401 included, go
                // through toErrorResult, which works from the raw response.
                GenerateOtpResponse body = response.body();
                if (body == null) {
                    generateOtpResult.postValue(resourceProvider.toErrorResult(response));
                    return;
                }
                // A parsed body still needs status true to count as success; otherwise its message
                // becomes the Error text.
                if (body.getStatus()) {
                    generateOtpResult.postValue(new ApiResult.Success<>(body));
                    return;
                }
                generateOtpResult.postValue(new ApiResult.Error(body.getMessage()));
            }
        });
    }
}
