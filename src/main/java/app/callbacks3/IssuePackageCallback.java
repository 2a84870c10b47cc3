/*
 * Converts the issue package request's outcome into an ApiResult on the service request view
 * model's issuePackageResult, choosing UnAuthError for 401, Error for failures or a false status,
 * and Success otherwise.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.IssuePackageResponse;
import com.misabex.app.viewModel.ServiceRequestViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class IssuePackageCallback implements Callback<IssuePackageResponse> {

    public final ServiceRequestViewModel viewModel;

    public IssuePackageCallback(ServiceRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<IssuePackageResponse> call, Response<IssuePackageResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Checked ahead of the body since Retrofit yields no parsed body for error codes, so a 401
        // would otherwise be reported as the default error.
        if (response.raw().code() == 401) {
            viewModel.issuePackageResult.setValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        Object body = response.body();
        if (body == null) {
            // Covers every other non-2xx code and a successful response with no body, using the
            // default error string resource.
            viewModel.issuePackageResult.setValue(new ApiResult.Error(viewModel.resourceProvider.getString(R.string.error_message_default)));
            return;
        }
        IssuePackageResponse issuePackageResponse = (IssuePackageResponse) body;
        if (issuePackageResponse.getStatus()) {
            viewModel.issuePackageResult.setValue(new ApiResult.Success(issuePackageResponse));
        } else {
            viewModel.issuePackageResult.setValue(new ApiResult.Error(issuePackageResponse.getMessage()));
        }
    }

    @Override
    public void onFailure(Call<IssuePackageResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A throwable with no localized message falls back to the same default string resource as
        // the null-body branch.
        String message = t.getLocalizedMessage();
        if (message == null) {
            message = viewModel.resourceProvider.getString(R.string.error_message_default);
        }
        viewModel.issuePackageResult.setValue(new ApiResult.Error(message));
    }
}
