package app.rating;

import com.misabex.app.model.ApiResult;
import com.misabex.app.rating.RatingAndReviewViewModel;

import fd.b_2;
import fd.d_2;
import fd.y_2;

import in.misabex.app.R;

import qc.d0_2;

/**
 * Turns the outcome of a rating submission into an ApiResult posted on viewModel.apiResult.
 */
public final class RatingSubmitCallback implements d_2<d0_2> {

	// Request failed: posts an error with the failure message or the default error text.
	@Override
	public final void a(b_2<d0_2> call, Throwable t) {
		// Throwables without a message fall back to the default error text.
		String msg = t.getLocalizedMessage();
		if (msg == null) {
			msg = viewModel.resourceProvider.getString(R.string.error_message_default);
		}
		viewModel.apiResult.j(new ApiResult.Error(msg));
	}

	public final RatingAndReviewViewModel viewModel;

	// Response received: posts an unauthorized, error or success result.
	@Override
	public final void b(b_2<d0_2> call, y_2<d0_2> response) {
		// The 401 check comes first, so it yields UnAuthError regardless of b.
		if (response.a.d == 401) {
			viewModel.apiResult.j(ApiResult.UnAuthError.INSTANCE);
		} else if (response.b == null) {
			viewModel.apiResult.j(viewModel.resourceProvider.getErrorResult(response));
		} else {
			d0_2 response2 = response.b;
			if (response2 != null) {
				viewModel.apiResult.j(new ApiResult.Success(response2));
			}
		}
	}

	public RatingSubmitCallback(RatingAndReviewViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
