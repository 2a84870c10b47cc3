/*
 * Forwards Razorpay payment results to whichever RazorPaymentCallback is currently stored in the
 * static callback field.
 */
package com.misabex.app.callbacks;

import com.razorpay.PaymentData;

public final class RazorPaymentManager {
    /**
     * Shared global slot; while it is null, both forwarding methods drop the result silently.
     */
    public static RazorPaymentCallback callback;
    public static final RazorPaymentManager INSTANCE = new RazorPaymentManager();

    public static void onPaymentError(int errorCode, String response, PaymentData paymentData) {
        RazorPaymentCallback callback = RazorPaymentManager.callback;
        if (callback != null) {
            callback.onPaymentError(errorCode, response, paymentData);
        }
    }

    public static void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        RazorPaymentCallback callback = RazorPaymentManager.callback;
        if (callback != null) {
            callback.onPaymentSuccess(razorpayPaymentID, paymentData);
        }
    }
}
