package app.config;

import com.misabex.app.model.UserDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the user's device list for the life of the process. The graph hands out INSTANCE, and
 * the list is static, so every holder sees the same entries.
 */
public final class DeviceCache {
    public static final DeviceCache INSTANCE = new DeviceCache();

    public static final List<UserDevice> devices = new ArrayList<>();

    private DeviceCache() {
    }
}
