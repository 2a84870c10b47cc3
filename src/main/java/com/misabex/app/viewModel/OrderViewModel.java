/*
 * Holds the state of an order being built and sends two order calls to the customer API, reporting
 * each outcome through LiveData. The UI fills the address, delivery date and time, note, quantity
 * and discount holders, and getScheduledTime combines the date and time into a server date string.
 * sendPaymentAcknowledgement records the payment transaction and updateOrderStatus moves the order
 * from cart to placed. Each call posts Loading first and then a Success, Error or UnAuthError
 * result. resetOrder and resetPaymentState swap most holders for fresh instances, so observers
 * must attach to the new objects after a reset.
 */
package com.misabex.app.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceProvider;

import com.misabex.app.model.Address;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.AppliedRewardPayload;
import com.misabex.app.model.Coupon;
import com.misabex.app.model.ErrorResponse;
import com.misabex.app.model.IssuePackageSingle;
import com.misabex.app.model.PlaceOrderResponse;
import com.misabex.app.model.SubIssue;
import com.misabex.app.model.UpdateOrderStatusResponse;
import com.misabex.app.model.User;
import com.misabex.app.model.local.OrderPriceSummary;

import payment.PaymentMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import id.Timber;

import in.misabex.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;

import app.api.CustomerApi;
import app.api.DeviceApi;
import app.util.DateTimeUtils;

public final class OrderViewModel extends ViewModel {
    public final CustomerApi customerApiService;
    public final DeviceApi apiService;
    public final ResourceProvider resourceProvider;
    public final MutableLiveData<String> message;
    public final MutableLiveData<IssuePackageSingle> issuePackage;
    /**
     * A plain field, not LiveData, so changes to it cannot be observed; the constructor and both
     * reset methods set it back to PAY_ON_DELIVERY.
     */
    public PaymentMethod paymentMethod;
    /**
     * These holders are not final because the reset methods replace the objects themselves, so a
     * reference kept from before a reset points at a discarded instance.
     */
    public MutableLiveData<Address> address;
    public MutableLiveData<Date> deliveryDate;
    public MutableLiveData<String> note;
    public MutableLiveData<String> deliveryTime;
    public MutableLiveData<HashMap<SubIssue, Integer>> subIssueQuantities;
    public MutableLiveData<ApiResult<PlaceOrderResponse>> placeOrderResult;
    public MutableLiveData<ApiResult<UpdateOrderStatusResponse>> updateStatusResult;
    /**
     * Starts with no value here, while both resets give it an empty map, so code reading it before
     * the first reset must handle a null map.
     */
    public MutableLiveData<HashMap<Coupon, Double>> couponDiscounts;
    public MutableLiveData<HashMap<AppliedRewardPayload, Double>> rewardDiscounts;
    public MutableLiveData<OrderPriceSummary> priceSummary;
    public MutableLiveData<ApiResult<Boolean>> orderAckResult;

    public OrderViewModel(CustomerApi customerApiService, DeviceApi apiService, ResourceProvider resourceProvider) {
        super();
        this.customerApiService = customerApiService;
        this.apiService = apiService;
        this.resourceProvider = resourceProvider;
        message = new MutableLiveData<>();
        issuePackage = new MutableLiveData<>();
        paymentMethod = PaymentMethod.PAY_ON_DELIVERY;
        address = new MutableLiveData<>();
        deliveryDate = new MutableLiveData<>();
        // note and deliveryTime start as empty strings, but after either reset method they hold no
        // value; getScheduledTime treats a null time as empty text.
        note = new MutableLiveData<>("");
        deliveryTime = new MutableLiveData<>("");
        subIssueQuantities = new MutableLiveData<>(new HashMap<>());
        placeOrderResult = new MutableLiveData<>();
        updateStatusResult = new MutableLiveData<>();
        couponDiscounts = new MutableLiveData<>();
        rewardDiscounts = new MutableLiveData<>();
        priceSummary = new MutableLiveData<>(new OrderPriceSummary());
        orderAckResult = new MutableLiveData<>();
    }

    /**
     * Builds the transaction payload and sends it with createOrderTransaction. When order is not
     * null, the caller's object is changed in place to carry the cart id and order id; a null
     * order is sent as JSON null. A coupon takes precedence over a reward, and both go under the
     * same usedCoupon key. With neither, that key is left out, but usedCouponAmount is still sent.
     */
    public final void sendPaymentAcknowledgement(User user, JsonObject order, String orderID, String cartID,
            String paymentMode, double amount, JsonObject razorPayRequest, JsonObject razorPayResponse,
            Coupon usedCoupon, double usedCouponAmount, AppliedRewardPayload usedReward) {
        // setValue makes Loading visible at once but must run on the main thread, unlike the
        // postValue calls in the callbacks.
        orderAckResult.setValue(ApiResult.Loading.INSTANCE);
        JsonObject payload = new JsonObject();
        payload.add("user", new Gson().toJsonTree(user));
        if (order != null) {
            order.addProperty("_id", cartID);
        }
        if (order != null) {
            order.addProperty("orderId", orderID);
        }
        payload.add("order", order);
        payload.addProperty("amount", amount);
        payload.addProperty("paymentMode", paymentMode);
        payload.add("razorPayRequest", razorPayRequest);
        payload.add("razorPayResponce", razorPayResponse);
        JsonElement usedCouponJson;
        if (usedCoupon != null) {
            usedCouponJson = new Gson().toJsonTree(usedCoupon);
            payload.add("usedCoupon", usedCouponJson);
        } else if (usedReward != null) {
            usedCouponJson = new Gson().toJsonTree(usedReward);
            payload.add("usedCoupon", usedCouponJson);
        }
        payload.addProperty("usedCouponAmount", usedCouponAmount);
        // The callbacks run after the call completes, and postValue hands each result to observers
        // on the main thread.
        customerApiService.createOrderTransaction(payload).enqueue(new Callback<ResponseBody>() {
            @Override
            public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Timber.Forest forest = Timber.Forest;
                forest.a("onResponse Order acknowledgement---------");
                forest.a(String.valueOf(response.body()));
                // The 401 check comes before the body check so an expired session reports
                // UnAuthError rather than a generic error.
                if (response.code() == 401) {
                    orderAckResult.postValue(ApiResult.UnAuthError.INSTANCE);
                    return;
                }
                // Retrofit gives a null body for non-success codes, so any failure status other
                // than 401 ends here with the default message.
                if (response.body() == null) {
                    orderAckResult.postValue(new ApiResult.Error(resourceProvider.getString(R.string.error_message_default)));
                    return;
                }
                // A non-empty acknowledgement body is reported as success.
                orderAckResult.postValue(new ApiResult.Success<>(true));
            }

            @Override
            public final void onFailure(Call<ResponseBody> call, Throwable t) {
                Timber.Forest forest = Timber.Forest;
                forest.a("onFailure Order acknowledgement---------");
                forest.a(t.toString());
                String localizedMessage;
                // The exception's localized message is shown when it has one; otherwise the
                // default error string is used.
                orderAckResult.postValue(new ApiResult.Error((localizedMessage = t.getLocalizedMessage()) == null
                        ? resourceProvider.getString(R.string.error_message_default) : localizedMessage));
            }
        });
    }

    /**
     * Marks the order as placed. Unlike sendPaymentAcknowledgement, order must not be null here,
     * because its properties are set directly. It is changed in place to carry the cart id and
     * order id.
     */
    public final void updateOrderStatus(JsonObject order, String cartId, String orderId, String userName, User user) {
        // postValue lets this method be called from any thread, and the Loading value reaches
        // observers on the main thread afterwards.
        updateStatusResult.postValue(ApiResult.Loading.INSTANCE);
        JsonObject payload = new JsonObject();
        JsonObject orderReference = new JsonObject();
        orderReference.addProperty("_id", cartId);
        orderReference.addProperty("orderId", orderId);
        payload.add("order", orderReference);
        order.addProperty("_id", cartId);
        order.addProperty("orderId", orderId);
        // Adding under the same key replaces the earlier member, so the full order object is what
        // gets sent, not the two-field reference built above.
        payload.add("order", order);
        payload.add("user", new Gson().toJsonTree(user));
        // The status change is fixed: from add_to_cart to order_placed, made by the customer.
        payload.addProperty("lastStatus", "add_to_cart");
        payload.addProperty("currentStatus", "order_placed");
        payload.addProperty("changeFrom", "customer");
        payload.addProperty("state", "Order Placed");
        // A single comment entry records the placement, with the current time in the server date
        // format and the given user name.
        JsonArray comments = new JsonArray();
        JsonObject comment = new JsonObject();
        comment.addProperty("text", "Order placed");
        Calendar calendar = Calendar.getInstance();
        comment.addProperty("createdAt", DateTimeUtils.toServerDate(calendar));
        comment.addProperty("user", userName);
        comments.add(comment);
        payload.add("comment", comments);
        Call<UpdateOrderStatusResponse> call = customerApiService.updateOrderStatus(payload);
        Timber.Forest forest = Timber.Forest;
        forest.h("Jordan");
        forest.a("Payload: " + payload);
        call.enqueue(new Callback<UpdateOrderStatusResponse>() {
            @Override
            public final void onFailure(Call<UpdateOrderStatusResponse> call, Throwable t) {
                String localizedMessage;
                updateStatusResult.postValue(new ApiResult.Error((localizedMessage = t.getLocalizedMessage()) == null
                        ? resourceProvider.getString(R.string.error_message_default) : localizedMessage));
            }

            @Override
            public final void onResponse(Call<UpdateOrderStatusResponse> call, Response<UpdateOrderStatusResponse> response) {
                if (response.code() == 401) {
                    Timber.Forest forest = Timber.Forest;
                    forest.h("Razorpay");
                    forest.a("onResponse: response.code() == 401");
                    updateStatusResult.postValue(ApiResult.UnAuthError.INSTANCE);
                    return;
                }
                UpdateOrderStatusResponse body = response.body();
                if (body == null) {
                    Timber.Forest forest = Timber.Forest;
                    forest.h("Razorpay");
                    forest.a("onResponse: response.body() == null");
                    // toErrorResult builds the error from the raw response, so non-success codes
                    // other than 401 end up here.
                    updateStatusResult.postValue(resourceProvider.toErrorResult(response));
                    return;
                }
                // A parsed body still needs status true to count as success; otherwise the
                // server's message becomes the Error text.
                if (!body.getStatus()) {
                    Timber.Forest forest = Timber.Forest;
                    forest.h("Razorpay");
                    forest.a("onResponse: !it.status");
                    updateStatusResult.postValue(new ApiResult.Error(body.getMessage()));
                    return;
                }
                Timber.Forest forest = Timber.Forest;
                forest.h("Razorpay");
                forest.a("onResponse: it.status");
                updateStatusResult.postValue(new ApiResult.Success<>(body));
            }
        });
    }

    /**
     * Clears the whole order so a new one can start. issuePackage is final, so it is cleared by
     * posting null, while the other holders are replaced with new objects.
     */
    public final void resetOrder() {
        issuePackage.postValue(null);
        paymentMethod = PaymentMethod.PAY_ON_DELIVERY;
        address = new MutableLiveData<>();
        deliveryDate = new MutableLiveData<>();
        note = new MutableLiveData<>();
        deliveryTime = new MutableLiveData<>();
        subIssueQuantities = new MutableLiveData<>(new HashMap<>());
        placeOrderResult = new MutableLiveData<>();
        updateStatusResult = new MutableLiveData<>();
        couponDiscounts = new MutableLiveData<>(new HashMap<>());
        rewardDiscounts = new MutableLiveData<>(new HashMap<>());
        priceSummary = new MutableLiveData<>(new OrderPriceSummary());
        orderAckResult = new MutableLiveData<>();
    }

    /**
     * Works like resetOrder, but issuePackage and deliveryTime are kept. A chosen package and time
     * slot survive, while the address, date, note, quantities, discounts and results are cleared.
     */
    public final void resetPaymentState() {
        paymentMethod = PaymentMethod.PAY_ON_DELIVERY;
        address = new MutableLiveData<>();
        deliveryDate = new MutableLiveData<>();
        note = new MutableLiveData<>();
        subIssueQuantities = new MutableLiveData<>(new HashMap<>());
        placeOrderResult = new MutableLiveData<>();
        updateStatusResult = new MutableLiveData<>();
        couponDiscounts = new MutableLiveData<>(new HashMap<>());
        rewardDiscounts = new MutableLiveData<>(new HashMap<>());
        priceSummary = new MutableLiveData<>(new OrderPriceSummary());
        orderAckResult = new MutableLiveData<>();
    }

    // Maps the payment method to the payment mode name sent to the API.
    public final String getPaymentMethodName(PaymentMethod paymentMethod) {
        // The mapping follows the enum's declaration order: ordinal 4 gives COD, 5 gives Brand,
        // and every other value gives Online. Reordering the enum constants changes what is sent.
        // It reads the argument, not the paymentMethod field.
        int ordinal = paymentMethod.ordinal();
        return ordinal != 4 ? ordinal != 5 ? "Online" : "Brand" : "COD";
    }

    public final IssuePackageSingle getIssuePackage() {
        return issuePackage.getValue();
    }

    /**
     * Without a delivery date, the current moment is returned. With one, the day, seconds and
     * milliseconds come from that date, and the hour and minute from deliveryTime. Time text that
     * cannot be parsed, including an empty one, leaves the date's own time.
     */
    public final String getScheduledTime() {
        Calendar calendar = Calendar.getInstance();
        Date date = deliveryDate.getValue();
        if (date != null) {
            calendar.setTime(date);
            String time = deliveryTime.getValue();
            String timeText = time == null ? "" : time;
            // parse with a ParsePosition returns null instead of throwing on bad text. The AM/PM
            // marker must match the default locale.
            Date parsedTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).parse(timeText, new java.text.ParsePosition(0));
            Calendar timeCalendar = Calendar.getInstance();
            if (parsedTime == null) {
                return DateTimeUtils.toServerDate(calendar);
            }
            timeCalendar.setTime(parsedTime);
            // HOUR_OF_DAY gives the 24-hour value. For example, "02:30 PM" gives 14 and 30, so a
            // delivery date at 09:00:15 becomes that day at 14:30:15.
            int hour = timeCalendar.get(Calendar.HOUR_OF_DAY);
            int minute = timeCalendar.get(Calendar.MINUTE);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            String log = "Current Date after : " + calendar.getTime();
            System.out.println((Object) log);
        }
        return DateTimeUtils.toServerDate(calendar);
    }
}
