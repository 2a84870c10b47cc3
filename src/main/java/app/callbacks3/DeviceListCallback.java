/*
 * Handles the user's device list response: besides posting an ApiResult to the home view model's
 * userDeviceListResult, a successful response refreshes the shared static DeviceCache.devices list
 * before the result is posted, so observers reacting to Success read the updated cache.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.GetUserDeviceListResponse;
import com.misabex.app.viewModel.HomeViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import app.config.DeviceCache;

import java.util.Collection;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceListCallback implements Callback<GetUserDeviceListResponse> {
    public final HomeViewModel viewModel;

    @Override
    public final void onFailure(Call<GetUserDeviceListResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String localizedMessage;
        // Falls back to the provider's default text when the throwable has no localized message.
        viewModel.userDeviceListResult.setValue(new ApiResult.Error((localizedMessage = t.getLocalizedMessage()) == null ? viewModel.resourceProvider.defaultErrorMessage : localizedMessage));
    }

    @Override
    public final void onResponse(Call<GetUserDeviceListResponse> call, Response<GetUserDeviceListResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Tested first because Retrofit returns a null body for non-2xx responses, which would
        // otherwise mask the 401.
        if (response.raw().code() == 401) {
            viewModel.userDeviceListResult.setValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        Object body = response.body();
        if (body == null) {
            HomeViewModel homeViewModel = viewModel;
            homeViewModel.userDeviceListResult.setValue(new ApiResult.Error(homeViewModel.resourceProvider.defaultErrorMessage));
        } else if(body!=null){
            GetUserDeviceListResponse response1 = (GetUserDeviceListResponse) body;
            HomeViewModel homeViewModel = viewModel;
            if (!response1.getStatus()) {
                String message;
                // Unlike the other branches, a missing server message is replaced with the default
                // text, so this Error never carries null.
                homeViewModel.userDeviceListResult.setValue(new ApiResult.Error((message = response1.getMessage()) == null ? homeViewModel.resourceProvider.defaultErrorMessage : message));
                return;
            }
            DeviceCache cache = homeViewModel.cacheRepository;
            Collection payload = response1.getPayload();
            // Only asserts that the view model holds a cache instance; the list itself is reached
            // through the static field.
            Objects.requireNonNull(cache);
            // The cached device list is replaced only by a non-empty list that differs from it
            if ((payload != null && !payload.isEmpty() ? 0 : 1) == 0 && !Intrinsics.areEqual(DeviceCache.devices, payload)) {
                // Clearing and refilling keeps the same list object, so code holding a reference
                // to DeviceCache.devices sees the new entries; a cached [A, B] and a payload [B,
                // C] leave [B, C].
                DeviceCache.devices.clear();
                DeviceCache.devices.addAll(payload);
            }
            // Success is posted even when an empty payload left the cache unchanged.
            homeViewModel.userDeviceListResult.setValue(new ApiResult.Success<>(response1));
        }
    }

    public DeviceListCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
