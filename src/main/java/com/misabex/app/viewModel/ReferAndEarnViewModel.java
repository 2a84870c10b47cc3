/*
 * Holds the API clients and resource provider used for referral data, along with two LiveData
 * holders for the referral live offer and the referral transaction results. Both holders start
 * with no value, so observers receive nothing until a result is set on them.
 */
package com.misabex.app.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceProvider;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.GetReferralTransactionsResponse;
import com.misabex.app.model.ReferralLiveOfferResponse;

import app.api.CustomerApi;
import app.api.DeviceApi;

public final class ReferAndEarnViewModel extends ViewModel {
    public final DeviceApi apiService;
    public final CustomerApi customerApiService;
    public final ResourceProvider resourceProvider;
    /**
     * These holders are final, so observers can attach once, because the objects are never
     * replaced.
     */
    public final MutableLiveData<ApiResult<ReferralLiveOfferResponse>> referralLiveOffer;
    public final MutableLiveData<ApiResult<GetReferralTransactionsResponse>> referralTransactions;

    public ReferAndEarnViewModel(DeviceApi apiService, CustomerApi customerApiService, ResourceProvider resourceProvider) {
        super();
        this.apiService = apiService;
        this.customerApiService = customerApiService;
        this.resourceProvider = resourceProvider;
        referralLiveOffer = new MutableLiveData<>();
        referralTransactions = new MutableLiveData<>();
    }
}
