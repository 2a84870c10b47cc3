/*
 * Keeps the device API client and resource provider along with one LiveData holder for an issue
 * package result, which starts with no value.
 */
package com.misabex.app.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.IssuePackageResponse;

import app.prefs.SharedPrefs;

import app.resource.ResourceProvider;

import app.api.DeviceApi;

public final class ServiceRequestViewModel extends ViewModel {
    public final DeviceApi apiService;
    public final ResourceProvider resourceProvider;
    /**
     * Final, so observers can register once; it stays empty until a result is set.
     */
    public final MutableLiveData<ApiResult<IssuePackageResponse>> issuePackageResult;

    public ServiceRequestViewModel(DeviceApi apiService, SharedPrefs sharedPrefs, ResourceProvider resourceProvider) {
        super();
        this.apiService = apiService;
        this.resourceProvider = resourceProvider;
        new MutableLiveData<>();
        issuePackageResult = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
