/*
 * Holds the customer API client, a resource provider and one LiveData for a forgot-password
 * result; no method here issues a request, so forgotPasswordResult stays without a value unless
 * another class sets it through the public field.
 */
package com.misabex.app.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceProvider;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.ForgotPasswordResponse;

import app.api.CustomerApi;

public final class ForgotPasswordViewModel extends ViewModel {
    public final CustomerApi customerApiService;
    public final ResourceProvider resourceProvider;

    public final MutableLiveData<ApiResult<ForgotPasswordResponse>> forgotPasswordResult = new MutableLiveData<>();

    public ForgotPasswordViewModel(
            CustomerApi customerApiService,
            ResourceProvider resourceProvider
    ) {
        this.customerApiService = customerApiService;
        this.resourceProvider = resourceProvider;
    }
}
