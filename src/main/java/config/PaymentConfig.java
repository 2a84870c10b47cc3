package config;

/**
 * Payment settings. keyId is the Razorpay key the checkout is opened with; it is read from the
 * system property razorpay.keyId and is empty when none is set.
 */
public final class PaymentConfig {
    public static final String keyId = System.getProperty("razorpay.keyId", "");

    private PaymentConfig() {
    }
}
