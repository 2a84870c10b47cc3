/*
 * Maps the device request's result onto the home view model's getDeviceResult as UnAuthError,
 * Error or Success, testing the HTTP code, then the presence of a body, then its status flag.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.GetDeviceResponse;
import com.misabex.app.viewModel.HomeViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceCallback implements Callback<GetDeviceResponse> {
    public final HomeViewModel viewModel;

    @Override
    public final void onFailure(Call<GetDeviceResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String localizedMessage;
        // When the failure carries no localized message, the resource provider's default error
        // text is posted instead.
        viewModel.getDeviceResult.setValue(new ApiResult.Error((localizedMessage = t.getLocalizedMessage()) == null ? viewModel.resourceProvider.defaultErrorMessage : localizedMessage));
    }

    @Override
    public final void onResponse(Call<GetDeviceResponse> call, Response<GetDeviceResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Must precede the body check: Retrofit gives no parsed body for non-2xx codes, so a 401
        // would otherwise fall into the generic null-body error.
        if (response.raw().code() == 401) {
            viewModel.getDeviceResult.setValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        Object body = response.body();
        // Any other non-2xx code, or a 2xx with an empty body, ends here with the default message.
        if (body == null) {
            HomeViewModel homeViewModel = viewModel;
            homeViewModel.getDeviceResult.setValue(new ApiResult.Error(homeViewModel.resourceProvider.defaultErrorMessage));
            return;
        }

        GetDeviceResponse response1 = (GetDeviceResponse) body;
        HomeViewModel homeViewModel = viewModel;
        if (!response1.getStatus()) {
            homeViewModel.getDeviceResult.setValue(new ApiResult.Error(response1.getMessage()));
            return;
        }
        homeViewModel.getDeviceResult.setValue(new ApiResult.Success<>(response1));
    }

    public DeviceCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
