/*
 * Delivers the live referral offer request's outcome to the ReferAndEarnViewModel's
 * referralLiveOffer as UnAuthError, Error or Success, preferring the server's own error text when
 * a response has no parsed body.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.ReferralLiveOfferResponse;
import com.misabex.app.viewModel.ReferAndEarnViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import in.misabex.app.R;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralOfferCallback implements Callback<ReferralLiveOfferResponse> {

    public final ReferAndEarnViewModel viewModel;

    public ReferralOfferCallback(ReferAndEarnViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ReferralLiveOfferResponse> call, Response<ReferralLiveOfferResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Checked before the body since Retrofit leaves body() null for non-2xx codes; a 401 would
        // otherwise be handled as an error message.
        if (response.raw().code() == 401) {
            viewModel.referralLiveOffer.setValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        Object body = response.body();
        if (body == null) {
            // Tries to pull a message out of the error response first; only when that yields null
            // is the default string resource used, so the server's own error text reaches the
            // user.
            String message = AppUtils.extractErrorMessage(response);
            if (message == null) {
                message = viewModel.resourceProvider.getString(R.string.error_message_default);
            }
            viewModel.referralLiveOffer.setValue(new ApiResult.Error(message));
            return;
        }
        ReferralLiveOfferResponse referralLiveOfferResponse = (ReferralLiveOfferResponse) body;
        ReferAndEarnViewModel referAndEarnViewModel = viewModel;
        // The body's status flag, not the HTTP code, decides between Success and Error here.
        if (referralLiveOfferResponse.getStatus()) {
            referAndEarnViewModel.referralLiveOffer.setValue(new ApiResult.Success(referralLiveOfferResponse));
        } else {
            referAndEarnViewModel.referralLiveOffer.setValue(new ApiResult.Error(referralLiveOfferResponse.getMessage()));
        }
    }

    @Override
    public void onFailure(Call<ReferralLiveOfferResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String message = t.getLocalizedMessage();
        // Unlike the null-body branch, the fallback here is the provider's defaultErrorMessage
        // field rather than a string looked up by resource id.
        if (message == null) {
            message = viewModel.resourceProvider.defaultErrorMessage;
        }
        viewModel.referralLiveOffer.setValue(new ApiResult.Error(message));
    }
}
