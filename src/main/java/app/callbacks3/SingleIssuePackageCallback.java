/*
 * Fetches one issue package for the order view model and publishes only its payload to
 * issuePackage; this callback posts no ApiResult and no error state.
 */
package app.callbacks3;

import com.misabex.app.model.SingleIssuePackageResponse;
import com.misabex.app.viewModel.OrderViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class SingleIssuePackageCallback implements Callback<SingleIssuePackageResponse> {

    public final OrderViewModel viewModel;

    public SingleIssuePackageCallback(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<SingleIssuePackageResponse> call, Response<SingleIssuePackageResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A 401, a missing body, a false status or a transport failure all return without touching
        // issuePackage, so observers keep the previous value and get no signal.
        if (response.raw().code() == 401) {
            return;
        }
        Object body = response.body();
        if (body == null) {
            return;
        }
        SingleIssuePackageResponse singleIssuePackageResponse = (SingleIssuePackageResponse) body;
        if (singleIssuePackageResponse.getStatus()) {
            // The payload is posted directly, so a null payload in a successful response is posted
            // as null.
            viewModel.issuePackage.setValue(singleIssuePackageResponse.getPayload());
        }
    }

    @Override
    public void onFailure(Call<SingleIssuePackageResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
