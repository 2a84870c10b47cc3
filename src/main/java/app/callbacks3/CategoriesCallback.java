/*
 * Turns the outcome of the categories request into one ApiResult posted to the home view model's
 * categoriesResult: Success, Error with a message, or UnAuthError.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.CategoriesResponse;
import com.misabex.app.viewModel.HomeViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesCallback implements Callback<CategoriesResponse> {
    public final HomeViewModel viewModel;

    @Override
    public final void onFailure(Call<CategoriesResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String localizedMessage;
        // A transport failure or exception posts its localized message, or the provider's default
        // text when the throwable has none.
        viewModel.categoriesResult.setValue(new ApiResult.Error((localizedMessage = t.getLocalizedMessage()) == null ? viewModel.resourceProvider.defaultErrorMessage : localizedMessage));
    }

    @Override
    public final void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Checked before the body because Retrofit leaves body() null for any non-2xx response;
        // without this branch a 401 would surface as a generic error instead of UnAuthError.
        if (response.raw().code() == 401) {
            viewModel.categoriesResult.setValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        Object body = response.body();
        if (body == null) {
            HomeViewModel homeViewModel = viewModel;
            homeViewModel.categoriesResult.setValue(new ApiResult.Error(homeViewModel.resourceProvider.defaultErrorMessage));
            return;
        }
        CategoriesResponse response1 = (CategoriesResponse) body;
        HomeViewModel homeViewModel = viewModel;
        // A parsed body with status false is an application-level failure; the server's message is
        // posted as is.
        if (!response1.getStatus()) {
            homeViewModel.categoriesResult.setValue(new ApiResult.Error(response1.getMessage()));
            return;
        }
        homeViewModel.categoriesResult.setValue(new ApiResult.Success<>(response1));
    }

    public CategoriesCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
