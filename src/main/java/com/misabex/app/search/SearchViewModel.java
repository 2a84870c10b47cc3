package com.misabex.app.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.DeviceApi;
import app.resource.ResourceProvider;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.SearchCategoryResponse;

/**
 * Holds the category search results of SearchFragment. FragmentSearchListener starts a search
 * and SearchCategoryCallback posts its outcome; the holder stays empty until the first search.
 */
public final class SearchViewModel extends ViewModel {
    public final DeviceApi apiService;
    public final ResourceProvider resourceProvider;
    public final MutableLiveData<ApiResult<SearchCategoryResponse>> searchResults;

    public SearchViewModel(DeviceApi apiService, ResourceProvider resourceProvider) {
        super();
        this.apiService = apiService;
        this.resourceProvider = resourceProvider;
        this.searchResults = new MutableLiveData<>();
    }
}
