/*
 * Holds the dependencies and observable state for a rating-and-review screen: a customer API
 * service, a resource provider and a MutableLiveData that carries ApiResult-wrapped RatingResult
 * values to observers.
 */
package com.misabex.app.rating;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceProvider;

import com.misabex.app.model.ApiResult;


import result.RatingResult;

import app.api.CustomerApi;
import kotlin.jvm.internal.Intrinsics;

public final class RatingAndReviewViewModel extends ViewModel {
    /**
     * Created empty in the constructor, so observers receive no value until something sets one.
     */
    public final MutableLiveData<ApiResult<RatingResult>> apiResult;
    public CustomerApi customerApiService;
    public ResourceProvider resourceProvider;

    public RatingAndReviewViewModel(CustomerApi customerApiService, ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerApiService");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.customerApiService = customerApiService;
        this.resourceProvider = resourceProvider;
        this.apiResult = new MutableLiveData<>();
    }
}
