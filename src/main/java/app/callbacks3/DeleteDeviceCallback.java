package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.DeleteDeviceResponse;
import com.misabex.app.viewModel.HomeViewModel;

import ic.e0_2;

/**
 * Posts the outcome of the device delete call on getDeleteDeviceResult.
 */
public final class DeleteDeviceCallback implements fd.d_2<DeleteDeviceResponse> {
   public final HomeViewModel viewModel;

   public DeleteDeviceCallback(HomeViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void a(fd.b_2<DeleteDeviceResponse> call, Throwable t) {
      e0_2.u(call, "call");
      e0_2.u(t, "t");
      // If the failure has no localized message, the resource provider's default error text is
      // used.
      this.viewModel.getDeleteDeviceResult().j(new ApiResult.Error(t.getLocalizedMessage() == null ? this.viewModel.resourceProvider.defaultErrorMessage : t.getLocalizedMessage()));
   }

   @Override
   public void b(fd.b_2<DeleteDeviceResponse> call, fd.y_2<DeleteDeviceResponse> response) {
      e0_2.u(call, "call");
      e0_2.u(response, "response");
      // A 401 is reported as UnAuthError before the body is looked at.
      if (response.a.d == 401) {
         this.viewModel.getDeleteDeviceResult().j(ApiResult.UnAuthError.INSTANCE);
      } else {
         DeleteDeviceResponse body = response.b;
         if (body == null) {
            this.viewModel.getDeleteDeviceResult().j(new ApiResult.Error(this.viewModel.resourceProvider.defaultErrorMessage));
         } else {
            DeleteDeviceResponse data = body;
            if (data != null) {
               // A body whose status is false becomes an Error that carries the server's own
               // message.
               if (data.getStatus()) {
                  this.viewModel.getDeleteDeviceResult().j(new ApiResult.Success<>(data));
               } else {
                  this.viewModel.getDeleteDeviceResult().j(new ApiResult.Error(data.getMessage()));
               }
            }
         }
      }

   }
}
