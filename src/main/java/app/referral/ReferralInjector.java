package app.referral;

/**
 * The fragment component implements this for a screen with no injected fields.
 */
public interface ReferralInjector {
    void injectReferral();
}
