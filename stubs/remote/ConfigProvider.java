package remote;

import java.util.function.Supplier;

/**
 * Stand-in for the flag registry inside play-services-measurement (obfuscated z5.z9 in the shrunk
 * app), which is not served. Every flag reads as off or zero.
 */
public final class ConfigProvider {
    public static final Supplier<ConfigProvider> instance = ConfigProvider::new;

    public boolean remoteConfig() {
        return false;
    }

    public long intValue() {
        return 0L;
    }
}
