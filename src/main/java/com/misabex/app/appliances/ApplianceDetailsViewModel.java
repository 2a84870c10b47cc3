/*
 * View model that takes a customer API and a resource provider, rejects either when null, and
 * keeps the API in customerApiService.
 */
package com.misabex.app.appliances;

import androidx.lifecycle.ViewModel;

import app.resource.ResourceProvider;


import app.api.CustomerApi;
import kotlin.jvm.internal.Intrinsics;

public final class ApplianceDetailsViewModel extends ViewModel {

    public CustomerApi customerApiService;

    public ApplianceDetailsViewModel(CustomerApi customerApiService0, ResourceProvider resourceProvider0) {

        super();
        // Both Kotlin null checks throw during construction if a dependency is null.
        Intrinsics.checkNotNullParameter(customerApiService0, "customerApiService");
        Intrinsics.checkNotNullParameter(resourceProvider0, "resourceProvider");

        this.customerApiService = customerApiService0;
    }
}
