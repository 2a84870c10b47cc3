/*
 * Fetches booking details and order transactions through CustomerApi and turns a booking status
 * string into timeline steps. Both loaders follow one pattern: post Loading, enqueue the call,
 * then post UnAuthError on HTTP 401 or toErrorResult for a missing body. A body whose status flag
 * is false posts an Error with the server's message; anything else posts Success. Transport
 * failures post an Error with the throwable's message. getTimeline touches no LiveData and makes
 * no network call, so calling it has no effect on the loaders' state.
 */
package com.misabex.app.viewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceProvider;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.GetBookingDetailsResponse;
import com.misabex.app.model.OrderTransactionResponse;
import com.misabex.app.model.local.TimeLineModel;
import com.misabex.app.model.local.TimeLineOrderStatus;

import app.api.CustomerApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.misabex.app.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * ViewModel for bookings.
 * Loads booking details and order transactions and builds the booking status timeline.
 */
public final class BookingViewModel extends ViewModel {

    /**
     * API client whose getBookingDetails and getOrderTransaction calls are enqueued, so results
     * come back through callbacks rather than return values.
     */
    public final CustomerApi customerApiService;

    /**
     * Provides the string resources for timeline labels and error fallbacks, and toErrorResult for
     * missing bodies.
     */
    public final ResourceProvider resourceProvider;

    /**
     * Moves through Loading and then one outcome per loadBookingDetails call, all delivered with
     * postValue.
     */
    public final MutableLiveData<ApiResult<GetBookingDetailsResponse>> bookingDetailsResult = new MutableLiveData<>();

    /**
     * Follows the same sequence as bookingDetailsResult, driven by loadOrderTransaction.
     */
    public final MutableLiveData<ApiResult<OrderTransactionResponse>> orderTransactionResult = new MutableLiveData<>();

    public BookingViewModel(
            CustomerApi customerApiService,
            ResourceProvider resourceProvider
    ) {
        this.customerApiService = customerApiService;
        this.resourceProvider = resourceProvider;

    }

    /**
     * Earlier requests are not cancelled, so whichever callback runs last decides the final value.
     */
    public void loadBookingDetails(String bookingOrderId) {
        bookingDetailsResult.postValue(ApiResult.Loading.INSTANCE);
        customerApiService.getBookingDetails(bookingOrderId)
                .enqueue(new Callback<GetBookingDetailsResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<GetBookingDetailsResponse> call, @NonNull Throwable t) {
                        // The throwable's localized message is preferred; the default string is
                        // read from resources only when it is null.
                        String errorMsg = t.getLocalizedMessage();
                        if (errorMsg == null) {
                            errorMsg = resourceProvider.getString(R.string.error_message_default);
                        }
                        bookingDetailsResult.postValue(new ApiResult.Error(errorMsg));
                    }

                    @Override
                    public void onResponse(@NonNull Call<GetBookingDetailsResponse> call,
                                  @NonNull Response<GetBookingDetailsResponse> response
                    ) {
                        // 401 is checked on the raw code before the body, because Retrofit leaves
                        // body() null for non-2xx responses and those would otherwise be reported
                        // as generic errors.
                        if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            bookingDetailsResult.postValue(ApiResult.UnAuthError.INSTANCE);
                            return;
                        }
                        GetBookingDetailsResponse detailsResponse = response.body();
                        if (detailsResponse == null) {
                            bookingDetailsResult.postValue(resourceProvider.toErrorResult(response));
                            return;
                        }
                        // A 2xx response with a parsed body can still carry a false status flag;
                        // that case posts an Error with the body's own message instead of Success.
                        if(!detailsResponse.getStatus()) {
                            String msg = detailsResponse.getMessage();
                            bookingDetailsResult.postValue(new ApiResult.Error(msg));
                            return;
                        }
                        // Only a non-null body with a true status reaches Success.
                        bookingDetailsResult.postValue(new ApiResult.Success<>(detailsResponse));
                    }
                });
    }

    /**
     * Maps a status to an ordered list of steps, each with an empty second field, and the
     * COMPLETED steps always form a prefix. For example, "technician_on_location" marks accepted,
     * allotted and arrived as COMPLETED, leaving service started and service completed INACTIVE.
     * Matching is exact and case-sensitive, so "Order_Placed" falls to the default. A new list is
     * built on every call.
     */
    public ArrayList<TimeLineModel> getTimeline(@Nullable  String status) {
        ArrayList<TimeLineModel> timeline = new ArrayList<>();
        // Local aliases keep the many constructor calls below short; only these two states appear
        // in any returned list.
        TimeLineOrderStatus completed = TimeLineOrderStatus.COMPLETED;
        TimeLineOrderStatus inactive = TimeLineOrderStatus.INACTIVE;
        // A null status is handled before the switch, which would throw NullPointerException on a
        // null String; it yields the same five inactive steps as the default branch.
        if (status == null) {
            timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_booking_accepted), "", inactive));
            timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_allotted), "", inactive));
            timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_arrived), "", inactive));
            timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_service_started), "", inactive));
            timeline.add(new TimeLineModel(resourceProvider.getString(R.string.service_completed), "", inactive));
            return  timeline;
        }
        switch (status) {
            // This is the only branch that returns six steps: an in-cart step marked COMPLETED
            // comes ahead of the usual five, all of which stay INACTIVE.
            case "add_to_cart":
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_in_cart), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_booking_accepted), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_allotted), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_arrived), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_service_started), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.service_completed), "", inactive));
                break;
            // One step done: booking accepted.
            case "order_placed":
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_booking_accepted), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_allotted), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_arrived), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_service_started), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.service_completed), "", inactive));
                break;
            // Both technician statuses count as allotted, giving two COMPLETED steps.
            case "technician_accepted":
            case "technician_assigned":
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_booking_accepted), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_allotted), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_arrived), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_service_started), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.service_completed), "", inactive));
                break;
            // Three COMPLETED steps, up to technician arrived.
            case "technician_on_location":
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_booking_accepted), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_allotted), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_arrived), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_service_started), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.service_completed), "", inactive));
                break;
            // Parts approval, pending or granted, is treated like active work: four COMPLETED
            // steps, with only service completed left INACTIVE.
            case "parts_approval_pending":
            case "parts_approved":
            case "technician_working":
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_booking_accepted), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_allotted), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_arrived), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_service_started), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.service_completed), "", inactive));
                break;
            // All three resolution statuses mark every step COMPLETED.
            case "sc_order_resolved":
            case "order_resolved":
            case "technician_work_completed":
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_booking_accepted), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_allotted), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_arrived), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_service_started), "", completed));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.service_completed), "", completed));
                break;
            // Any unrecognised status, including an empty string, shows all five steps INACTIVE
            // with no in-cart step.
            default:
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_booking_accepted), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_allotted), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_technician_arrived), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.status_service_started), "", inactive));
                timeline.add(new TimeLineModel(resourceProvider.getString(R.string.service_completed), "", inactive));
        }
        return timeline;
    }

    /**
     * Mirrors loadBookingDetails step for step, including the false-status check, but writes to
     * orderTransactionResult.
     */
    public void loadOrderTransaction(String bookingOrderId) {
        orderTransactionResult.postValue(ApiResult.Loading.INSTANCE);
        customerApiService.getOrderTransaction(bookingOrderId)
                .enqueue(new Callback<OrderTransactionResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<OrderTransactionResponse> call, @NonNull Throwable t) {
                        String errorMsg = t.getLocalizedMessage();
                        if (errorMsg == null) {
                            errorMsg = resourceProvider.getString(R.string.error_message_default);
                        }
                        orderTransactionResult.postValue(new ApiResult.Error(errorMsg));
                    }

                    @Override
                    public void onResponse(@NonNull Call<OrderTransactionResponse> call,
                                  @NonNull Response<OrderTransactionResponse> response
                    ) {
                        if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            orderTransactionResult.postValue(ApiResult.UnAuthError.INSTANCE);
                            return;
                        }
                        OrderTransactionResponse detailsResponse = response.body();
                        if (detailsResponse == null) {
                            // A missing body, which includes non-2xx responses other than 401, is
                            // converted by toErrorResult.
                            orderTransactionResult.postValue(resourceProvider.toErrorResult(response));
                            return;
                        }
                        // As with booking details, a false status flag posts the body's message as
                        // an Error.
                        if(!detailsResponse.getStatus()) {
                            String msg = detailsResponse.getMessage();
                            orderTransactionResult.postValue(new ApiResult.Error(msg));
                            return;
                        }
                        orderTransactionResult.postValue(new ApiResult.Success<>(detailsResponse));
                    }
                });
    }
}
