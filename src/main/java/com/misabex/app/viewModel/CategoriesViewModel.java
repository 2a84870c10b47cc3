/*
 * Bundles a DeviceApi, a ResourceProvider and a public LiveData for category search results; it
 * defines no methods beyond the constructor.
 */
package com.misabex.app.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceProvider;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.SearchCategoryResponse;

import app.api.DeviceApi;

/**
 * This view model holds the API service and the category search result
 */
public final class CategoriesViewModel extends ViewModel {

    public final DeviceApi apiService;

    public final ResourceProvider resourceProvider;

    /**
     * Starts with no value; observers receive nothing until some code posts a result through this
     * public field.
     */
    public final MutableLiveData<ApiResult<SearchCategoryResponse>> searchCategoryResult = new MutableLiveData<>();

    public CategoriesViewModel(DeviceApi apiService, ResourceProvider resourceProvider) {
        this.apiService = apiService;
        this.resourceProvider = resourceProvider;
    }
}
