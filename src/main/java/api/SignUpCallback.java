/*
 * Turns the Retrofit reply to a sign-up request into an ApiResult posted on the view model's
 * signUpResult. onResponse checks the status code first, then the body, then its success flag.
 * onFailure covers calls that got no HTTP reply, and falls back to a default string when the
 * throwable has no message. Every branch posts exactly one value and then stops, so observers get
 * one result per call.
 */
package api;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.SignUpResponse;
import com.misabex.app.viewModel.SignUpViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import in.misabex.app.R;

/**
 * Posts the sign-up outcome to SignUpViewModel.signUpResult.
 */
public final class SignUpCallback implements Callback<SignUpResponse> {

    /**
     * Owner of the result live data and of the resource provider that both paths read.
     */
    public final SignUpViewModel viewModel;

    public SignUpCallback(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A 401 (wrong or expired code) posts UnAuthError and the body is not read.
        if (response.code() == 401) {
            viewModel.signUpResult.postValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        SignUpResponse body = response.body();
        if (body == null) {
            // With no body the error body's message is used, or the default one.
            viewModel.signUpResult.postValue(viewModel.resourceProvider.toErrorResult(response));
            return;
        }
        // Example: success false with message "Code expired" posts Error("Code expired"), while
        // success true posts Success wrapping the whole response object.
        if (body.getSuccess()) {
            viewModel.signUpResult.postValue(new ApiResult.Success<>(body));
        } else {
            viewModel.signUpResult.postValue(new ApiResult.Error(body.getMessage()));
        }
    }

    @Override
    public void onFailure(Call<SignUpResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String message = t.getLocalizedMessage();
        if (message == null) {
            message = viewModel.resourceProvider.getString(R.string.error_message_default);
        }
        viewModel.signUpResult.postValue(new ApiResult.Error(message));
    }
}
