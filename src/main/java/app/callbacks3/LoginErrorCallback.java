/*
 * Reports the login status request to the login view model's loginStatusResult and never writes to
 * loginResult, posting UnAuthError, Error or Success.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.viewModel.LoginViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;



import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorCallback implements Callback<LoginResponse> {

    public final LoginViewModel viewModel;

    public LoginErrorCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Handled before the body because Retrofit gives no body for non-2xx codes; without it a
        // 401 would go to toErrorResult instead of UnAuthError.
        if (response.raw().code() == 401) {
            viewModel.loginStatusResult.setValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        Object body = response.body();
        if (body == null) {
            // The server's message is read from the error body; with none, or one that is not
            // JSON, the default text is used.
            viewModel.loginStatusResult.setValue(viewModel.resourceProvider.toErrorResult(response));
            return;
        }

        LoginResponse loginStatusResponse = (LoginResponse) body;
        // A false status posts the server's message directly, without the default-text fallback
        // used for failures in this class.
        if (loginStatusResponse.getStatus()) {
            viewModel.loginStatusResult.setValue(new ApiResult.Success<>(loginStatusResponse));
        } else {
            viewModel.loginStatusResult.setValue(new ApiResult.Error(loginStatusResponse.getMessage()));
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // getLocalizedMessage is read twice; the default string resource is used only when it
        // returns null.
        viewModel.loginStatusResult.setValue(new ApiResult.Error(t.getLocalizedMessage() != null ? t.getLocalizedMessage() : viewModel.resourceProvider.getString(R.string.error_message_default)));
    }
}
