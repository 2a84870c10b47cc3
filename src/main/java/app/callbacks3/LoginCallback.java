/*
 * Posts the login request's outcome to the login view model's loginResult as UnAuthError, Error or
 * Success.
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

public final class LoginCallback implements Callback<LoginResponse> {

    public final LoginViewModel viewModel;

    public LoginCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Must come before reading the body, since Retrofit's body() is null for non-2xx responses
        // and a 401 would then be treated as bad credentials.
        if (response.raw().code() == 401) {
            viewModel.loginResult.setValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        Object body = response.body();
        if (body == null) {
            // Every other non-2xx code lands here too, so a 500 from the server is shown as
            // invalid credentials rather than a generic error.
            viewModel.loginResult.setValue(new ApiResult.Error(viewModel.resourceProvider.getString(R.string.error_message_invalid_credentials)));
            return;
        }
        LoginResponse response1 = (LoginResponse) body;
        // A body with status false carries the server's reason, which is posted unchanged.
        if (response1.getStatus()) {
            viewModel.loginResult.setValue(new ApiResult.Success(response1));
        } else {
            viewModel.loginResult.setValue(new ApiResult.Error(response1.getMessage()));
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String message = t.getLocalizedMessage();
        // Network or parsing failures without a localized message use the default error text, not
        // the credentials message.
        if (message == null) {
            message = viewModel.resourceProvider.getString(R.string.error_message_default);
        }
        viewModel.loginResult.setValue(new ApiResult.Error(message));
    }
}
