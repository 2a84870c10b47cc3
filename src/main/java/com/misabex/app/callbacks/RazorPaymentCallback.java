/*
 * Receives Razorpay checkout results: an error code with response text, or a payment ID.
 */
package com.misabex.app.callbacks;

import com.razorpay.PaymentData;

public interface RazorPaymentCallback {
    void onPaymentError(int errorCode, String response, PaymentData paymentData);

    void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData);
}
