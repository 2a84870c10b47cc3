package app.data;

import com.misabex.app.model.Address;
import com.misabex.app.model.local.LocationAddress;

/**
 * The user's current location for the screens: the saved address the user picked, or else the
 * address resolved from the live location. Both stay null until one is known.
 */
public final class LocationHolder {
    public static Address address;
    public static LocationAddress locationAddress;

    private LocationHolder() {
    }
}
