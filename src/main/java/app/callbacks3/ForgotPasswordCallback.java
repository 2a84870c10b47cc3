package app.callbacks3;

import androidx.lifecycle.a0_2;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.ForgotPasswordResponse;
import com.misabex.app.viewModel.ForgotPasswordViewModel;

import ic.e0_2;

import in.misabex.app.R;

public final class ForgotPasswordCallback implements fd.d_2<ForgotPasswordResponse> {
   public final ForgotPasswordViewModel viewModel;

   public ForgotPasswordCallback(ForgotPasswordViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void a(fd.b_2<ForgotPasswordResponse> call, Throwable t) {
      e0_2.u(call, "call");
      e0_2.u(t, "t");
      this.viewModel.getForgotPasswordResult().j(new ApiResult.Error(t.getLocalizedMessage() == null ? this.viewModel.resourceProvider.defaultErrorMessage : t.getLocalizedMessage()));
   }

   @Override
   public void b(fd.b_2<ForgotPasswordResponse> call, fd.y_2<ForgotPasswordResponse> response) {
      e0_2.u(call, "call");
      e0_2.u(response, "response");
      // There is no 401 check here, so any response without a body, whatever its code, is shown as
      // user not found.
      ForgotPasswordResponse body = response.b;
      a0_2 result;
      ApiResult error;
      if (body != null) {
         ForgotPasswordResponse data = body;
         if (data == null) {
            return;
         }

         // A true status posts Success and returns early; a false status falls through and posts
         // the server's message as an Error.
         if (data.getStatus()) {
            this.viewModel.getForgotPasswordResult().j(new ApiResult.Success<>(data));
            return;
         }

         result = this.viewModel.getForgotPasswordResult();
         error = new ApiResult.Error(data.getMessage());
      } else {
         result = this.viewModel.getForgotPasswordResult();
         error = new ApiResult.Error(this.viewModel.resourceProvider.getString(R.string.error_message_user_not_found));
      }

      result.j(error);
   }
}
