/*
 * Holds one location's address details and its source type; latitude and longitude may be null,
 * while every text field must be given.
 */
package com.misabex.app.model.local

import app.location.type.LocationSource

data class LocationAddress(
    val type: LocationSource,
    val address: String,
    val city: String,
    val rawAddress: String,
    val addressTitle: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val pinCode: String,
    val shortAddress: String
)
