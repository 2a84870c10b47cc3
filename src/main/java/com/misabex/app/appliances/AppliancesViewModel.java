package com.misabex.app.appliances;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.ApplianceDocsUploadResponse;
import com.misabex.app.model.GetApplianceListResponse;
import com.misabex.app.model.local.AddAppliancePayload;

import in.misabex.app.R;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import app.resource.ResourceProvider;

import services.ApiService;
import services.CustomerApiService;

import app.util.AppUtils;

/**
 * Exposes appliance loading results as LiveData; each holder stays empty until a request runs.
 */
public final class AppliancesViewModel extends ViewModel {
    public final ApiService apiService;
    public final CustomerApiService customerApiService;
    public final ResourceProvider resourceProvider;
    public final MutableLiveData<ApiResult<GetApplianceListResponse>> applianceListResult;
    public final MutableLiveData<ApiResult<AddAppliancePayload>> addApplianceResult;
    public final MutableLiveData<ApiResult<ApplianceDocsUploadResponse>> docsUploadResult;

    public AppliancesViewModel(ApiService apiService, CustomerApiService customerApiService,
            ResourceProvider resourceProvider) {
        super();
        this.apiService = apiService;
        this.customerApiService = customerApiService;
        this.resourceProvider = resourceProvider;
        this.applianceListResult = new MutableLiveData<>();
        this.addApplianceResult = new MutableLiveData<>();
        this.docsUploadResult = new MutableLiveData<>();
    }

    /**
     * Marks the list as loading, then replaces it with exactly one outcome: unauthorized, error or
     * success.
     */
    public final void fetchAppliances(String customerId) {
        applianceListResult.l(ApiResult.Loading.INSTANCE);
        customerApiService.getAppliances(customerId).enqueue(new ApiCallback<GetApplianceListResponse>() {
            @Override
            public final void onFailure(ApiCall<GetApplianceListResponse> call, Throwable t) {
                // On a transport failure, a null localized message falls back to the default error
                // text, so the UI always gets a message.
                String localizedMessage = t.getLocalizedMessage();
                AppliancesViewModel.this.applianceListResult.j(new ApiResult.Error(localizedMessage == null
                        ? AppliancesViewModel.this.resourceProvider.defaultErrorMessage : localizedMessage));
            }

            @Override
            public final void onResponse(ApiCall<GetApplianceListResponse> call,
                    ApiResponse<GetApplianceListResponse> response) {
                // 401 means the session is no longer authorized
                if (response.rawResponse.code == 401) {
                    // Checked before the body, so a 401 never shows as a plain error.
                    AppliancesViewModel.this.applianceListResult.j(ApiResult.UnAuthError.INSTANCE);
                    return;
                }
                // A null body with any status other than 401 becomes an error carrying the
                // server's message, or the default string if there is none.
                Object body = response.body;
                if (body == null) {
                    String errorMessage = AppUtils.getErrorMessage(response);
                    String message = errorMessage == null
                            ? AppliancesViewModel.this.resourceProvider.getString(R.string.error_message_default)
                            : errorMessage;
                    AppliancesViewModel.this.applianceListResult.j(new ApiResult.Error(message));
                    return;
                }
                GetApplianceListResponse appliances = (GetApplianceListResponse) body;
                if (appliances != null) {
                    // Success is only published for a non-null body.
                    AppliancesViewModel.this.applianceListResult.l(new ApiResult.Success<>(appliances));
                }
            }
        });
    }
}
