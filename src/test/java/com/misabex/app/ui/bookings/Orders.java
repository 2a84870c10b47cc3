package com.misabex.app.ui.bookings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misabex.app.model.OrderPayload;
import com.misabex.app.ui.address.Session;

/** Orders placed for a user through the app's API client with the bodies the booking flow sends
 *  (OrderSummaryAddToCartContinuation, OrderViewModel.updateOrderStatus and
 *  sendPaymentAcknowledgement): the split-AC service package of the seed catalogue. */
final class Orders {
    private Orders() {
    }

    static JsonObject ref(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", id);
        return o;
    }

    /** Adds the order to the cart; returns it as the server answers ({_id, orderId, ...}). */
    static OrderPayload place(Session s, String addressId, double price, String serviceDateTime, String paymentMode) throws Exception {
        JsonObject order = new JsonObject();
        order.add("user", ref(s.userId));
        order.add("address", ref(addressId));
        order.add("category", ref("cat_ac"));
        order.add("subCategory", ref("sub_ac_split"));
        order.add("brand", ref("brand_lg"));
        order.add("package", ref("pkg_ac_split_service"));
        order.addProperty("serviceDateTime", serviceDateTime);
        order.addProperty("servicePrice", price);
        order.addProperty("serviceComment", "");
        order.addProperty("source", 1);
        order.addProperty("paymentMode", paymentMode);
        retrofit2.Response<com.misabex.app.model.PlaceOrderResponse> r = s.api.placeOrder(order).execute();
        if (!r.isSuccessful()) throw new IllegalStateException("order: " + r.errorBody().string());
        return r.body().getPayload();
    }

    static JsonObject orderRef(OrderPayload o) {
        JsonObject ref = ref(o.getId());
        ref.addProperty("orderId", o.getOrderId());
        return ref;
    }

    /** From the cart to placed, as the confirm screen does. */
    static void confirm(Session s, OrderPayload o) throws Exception {
        JsonObject status = new JsonObject();
        status.add("order", orderRef(o));
        status.add("user", ref(s.userId));
        status.addProperty("lastStatus", "add_to_cart");
        status.addProperty("currentStatus", "order_placed");
        status.addProperty("changeFrom", "customer");
        status.addProperty("state", "Order Placed");
        status.add("comment", new JsonArray());
        if (!s.api.updateOrderStatus(status).execute().isSuccessful()) throw new IllegalStateException("status");
    }

    /** Records the payment; a payment response marks it paid online. */
    static void pay(Session s, OrderPayload o, double amount, String mode, boolean withPaymentResponse) throws Exception {
        JsonObject t = new JsonObject();
        t.add("user", ref(s.userId));
        t.add("order", orderRef(o));
        t.addProperty("amount", amount);
        t.addProperty("paymentMode", mode);
        t.add("razorPayRequest", new JsonObject());
        if (withPaymentResponse) {
            JsonObject response = new JsonObject();
            response.addProperty("razorpay_payment_id", "pay_test_" + o.getOrderId());
            t.add("razorPayResponce", response);
        }
        t.addProperty("usedCouponAmount", 0);
        if (!s.api.createOrderTransaction(t).execute().isSuccessful()) throw new IllegalStateException("payment");
    }
}
