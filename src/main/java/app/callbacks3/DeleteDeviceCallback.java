/*
 * Reports the delete-device request's outcome on HomeViewModel.deleteDeviceResult as Success,
 * Error or UnAuthError, posting each result with postValue.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.DeleteDeviceResponse;
import com.misabex.app.viewModel.HomeViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;


public final class DeleteDeviceCallback implements Callback<DeleteDeviceResponse> {
   public final HomeViewModel viewModel;

   public DeleteDeviceCallback(HomeViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void onFailure(Call<DeleteDeviceResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      // A transport failure shows the throwable's localized message, or defaultErrorMessage when
      // that message is null.
      this.viewModel.deleteDeviceResult.postValue(new ApiResult.Error(t.getLocalizedMessage() == null ? this.viewModel.resourceProvider.defaultErrorMessage : t.getLocalizedMessage()));
   }

   @Override
   public void onResponse(Call<DeleteDeviceResponse> call, Response<DeleteDeviceResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // A 401 is checked on the raw response first, since Retrofit gives no body for it; observers
      // get the shared UnAuthError instance.
      if (response.raw().code() == 401) {
         this.viewModel.deleteDeviceResult.postValue(ApiResult.UnAuthError.INSTANCE);
      } else {
         DeleteDeviceResponse body = response.body();
         if (body == null) {
            // Any other response without a body shows only the default message and ignores the
            // server's error body.
            this.viewModel.deleteDeviceResult.postValue(new ApiResult.Error(this.viewModel.resourceProvider.defaultErrorMessage));
         } else {
            DeleteDeviceResponse data = body;
            if (data != null) {
               // A 2xx body whose status is false becomes an Error that carries the server's
               // message.
               if (data.getStatus()) {
                  this.viewModel.deleteDeviceResult.postValue(new ApiResult.Success<>(data));
               } else {
                  this.viewModel.deleteDeviceResult.postValue(new ApiResult.Error(data.getMessage()));
               }
            }
         }
      }

   }
}
