/*
 * Holds a DeviceApi, a ResourceProvider and a LiveData for brand search results, all public and
 * set once through the constructor.
 */
package com.misabex.app.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceProvider;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.SearchBrandResponse;

import app.api.DeviceApi;

public final class BrandsViewModel extends ViewModel {

    public final DeviceApi apiService;

    public final ResourceProvider resourceProvider;

    /**
     * No method here posts to this field, so anything that fills it writes through the public
     * reference.
     */
    public final MutableLiveData<ApiResult<SearchBrandResponse>> searchBrandResult = new MutableLiveData<>();

    public BrandsViewModel(DeviceApi apiService, ResourceProvider resourceProvider) {
        this.apiService = apiService;
        this.resourceProvider = resourceProvider;
    }
}
