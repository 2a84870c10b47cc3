/*
 * Turns the reward-coin offer check into an ApiResult on
 * CouponsAndOffersViewModel.rewardCoinOffersResult: Success, Error or UnAuthError, each delivered
 * with postValue.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.RewardCoinOfferResponse;
import com.misabex.app.viewModel.CouponsAndOffersViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;


public final class RewardCoinOfferCallback implements Callback<RewardCoinOfferResponse> {
   public final CouponsAndOffersViewModel viewModel;

   public RewardCoinOfferCallback(CouponsAndOffersViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void onFailure(Call<RewardCoinOfferResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      // When the failure has no localized message, the view model's defaultErrorMessage is shown
      // instead.
      this.viewModel.rewardCoinOffersResult.postValue(new ApiResult.Error(t.getLocalizedMessage() == null ? this.viewModel.resourceProvider.defaultErrorMessage : t.getLocalizedMessage()));
   }

   @Override
   public void onResponse(Call<RewardCoinOfferResponse> call, Response<RewardCoinOfferResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // The 401 check reads the raw HTTP code before the body, because a 401 reply has no parsed
      // body and would otherwise be treated as an ordinary error.
      if (response.raw().code() == 401) {
         this.viewModel.rewardCoinOffersResult.postValue(ApiResult.UnAuthError.INSTANCE);
      } else {
         RewardCoinOfferResponse body = response.body();
         if (body == null) {
            // Other non-2xx responses go through toErrorResult, which builds the Error from the
            // whole response.
            this.viewModel.rewardCoinOffersResult.postValue(this.viewModel.resourceProvider.toErrorResult(response));
         } else {
            RewardCoinOfferResponse data = body;
            if (data != null) {
               // The body's status flag decides between Success and an Error that carries the
               // server's message.
               if (data.getStatus()) {
                  this.viewModel.rewardCoinOffersResult.postValue(new ApiResult.Success<>(data));
               } else {
                  this.viewModel.rewardCoinOffersResult.postValue(new ApiResult.Error(data.getMessage()));
               }
            }
         }
      }

   }
}
