package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.AppliedRewardCoinsResponse;
import com.misabex.app.viewModel.CouponsAndOffersViewModel;

import ic.e0_2;

public final class AppliedRewardCoinsCallback implements fd.d_2<AppliedRewardCoinsResponse> {
   public final CouponsAndOffersViewModel viewModel;

   public AppliedRewardCoinsCallback(CouponsAndOffersViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void a(fd.b_2<AppliedRewardCoinsResponse> call, Throwable t) {
      e0_2.u(call, "call");
      e0_2.u(t, "t");
      // If the failure has no localized message, the default error text is used.
      this.viewModel.getAppliedRewardCoinsResult().j(new ApiResult.Error(t.getLocalizedMessage() == null ? this.viewModel.resourceProvider.defaultErrorMessage : t.getLocalizedMessage()));
   }

   @Override
   public void b(fd.b_2<AppliedRewardCoinsResponse> call, fd.y_2<AppliedRewardCoinsResponse> response) {
      e0_2.u(call, "call");
      e0_2.u(response, "response");
      // A 401 becomes UnAuthError before the body is read.
      if (response.a.d == 401) {
         this.viewModel.getAppliedRewardCoinsResult().j(ApiResult.UnAuthError.INSTANCE);
      } else {
         AppliedRewardCoinsResponse body = response.b;
         if (body == null) {
            // With no body, toErrorResult builds the result from the response, rather than using
            // the fixed default text used when the call fails outright.
            this.viewModel.getAppliedRewardCoinsResult().j(this.viewModel.resourceProvider.toErrorResult(response));
         } else {
            AppliedRewardCoinsResponse data = body;
            if (data != null) {
               // A body whose status is false becomes an Error with the server's message.
               if (data.getStatus()) {
                  this.viewModel.getAppliedRewardCoinsResult().j(new ApiResult.Success<>(data));
               } else {
                  this.viewModel.getAppliedRewardCoinsResult().j(new ApiResult.Error(data.getMessage()));
               }
            }
         }
      }

   }
}
