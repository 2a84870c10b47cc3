package app.geo;

import com.misabex.app.model.Address;

import app.ui.UiUtils;

/**
 * Address texts for the headers and the location screens. The code also imports it as
 * util.AddressUtils, address.AddressUtils and formatting.AddressUtils.
 */
public final class AddressUtils {
    private AddressUtils() {
    }

    /** A saved address in full, as UiUtils formats it. */
    public static String format(Address address) {
        return UiUtils.formatAddress(address);
    }

    /** A saved address in short: "street, city". */
    public static String shortAddress(Address address) {
        return address.getAddress() + ", " + address.getCity();
    }

    /** The first line of a geocoded address, or "" when it has none. */
    public static String buildAddressLine(android.location.Address address) {
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        return line == null ? "" : line;
    }

    /** "sub-locality, locality" of a geocoded address; its first line when it has no sub-locality. */
    public static String buildFullAddress(android.location.Address address, String addressLine) {
        String subLocality = address.getSubLocality();
        return subLocality == null ? addressLine : subLocality + ", " + address.getLocality();
    }
}
