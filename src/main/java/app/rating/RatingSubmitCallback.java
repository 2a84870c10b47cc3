/*
 * Handles the reply to a rating submission for RatingAndReviewViewModel, turning each outcome into
 * one ApiResult posted to the view model's apiResult.
 */
package app.rating;

import com.misabex.app.model.ApiResult;
import com.misabex.app.rating.RatingAndReviewViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.misabex.app.R;

import okhttp3.ResponseBody;

public final class RatingSubmitCallback implements Callback<ResponseBody> {

	// Request failed: posts an error with the failure message or the default error text.
	@Override
	public final void onFailure(Call<ResponseBody> call, Throwable t) {
		String msg = t.getLocalizedMessage();
		if (msg == null) {
			msg = viewModel.resourceProvider.getString(R.string.error_message_default);
		}
		viewModel.apiResult.postValue(new ApiResult.Error(msg));
	}

	public final RatingAndReviewViewModel viewModel;

	// Response received: posts an unauthorized, error or success result.
	@Override
	public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		// 401 is checked on the raw code first, so it is reported as unauthorized even when a body
		// is present; other responses with no body are turned into an error result by the resource
		// provider.
		if (response.raw().code() == 401) {
			viewModel.apiResult.postValue(ApiResult.UnAuthError.INSTANCE);
		} else if (response.body() == null) {
			viewModel.apiResult.postValue(viewModel.resourceProvider.toErrorResult(response));
		} else {
			ResponseBody response2 = response.body();
			if (response2 != null) {
				viewModel.apiResult.postValue(new ApiResult.Success(response2));
			}
		}
	}

	public RatingSubmitCallback(RatingAndReviewViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
