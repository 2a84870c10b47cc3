/*
 * Turns the Retrofit result of a category search into an ApiResult on the view model's
 * searchResults LiveData. A 401 becomes UnAuthError, and a missing body becomes Error with a
 * parsed or default message. A body becomes Success, and a transport failure becomes Error with
 * the throwable's message.
 */
package app.search;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.SearchCategoryResponse;
import com.misabex.app.search.SearchViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.AppUtils;


import in.misabex.app.R;

import javax.net.ssl.HttpsURLConnection;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCategoryCallback implements Callback<SearchCategoryResponse> {
    public final SearchViewModel viewModel;

    public SearchCategoryCallback(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<SearchCategoryResponse> call, Response<SearchCategoryResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The status check runs first, so an unauthorized reply is reported as UnAuthError even if
        // it carries a body.
        if (response.raw().code() == HttpsURLConnection.HTTP_UNAUTHORIZED) {
            this.viewModel.searchResults.postValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        SearchCategoryResponse searchCategoryResponse = response.body();
        if (searchCategoryResponse == null) {
            String extractErrorMessage = AppUtils.extractErrorMessage(response);
            // When no message can be extracted from the error response, the default error string
            // resource is used instead.
            if (extractErrorMessage == null) {
                extractErrorMessage = this.viewModel.resourceProvider.getString(R.string.error_message_default);
            }
            this.viewModel.searchResults.postValue(new ApiResult.Error(extractErrorMessage));
            return;
        }
        if (searchCategoryResponse != null) {
            // Update LiveData with the fetched data
            this.viewModel.searchResults.setValue(new ApiResult.Success<SearchCategoryResponse>(searchCategoryResponse));
        }
    }

    @Override
    public final void onFailure(Call<SearchCategoryResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String localizedMessage = t.getLocalizedMessage();
        // A throwable without a localized message falls back to the resource provider's default
        // error message.
        this.viewModel.searchResults.postValue(new ApiResult.Error(localizedMessage == null ? this.viewModel.resourceProvider.defaultErrorMessage : localizedMessage));
    }
}
