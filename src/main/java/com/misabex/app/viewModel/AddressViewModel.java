/*
 * Keeps the UI's address state in LiveData fields and fills them from two sources. Pincode lookups
 * are local: one method searches the shared PincodeRepository list and sets selectedAddress, and
 * the other tests membership in a list the caller supplies. addAddress, loadAddresses and
 * updateAddress each post Loading and enqueue a CustomerApi call. In the callback they post
 * UnAuthError on HTTP 401, an Error on a transport failure or a missing body, or Success with the
 * parsed body. Observers tell these cases apart by the ApiResult subtype.
 */
package com.misabex.app.viewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceProvider;

import com.misabex.app.model.AddAddressResponse;
import com.misabex.app.model.AddressPincodeItem;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.DeleteAddressResponse;
import com.misabex.app.model.UpdateAddressResponse;
import com.misabex.app.model.User;
import com.misabex.app.model.UserAddressListResponse;

import app.api.CustomerApi;
import app.ui.AddressRequestFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonObject;

import app.prefs.SharedPrefs;

import logging.AppLogger;

import in.misabex.app.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.pincode.PincodeRepository;


public final class AddressViewModel extends ViewModel {

    public final CustomerApi customerApiService;

    public final SharedPrefs sharedPrefs;

    /**
     * Supplies defaultErrorMessage and toErrorResult, the fallbacks used when a call yields no
     * usable message or body.
     */
    public final ResourceProvider resourceProvider;

    /**
     * This class only ever posts Success wrapping TRUE or FALSE here; it never posts Loading or
     * Error to this field.
     */
    public final MutableLiveData<ApiResult<Boolean>> pincodeCheckResult = new MutableLiveData<>();

    /**
     * Unlike the other results this field is not final, so replacing it would leave observers
     * attached to the old instance without further updates.
     */
    public MutableLiveData<ApiResult<AddAddressResponse>> addAddressResult = new MutableLiveData<>();

    public final MutableLiveData<ApiResult<UserAddressListResponse>> addressListResult = new MutableLiveData<>();

    public final MutableLiveData<ApiResult<UpdateAddressResponse>> updateAddressResult = new MutableLiveData<>();

    /**
     * Holds the item matched by selectAddressByPincode, or null when nothing matched.
     */
    public final MutableLiveData<AddressPincodeItem> selectedAddress = new MutableLiveData<>();

    public final MutableLiveData<ApiResult<DeleteAddressResponse>> deleteAddressResult = new MutableLiveData<>();

    public final MutableLiveData<ApiResult<UpdateAddressResponse>> editAddressResult = new MutableLiveData<>();


    public AddressViewModel(
            CustomerApi customerApiService,
            SharedPrefs sharedPrefs,
            ResourceProvider resourceProvider
    ) {
        this.customerApiService = customerApiService;
        this.sharedPrefs = sharedPrefs;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Selects the first known pincode item that matches the given pincode,
     * or null if there is none, and sends it to [selectedAddress].
     * @param pincode the subject
     */
    public void selectAddressByPincode(String pincode) {
        // The search reads the static shared list, and Objects.equals lets a null pincode match an
        // item whose pincode is null. The setValue call below must run on the main thread, unlike
        // the postValue calls elsewhere in this class.
        List<AddressPincodeItem> addressList = PincodeRepository.pincodes;

        // Search for a pincode in the list
        AddressPincodeItem selected =
                addressList.stream().filter(it -> Objects.equals(it.getPincode(), pincode)).findFirst().orElse(null);

        // Set the selected pincode item
        selectedAddress.setValue(selected);
    }

    /**
     * contains compares with String.equals, so a pincode that differs only in case or padding
     * yields FALSE, as does an empty list. The answer arrives through postValue rather than as a
     * return value.
     */
    public void checkPincodeServiceable(String pincode, ArrayList<String> serviceablePinCodes) {
        if(serviceablePinCodes.contains(pincode)) {
            pincodeCheckResult.postValue(new ApiResult.Success<>(Boolean.TRUE));
        } else {
            pincodeCheckResult.postValue(new ApiResult.Success<>(Boolean.FALSE));
        }
    }

    public void addAddress(
            User user,
            String name,
            String address,
            String pincode,
            String city,
            String state,
            String addressType,
            String landmark,
            boolean makeDefault,
            @Nullable String alternatePhone
    ) {
        // Loading goes out before the request; since LiveData delivers only the latest of several
        // postValue calls made before the main thread runs, a very fast result can replace it
        // unseen.
        addAddressResult.postValue(ApiResult.Loading.INSTANCE);
        // All arguments, including the nullable alternatePhone, go to the same factory that
        // updateAddress uses.
        JsonObject param = AddressRequestFactory.INSTANCE.createAddressParams(
                user,
                name,
                address,
                pincode,
                city,
                state,
                addressType,
                landmark,
                makeDefault,
                alternatePhone
        );
        AppLogger.INSTANCE.log("Address: Add address payload : " + param);
        customerApiService.addAddress(param)
                .enqueue(new Callback<AddAddressResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<AddAddressResponse> call, @NonNull Throwable t) {
                        // Some throwables carry no message, so the resource default replaces a
                        // null one.
                        String error = t.getLocalizedMessage();
                        if (error == null) {
                            error = resourceProvider.defaultErrorMessage;
                        }
                        addAddressResult.postValue(new ApiResult.Error(error));
                    }

                    @Override
                    public void onResponse(@NonNull Call<AddAddressResponse> call,
                                  @NonNull Response<AddAddressResponse> response
                    ) {
                        // The 401 test comes first and reads the raw HTTP code; Retrofit's body()
                        // is null for any non-2xx response, so every other error status falls
                        // through to the null-body branch.
                        if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            addAddressResult.postValue(ApiResult.UnAuthError.INSTANCE);
                            return;
                        }

                        AddAddressResponse addAddressResponse = response.body();
                        if (addAddressResponse == null) {
                            // Here a missing body is turned into an Error by toErrorResult,
                            // whereas loadAddresses and updateAddress post the fixed default
                            // message.
                            addAddressResult.postValue(resourceProvider.toErrorResult(response));
                            return;
                        }
                        addAddressResult.postValue(new ApiResult.Success<>(addAddressResponse));
                    }
                });
    }

    /**
     * Loads addresses for the user id stored in SharedPrefs, always passing 1 and 10 as the
     * remaining arguments; each call repeats the request and posts Loading again.
     */
    public void loadAddresses() {
        addressListResult.postValue(ApiResult.Loading.INSTANCE);
        customerApiService.getAddresses(sharedPrefs.getUserId(), 1, 10)
                .enqueue(new Callback<UserAddressListResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<UserAddressListResponse> call,
                                  @NonNull Throwable t
                    ) {
                        String error = t.getLocalizedMessage();
                        if (error == null) {
                            error = resourceProvider.defaultErrorMessage;
                        }
                        addressListResult.postValue(new ApiResult.Error(error));
                    }

                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onResponse(@NonNull Call<UserAddressListResponse> call,
                                  @NonNull Response<UserAddressListResponse> response
                    ) {
                        if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            addressListResult.postValue(ApiResult.UnAuthError.INSTANCE);
                            return;
                        }

                        UserAddressListResponse addressResponse = response.body();
                        if (addressResponse == null) {
                            // A null body, which includes every non-401 error status, is reported
                            // with the generic default message rather than anything from the
                            // server's response.
                            addressListResult.postValue(new ApiResult.Error(resourceProvider.defaultErrorMessage));
                            return;
                        }

                        addressListResult.postValue(new ApiResult.Success<>(addressResponse));
                    }
                });
    }

    /**
     * Builds the same payload as addAddress but always passes false for the default flag, then
     * sends it to updateAddress along with addressId; unlike addAddress, it does not log the
     * payload.
     */
    public void updateAddress(
            String addressId,
            User user,
            String name,
            String address,
            String pincode,
            String city,
            String state,
            String addressType,
            String landmark,
            String alternatePhone
    ) {
        updateAddressResult.postValue(ApiResult.Loading.INSTANCE);
        JsonObject param = AddressRequestFactory.INSTANCE.createAddressParams(
                user,
                name,
                address,
                pincode,
                city,
                state,
                addressType,
                landmark,
                false,
                alternatePhone
        );
        customerApiService.updateAddress(addressId, param)
                .enqueue(new Callback<UpdateAddressResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<UpdateAddressResponse> call, @NonNull Throwable t) {
                        String error = t.getLocalizedMessage();
                        if (error == null) {
                            error = resourceProvider.defaultErrorMessage;
                        }
                        updateAddressResult.postValue(new ApiResult.Error(error));
                    }

                    @Override
                    public void onResponse(@NonNull Call<UpdateAddressResponse> call,
                                  @NonNull Response<UpdateAddressResponse> response
                    ) {
                        // As in the other calls, 401 is checked before the body, so unauthorized
                        // responses post UnAuthError rather than an Error.
                        if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            updateAddressResult.postValue(ApiResult.UnAuthError.INSTANCE);
                            return;
                        }

                        UpdateAddressResponse updateResponse = response.body();
                        if (updateResponse == null) {
                            updateAddressResult.postValue(new ApiResult.Error(resourceProvider.defaultErrorMessage));
                            return;
                        }

                        updateAddressResult.postValue(new ApiResult.Success<>(updateResponse));
                    }
                });
        }
}
