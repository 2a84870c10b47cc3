// Stand-in for com.razorpay.PaymentResultWithDataListener (Razorpay Android Checkout SDK, not
// served here): implemented by the activity that opens Checkout.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
