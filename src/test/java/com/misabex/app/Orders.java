/*
 * Builds the JSON bodies the booking flow sends for placing, confirming and paying an order, and
 * sends them synchronously through CustomerApi, throwing IllegalStateException when the server
 * answers with an error status. place returns the server's OrderPayload, and confirm and pay embed
 * its _id and orderId through orderRef, so an order must be placed before it is confirmed or paid.
 * Linked entities such as the user, address and catalogue items all go as {"_id": id} objects
 * built by ref.
 */
package com.misabex.app;

import app.api.CustomerApi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misabex.app.model.OrderPayload;

/** Orders placed for a user through the app's API client with the bodies the booking flow sends
 *  (OrderSummaryAddToCartContinuation, OrderViewModel.updateOrderStatus and
 *  sendPaymentAcknowledgement). */
public final class Orders {
    private Orders() {
    }

    /**
     * The reference shape every linked entity takes in these bodies: an object holding only its
     * "_id".
     */
    private static JsonObject ref(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", id);
        return o;
    }

    /** The split-AC service package of the seed catalogue added to the cart. */
    public static OrderPayload place(CustomerApi api, String userId, String addressId, double price, String serviceDateTime, String paymentMode) throws Exception {
        // Fixes the category, subcategory, brand and package references to these catalogue ids, so
        // callers vary only the user, address, price, time and payment mode.
        return place(api, userId, addressId, "cat_ac", "sub_ac_split", "brand_lg", "pkg_ac_split_service", price, serviceDateTime, paymentMode);
    }

    /** Adds the order to the cart; returns it as the server answers ({_id, orderId, ...}). */
    public static OrderPayload place(CustomerApi api, String userId, String addressId, String category, String subCategory, String brand,
            String pkg, double price, String serviceDateTime, String paymentMode) throws Exception {
        // Fields are sent as given; the comment is always empty and source is always 1.
        JsonObject order = new JsonObject();
        order.add("user", ref(userId));
        order.add("address", ref(addressId));
        order.add("category", ref(category));
        order.add("subCategory", ref(subCategory));
        order.add("brand", ref(brand));
        order.add("package", ref(pkg));
        order.addProperty("serviceDateTime", serviceDateTime);
        order.addProperty("servicePrice", price);
        order.addProperty("serviceComment", "");
        order.addProperty("source", 1);
        order.addProperty("paymentMode", paymentMode);
        // execute() runs the call on the calling thread, so the order already exists on the server
        // when this method returns.
        retrofit2.Response<com.misabex.app.model.PlaceOrderResponse> r = api.placeOrder(order).execute();
        // On an error answer the body is null, so the error body is read into the exception
        // message instead.
        if (!r.isSuccessful()) throw new IllegalStateException("order: " + r.errorBody().string());
        return r.body().getPayload();
    }

    /**
     * Adds the order number to the database id; confirm and pay both identify the order by this
     * pair.
     */
    private static JsonObject orderRef(OrderPayload o) {
        JsonObject ref = ref(o.getId());
        ref.addProperty("orderId", o.getOrderId());
        return ref;
    }

    /** From the cart to placed, as the confirm screen does. */
    public static void confirm(CustomerApi api, String userId, OrderPayload o) throws Exception {
        // Describes the move from add_to_cart to order_placed made by the customer, with an empty
        // comment list; any error answer fails the call.
        JsonObject status = new JsonObject();
        status.add("order", orderRef(o));
        status.add("user", ref(userId));
        status.addProperty("lastStatus", "add_to_cart");
        status.addProperty("currentStatus", "order_placed");
        status.addProperty("changeFrom", "customer");
        status.addProperty("state", "Order Placed");
        status.add("comment", new JsonArray());
        if (!api.updateOrderStatus(status).execute().isSuccessful()) throw new IllegalStateException("status");
    }

    /** Records the payment; a payment response marks it paid online. */
    public static void pay(CustomerApi api, String userId, OrderPayload o, double amount, String mode, boolean withPaymentResponse) throws Exception {
        JsonObject t = new JsonObject();
        t.add("user", ref(userId));
        t.add("order", orderRef(o));
        t.addProperty("amount", amount);
        t.addProperty("paymentMode", mode);
        // The request object always goes empty; only the response object varies with
        // withPaymentResponse.
        t.add("razorPayRequest", new JsonObject());
        if (withPaymentResponse) {
            JsonObject response = new JsonObject();
            // The payment id is derived from the order number: an order numbered N yields
            // "pay_test_N".
            response.addProperty("razorpay_payment_id", "pay_test_" + o.getOrderId());
            t.add("razorPayResponce", response);
        }
        // The coupon amount is always sent as 0.
        t.addProperty("usedCouponAmount", 0);
        if (!api.createOrderTransaction(t).execute().isSuccessful()) throw new IllegalStateException("payment");
    }
}
