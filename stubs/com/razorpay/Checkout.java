// Stand-in for com.razorpay.Checkout (Razorpay Android Checkout SDK, a billing service that is
// not served here). It never takes a payment: open() reports a payment error to the activity's
// PaymentResultWithDataListener, as the SDK does when a payment does not go through.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private String keyId;

    public Checkout() {
    }

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            return;
        }
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        String response = "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment not available\"}}";
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_CANCELED, response, new PaymentData()));
    }
}
