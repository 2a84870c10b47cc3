/*
 * Delivers brand-search results to BrandsViewModel.searchBrandResult. No status flag is checked,
 * so any parsed body counts as Success. Only failures, 401s and missing bodies produce another
 * result.
 */
package app.callbacks3;

import app.util.AppUtils;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.SearchBrandResponse;
import com.misabex.app.viewModel.BrandsViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class SearchBrandCallback implements Callback<SearchBrandResponse> {
   public final BrandsViewModel viewModel;

   public SearchBrandCallback(BrandsViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void onFailure(Call<SearchBrandResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      // If the throwable's localized message is null, defaultErrorMessage is shown instead.
      this.viewModel.searchBrandResult.postValue(new ApiResult.Error(t.getLocalizedMessage() == null ? this.viewModel.resourceProvider.defaultErrorMessage : t.getLocalizedMessage()));
   }

   @Override
   public void onResponse(Call<SearchBrandResponse> call, Response<SearchBrandResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // A 401 maps to UnAuthError before the body is read.
      if (response.raw().code() == 401) {
         this.viewModel.searchBrandResult.postValue(ApiResult.UnAuthError.INSTANCE);
      } else {
         SearchBrandResponse body = response.body();
         if (body == null) {
            // extractErrorMessage is tried first, and a null result falls back to the
            // error_message_default string resource.
            String message = AppUtils.extractErrorMessage(response);
            if (message == null) {
               message = this.viewModel.resourceProvider.getString(R.string.error_message_default);
            }

            String errorMessage = message;
            this.viewModel.searchBrandResult.postValue(new ApiResult.Error(errorMessage));
         } else {
            SearchBrandResponse data = body;
            if (data != null) {
               // setValue delivers synchronously, unlike the postValue calls above, and it must
               // run on the main thread or LiveData throws.
               this.viewModel.searchBrandResult.setValue(new ApiResult.Success<>(data));
            }
         }
      }

   }
}
