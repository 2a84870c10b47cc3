package app.location.type;

/**
 * Where a located address came from.
 */
public enum LocationSource {
    LIVE_LOCATION_GPS
}
