package supply;

/**
 * Stand-in for the flag-value supplier interface inside play-services-measurement (obfuscated
 * e6.f2_2 in the shrunk app), which is not served. R8 merged implementations of it into AppUtils,
 * UiUtils, ColorTypeAdapter and ColorConverter.
 */
public interface ValueSupplier {
    Object getConfigValue();
}
