/*
 * Reports the address-update request on AddressViewModel.editAddressResult as Success, Error or
 * UnAuthError, with every update delivered through postValue.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.UpdateAddressResponse;
import com.misabex.app.viewModel.AddressViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;


public final class UpdateAddressCallback implements Callback<UpdateAddressResponse> {
   public final AddressViewModel viewModel;

   public UpdateAddressCallback(AddressViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void onFailure(Call<UpdateAddressResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      // Transport failures show the throwable's localized message, or defaultErrorMessage when
      // that message is null.
      this.viewModel.editAddressResult.postValue(new ApiResult.Error(t.getLocalizedMessage() == null ? this.viewModel.resourceProvider.defaultErrorMessage : t.getLocalizedMessage()));
   }

   @Override
   public void onResponse(Call<UpdateAddressResponse> call, Response<UpdateAddressResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // A 401 is checked on the raw response before the body, because a 401 reply has no parsed
      // body.
      if (response.raw().code() == 401) {
         this.viewModel.editAddressResult.postValue(ApiResult.UnAuthError.INSTANCE);
      } else {
         UpdateAddressResponse body = response.body();
         if (body == null) {
            // Any other response without a body posts only the generic default message, and the
            // server's error body is not read.
            this.viewModel.editAddressResult.postValue(new ApiResult.Error(this.viewModel.resourceProvider.defaultErrorMessage));
         } else {
            UpdateAddressResponse data = body;
            if (data != null) {
               // Any parsed body is posted as Success without reading a status field, unlike
               // DeleteAddressCallback, which checks getStatus first.
               this.viewModel.editAddressResult.postValue(new ApiResult.Success<>(data));
            }
         }
      }

   }
}
