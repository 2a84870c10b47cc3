package app.location;

/**
 * Receives each location fix that tracking delivers.
 */
public interface LocationListener {
    void onLocationResult(LocationResult locationResult);
}
