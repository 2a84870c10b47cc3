/*
 * Retrofit calls either onResponse or onFailure for an add-appliance request. Each path posts one
 * ApiResult to viewModel.addApplianceResult and then returns. onResponse tests HTTP 401 first,
 * then a missing body, then the body's status and payload. The two fallbacks differ: a missing
 * body uses the error_message_default string resource, while a transport failure uses
 * resourceProvider.defaultErrorMessage.
 */
package common;

import com.misabex.app.appliances.AppliancesViewModel;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.local.AddAppliancePayload;
import com.misabex.app.model.local.AddApplianceResponse;

import app.util.AppUtils;

import in.misabex.app.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the outcome of adding an appliance to the view model's addApplianceResult. A reply whose
 * status is false counts as an error carrying the server's message.
 */
public final class AddApplianceCallback implements Callback<AddApplianceResponse> {
    public final AppliancesViewModel viewModel;

    public AddApplianceCallback(AppliancesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<AddApplianceResponse> call, Response<AddApplianceResponse> response) {
        // The status is read from the raw response before the body, so a 401 becomes UnAuthError
        // even when its error body carries a message.
        if (response.raw().code() == 401) {
            viewModel.addApplianceResult.postValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        AddApplianceResponse body = response.body();
        // Retrofit leaves body null for non-2xx replies, so the text is taken from the error body
        // and falls back to the default string when extraction yields null.
        if (body == null) {
            String message = AppUtils.extractErrorMessage(response);
            viewModel.addApplianceResult.postValue(new ApiResult.Error(message == null
                    ? viewModel.resourceProvider.getString(R.string.error_message_default) : message));
            return;
        }
        AddAppliancePayload payload = body.getPayload();
        // An HTTP success can still fail here: status false or a null payload both post the
        // server's message, so Success never carries a null payload.
        if (!body.getStatus() || payload == null) {
            viewModel.addApplianceResult.postValue(new ApiResult.Error(body.getMessage()));
            return;
        }
        viewModel.addApplianceResult.postValue(new ApiResult.Success<>(payload));
    }

    @Override
    public final void onFailure(Call<AddApplianceResponse> call, Throwable t) {
        // getLocalizedMessage may return null, hence the fallback.
        String message = t.getLocalizedMessage();
        viewModel.addApplianceResult.postValue(new ApiResult.Error(message == null
                ? viewModel.resourceProvider.defaultErrorMessage : message));
    }
}
