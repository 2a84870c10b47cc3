/*
 * Reports the forgot-password request on ForgotPasswordViewModel.forgotPasswordResult. This
 * callback has no 401 branch, so any response without a parsed body is treated as the user not
 * being found.
 */
package app.callbacks3;

import androidx.lifecycle.MutableLiveData;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.ForgotPasswordResponse;
import com.misabex.app.viewModel.ForgotPasswordViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordCallback implements Callback<ForgotPasswordResponse> {
   public final ForgotPasswordViewModel viewModel;

   public ForgotPasswordCallback(ForgotPasswordViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      // A transport failure uses the throwable's localized message, or defaultErrorMessage when
      // that message is null.
      this.viewModel.forgotPasswordResult.postValue(new ApiResult.Error(t.getLocalizedMessage() == null ? this.viewModel.resourceProvider.defaultErrorMessage : t.getLocalizedMessage()));
   }

   @Override
   public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // Retrofit leaves body() null for non-2xx replies, so a 404, 500 or 401 all take the else
      // branch and show the error_message_user_not_found string.
      ForgotPasswordResponse body = response.body();
      MutableLiveData result;
      ApiResult error;
      if (body != null) {
         ForgotPasswordResponse data = body;
         if (data == null) {
            return;
         }

         // Success posts and returns at once. Every other path fills in result and error and posts
         // them once at the end.
         if (data.getStatus()) {
            this.viewModel.forgotPasswordResult.postValue(new ApiResult.Success<>(data));
            return;
         }

         result = this.viewModel.forgotPasswordResult;
         error = new ApiResult.Error(data.getMessage());
      } else {
         result = this.viewModel.forgotPasswordResult;
         error = new ApiResult.Error(this.viewModel.resourceProvider.getString(R.string.error_message_user_not_found));
      }

      result.postValue(error);
   }
}
