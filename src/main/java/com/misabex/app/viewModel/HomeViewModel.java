/*
 * Holds the device and customer API clients, preferences, a device cache and a resource provider,
 * and exposes LiveData results for categories, the user's device list, device deletion, device
 * lookup and device updates. No method in this class issues a request or writes to these LiveData,
 * so each stays without a value until code elsewhere sets it.
 */
package com.misabex.app.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.CategoriesResponse;
import com.misabex.app.model.DeleteDeviceResponse;
import com.misabex.app.model.GetDeviceResponse;
import com.misabex.app.model.GetUserDeviceListResponse;
import com.misabex.app.model.UpdateUserDeviceResponse;

import app.api.CustomerApi;
import app.api.DeviceApi;
import app.resource.ResourceProvider;
import app.prefs.SharedPrefs;
import app.config.DeviceCache;

public final class HomeViewModel extends ViewModel {
    public final DeviceApi apiService;
    public final CustomerApi customerApiService;
    public final SharedPrefs sharedPrefs;
    public final DeviceCache cacheRepository;
    public final ResourceProvider resourceProvider;

    /**
     * Each LiveData is final and public, so observers and any writer share the same instance for
     * the ViewModel's whole lifetime.
     */
    public final MutableLiveData<ApiResult<CategoriesResponse>> categoriesResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<GetUserDeviceListResponse>> userDeviceListResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<DeleteDeviceResponse>> deleteDeviceResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<GetDeviceResponse>> getDeviceResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<UpdateUserDeviceResponse>> updateUserDeviceResult = new MutableLiveData<>();

    public HomeViewModel(
            DeviceApi apiService,
            CustomerApi customerApiService,
            SharedPrefs sharedPrefs,
            DeviceCache cacheRepository,
            ResourceProvider resourceProvider
    ) {
        this.apiService = apiService;
        this.customerApiService = customerApiService;
        this.sharedPrefs = sharedPrefs;
        this.cacheRepository = cacheRepository;
        this.resourceProvider = resourceProvider;
        // Created but never stored
        new MutableLiveData<>();
    }
}
