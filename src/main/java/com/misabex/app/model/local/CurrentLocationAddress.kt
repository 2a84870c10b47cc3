package com.misabex.app.model.local

import app.ui.UiUtils
import com.misabex.app.model.Address
import app.geo.AddressUtils

/**
 * ✅ Current Location Address
 *
 * Represents the currently active address
 * Can be either:
 * - Saved address (preferred when present)
 * - Live GPS address
 */
data class CurrentLocationAddress(
    val defaultSavedAddress: Address?,
    val liveGpsAddress: LocationAddress?
) {

    /** UI display (long address) */
    val fullAddress: String
        get() = defaultSavedAddress?.let { UiUtils.formatAddress(it) }
            ?: liveGpsAddress?.address
            ?: "N/A"

    /** UI display (short) */
    val shortAddress: String
        get() = defaultSavedAddress?.let { AddressUtils.shortAddress(it) }
            ?: liveGpsAddress?.shortAddress
            ?: "N/A"

    /**
     * The saved address takes priority over GPS, and if neither gives a value the result is an
     * empty string, unlike the "N/A" fallback of the display fields.
     */
    val pincode: String
        get() = defaultSavedAddress?.pincode
            ?: liveGpsAddress?.pinCode
            ?: ""
}
