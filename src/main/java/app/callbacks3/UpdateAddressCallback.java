package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.UpdateAddressResponse;
import com.misabex.app.viewModel.AddressViewModel;

import ic.e0_2;

/**
 * Posts the outcome of the address update call on getEditAddressResult.
 */
public final class UpdateAddressCallback implements fd.d_2<UpdateAddressResponse> {
   public final AddressViewModel viewModel;

   public UpdateAddressCallback(AddressViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void a(fd.b_2<UpdateAddressResponse> call, Throwable t) {
      e0_2.u(call, "call");
      e0_2.u(t, "t");
      this.viewModel.getEditAddressResult().j(new ApiResult.Error(t.getLocalizedMessage() == null ? this.viewModel.resourceProvider.defaultErrorMessage : t.getLocalizedMessage()));
   }

   @Override
   public void b(fd.b_2<UpdateAddressResponse> call, fd.y_2<UpdateAddressResponse> response) {
      e0_2.u(call, "call");
      e0_2.u(response, "response");
      // A 401 becomes UnAuthError before any body check.
      if (response.a.d == 401) {
         this.viewModel.getEditAddressResult().j(ApiResult.UnAuthError.INSTANCE);
      } else {
         UpdateAddressResponse body = response.b;
         if (body == null) {
            // A missing body falls back to the default error text.
            this.viewModel.getEditAddressResult().j(new ApiResult.Error(this.viewModel.resourceProvider.defaultErrorMessage));
         } else {
            UpdateAddressResponse data = body;
            if (data != null) {
               // Any non-null body counts as Success; unlike the delete callback, its status is
               // not checked.
               this.viewModel.getEditAddressResult().j(new ApiResult.Success<>(data));
            }
         }
      }

   }
}
