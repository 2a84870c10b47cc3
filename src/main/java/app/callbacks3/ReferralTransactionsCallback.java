/*
 * Maps the referral transactions request to the ReferAndEarnViewModel's referralTransactions:
 * UnAuthError for a 401, Error for a transport failure or a false status flag, Success otherwise.
 * Responses without a parsed body are handed to the resource provider's toErrorResult instead of
 * being turned into an error here.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.GetReferralTransactionsResponse;
import com.misabex.app.viewModel.ReferAndEarnViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralTransactionsCallback implements Callback<GetReferralTransactionsResponse> {
    public final ReferAndEarnViewModel viewModel;

    @Override
    public final void onFailure(Call<GetReferralTransactionsResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String message = t.getLocalizedMessage();
        // A throwable without a localized message falls back to the provider's default error text.
        if (message == null) {
            message = viewModel.resourceProvider.defaultErrorMessage;
        }
        ApiResult.Error error = new ApiResult.Error(message);
        viewModel.referralTransactions.setValue(error);
    }

    @Override
    public final void onResponse(Call<GetReferralTransactionsResponse> call, Response<GetReferralTransactionsResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Precedes the body check because Retrofit gives no body for non-2xx codes, and
        // toErrorResult would then receive the 401.
        if (response.raw().code() == 401) {
            viewModel.referralTransactions.setValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        Object body = response.body();
        if (body == null) {
            ReferAndEarnViewModel referAndEarnViewModel = viewModel;
            // With no body, the posted result is whatever toErrorResult builds from the response.
            // It is posted as is, without wrapping in ApiResult.Error.
            referAndEarnViewModel.referralTransactions.setValue(referAndEarnViewModel.resourceProvider.toErrorResult(response));
            return;
        }
        GetReferralTransactionsResponse transactionsResponse = (GetReferralTransactionsResponse) body;
        ReferAndEarnViewModel referAndEarnViewModel = viewModel;
        // The status flag decides; a false flag posts the server's message unchanged, with no
        // default fallback.
        if (transactionsResponse.getStatus()) {
            referAndEarnViewModel.referralTransactions.setValue(new ApiResult.Success<>(transactionsResponse));
        } else {
            referAndEarnViewModel.referralTransactions.setValue(new ApiResult.Error(transactionsResponse.getMessage()));
        }
    }

    public ReferralTransactionsCallback(ReferAndEarnViewModel referAndEarnViewModel) {
        this.viewModel = referAndEarnViewModel;
    }
}
