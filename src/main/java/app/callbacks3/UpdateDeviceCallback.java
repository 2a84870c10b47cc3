/*
 * Reports the outcome of updating the user's device to the home view model's
 * updateUserDeviceResult, as UnAuthError, Error or Success.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.UpdateUserDeviceResponse;
import com.misabex.app.viewModel.HomeViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDeviceCallback implements Callback<UpdateUserDeviceResponse> {
    public final HomeViewModel viewModel;

    @Override
    public final void onFailure(Call<UpdateUserDeviceResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String localizedMessage;
        // Uses the provider's default error text when the throwable has no localized message, not
        // the device-specific string used for a missing body.
        viewModel.updateUserDeviceResult.setValue(new ApiResult.Error((localizedMessage = t.getLocalizedMessage()) == null ? viewModel.resourceProvider.defaultErrorMessage : localizedMessage));
    }

    @Override
    public final void onResponse(Call<UpdateUserDeviceResponse> call, Response<UpdateUserDeviceResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Must be tested before the body because Retrofit returns no body for non-2xx codes;
        // without it a 401 would be reported as a failed update.
        if (response.raw().code() == 401) {
            viewModel.updateUserDeviceResult.setValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        Object body = response.body();
        if (body == null) {
            HomeViewModel homeViewModel = viewModel;
            // Any other non-2xx code and an empty successful body both get the
            // error_message_failed_to_update_device string resource.
            homeViewModel.updateUserDeviceResult.setValue(new ApiResult.Error(homeViewModel.resourceProvider.getString(R.string.error_message_failed_to_update_device)));
            return;
        }
        UpdateUserDeviceResponse response1 = (UpdateUserDeviceResponse) body;
        HomeViewModel homeViewModel = viewModel;
        // A false status flag posts the server's message as the error.
        if (!response1.getStatus()) {
            homeViewModel.updateUserDeviceResult.setValue(new ApiResult.Error(response1.getMessage()));
            return;
        }
        homeViewModel.updateUserDeviceResult.setValue(new ApiResult.Success<>(response1));
    }

    public UpdateDeviceCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
