package com.misabex.app.viewModel;

import android.content.res.AssetManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.CustomerApi;
import app.api.DeviceApi;
import app.callbacks3.AddressPincodeLoader;
import app.callbacks3.UserCallback;
import app.prefs.SharedPrefs;
import app.resource.ResourceProvider;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.GetUserResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

/**
 * MainActivity's view model, shared with the account screen: the signed-in user's profile and the
 * bundled pincode list the address forms check against.
 */
public final class MainViewModel extends ViewModel {
    public final DeviceApi apiService;
    public final CustomerApi customerApiService;
    public final SharedPrefs sharedPrefs;
    public final AssetManager assetManager;
    public final ResourceProvider resourceProvider;
    /**
     * The profile; UserCallback stores its email and phone in prefs and sets UiUtils.currentUser
     * before posting it.
     */
    public final MutableLiveData<ApiResult<GetUserResponse>> userResult = new MutableLiveData<>();

    public MainViewModel(DeviceApi apiService, CustomerApi customerApiService, SharedPrefs sharedPrefs,
            AssetManager assetManager, ResourceProvider resourceProvider) {
        super();
        this.apiService = apiService;
        this.customerApiService = customerApiService;
        this.sharedPrefs = sharedPrefs;
        this.assetManager = assetManager;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Loads the signed-in user's profile into userResult.
     */
    public final void fetchInitialData() {
        userResult.setValue(ApiResult.Loading.INSTANCE);
        customerApiService.getUser(sharedPrefs.getUserId()).enqueue(new UserCallback(this));
    }

    /**
     * Notes which phone number the session belongs to; the saved addresses themselves are listed by
     * AddressViewModel, and the phone is stored from the profile fetchInitialData loads.
     */
    public final void getAddressDetails(String mobile) {
        Timber.Forest.d("getAddressDetails: " + (mobile.isEmpty() ? "no phone stored yet" : "phone known"));
    }

    /**
     * Reads the bundled india_pincode_data.json into PincodeRepository off the main thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object requestForUserPincodeData(Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) new AddressPincodeLoader(this, null), continuation);
    }
}
