// Stand-in for com.razorpay.PaymentData (Razorpay Android Checkout SDK, not served here): the
// payment details handed to the result listener. The stand-in never has a payment, so all are null.
package com.razorpay;

import org.json.JSONObject;

public class PaymentData {
    private String paymentId;
    private String orderId;
    private String signature;
    private JSONObject data;

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() {
        return signature;
    }

    public JSONObject getData() {
        return data;
    }
}
