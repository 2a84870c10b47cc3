package config;

/**
 * Switches between the two sign-in flows of the login screen: with otpLogin the screen asks only
 * for the phone number and sends a one-time code; without it, it asks for phone and password.
 */
public final class FeatureFlags {
    public static boolean otpLogin = true;

    private FeatureFlags() {
    }
}
