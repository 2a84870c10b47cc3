package common;

import com.misabex.app.appliances.AppliancesViewModel;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.ApplianceDocsUploadResponse;

import app.util.AppUtils;

import in.misabex.app.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the outcome of one document upload to the view model's docsUploadResult: unauthorized,
 * error or the uploaded file's URL.
 */
public final class UploadFileCallback implements Callback<ApplianceDocsUploadResponse> {
    public final AppliancesViewModel viewModel;

    public UploadFileCallback(AppliancesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<ApplianceDocsUploadResponse> call, Response<ApplianceDocsUploadResponse> response) {
        // 401 is checked before the body, so an expired session never shows as a plain error.
        if (response.raw().code() == 401) {
            viewModel.docsUploadResult.postValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        ApplianceDocsUploadResponse body = response.body();
        if (body == null) {
            String message = AppUtils.extractErrorMessage(response);
            viewModel.docsUploadResult.postValue(new ApiResult.Error(message == null
                    ? viewModel.resourceProvider.getString(R.string.error_message_default) : message));
            return;
        }
        viewModel.docsUploadResult.postValue(new ApiResult.Success<>(body));
    }

    @Override
    public final void onFailure(Call<ApplianceDocsUploadResponse> call, Throwable t) {
        String message = t.getLocalizedMessage();
        viewModel.docsUploadResult.postValue(new ApiResult.Error(message == null
                ? viewModel.resourceProvider.defaultErrorMessage : message));
    }
}
