/*
 * Maps the delete-address request's outcome onto AddressViewModel.deleteAddressResult as Success,
 * Error or UnAuthError. Every branch uses postValue, so the update reaches observers on the main
 * thread whichever thread runs the callback.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.DeleteAddressResponse;
import com.misabex.app.viewModel.AddressViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;


public final class DeleteAddressCallback implements Callback<DeleteAddressResponse> {
   public final AddressViewModel viewModel;

   public DeleteAddressCallback(AddressViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void onFailure(Call<DeleteAddressResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      // If the throwable has no localized message, defaultErrorMessage is shown instead.
      this.viewModel.deleteAddressResult.postValue(new ApiResult.Error(t.getLocalizedMessage() == null ? this.viewModel.resourceProvider.defaultErrorMessage : t.getLocalizedMessage()));
   }

   @Override
   public void onResponse(Call<DeleteAddressResponse> call, Response<DeleteAddressResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      if (response.raw().code() == 401) {
         this.viewModel.deleteAddressResult.postValue(ApiResult.UnAuthError.INSTANCE);
      } else {
         DeleteAddressResponse body = response.body();
         if (body == null) {
            // Any non-401 response without a parsed body, including other 4xx and 5xx codes, posts
            // only the generic default message. The server's error body is not read here.
            this.viewModel.deleteAddressResult.postValue(new ApiResult.Error(this.viewModel.resourceProvider.defaultErrorMessage));
         } else {
            DeleteAddressResponse data = body;
            if (data != null) {
               // The body's status flag, not the HTTP code, separates a success from a failure
               // that the server reports.
               if (data.getStatus()) {
                  this.viewModel.deleteAddressResult.postValue(new ApiResult.Success<>(data));
               } else {
                  this.viewModel.deleteAddressResult.postValue(new ApiResult.Error(data.getMessage()));
               }
            }
         }
      }

   }
}
