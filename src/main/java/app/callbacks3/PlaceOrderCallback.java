/*
 * Posts the result of placing an order to the order view model's placeOrderResult, with
 * UnAuthError for 401, Error for failures, and Success carrying the whole response.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.PlaceOrderResponse;
import com.misabex.app.viewModel.OrderViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceOrderCallback implements Callback<PlaceOrderResponse> {

    public final OrderViewModel viewModel;

    public PlaceOrderCallback(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<PlaceOrderResponse> call, Response<PlaceOrderResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Evaluated first since Retrofit exposes no parsed body for non-2xx codes, which would
        // otherwise turn a 401 into the default error.
        if (response.raw().code() == 401) {
            viewModel.placeOrderResult.setValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        Object body = response.body();
        if (body == null) {
            // Any other error code, or an empty successful body, gives the default error string
            // resource.
            viewModel.placeOrderResult.setValue(new ApiResult.Error(viewModel.resourceProvider.getString(R.string.error_message_default)));
            return;
        }
        PlaceOrderResponse placeOrderResponse = (PlaceOrderResponse) body;
        // The status flag in the body decides success, even though the HTTP code was already 2xx.
        if (placeOrderResponse.getStatus()) {
            viewModel.placeOrderResult.setValue(new ApiResult.Success(placeOrderResponse));
        } else {
            viewModel.placeOrderResult.setValue(new ApiResult.Error(placeOrderResponse.getMessage()));
        }
    }

    @Override
    public void onFailure(Call<PlaceOrderResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String message = t.getLocalizedMessage();
        // Falls back to the default string resource when the throwable carries no localized
        // message.
        if (message == null) {
            message = viewModel.resourceProvider.getString(R.string.error_message_default);
        }
        viewModel.placeOrderResult.setValue(new ApiResult.Error(message));
    }
}
