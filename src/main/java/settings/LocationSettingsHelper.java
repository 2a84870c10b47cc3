package settings;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import java.util.Random;

/**
 * Tells whether the device's location setting is on. The graph builds it from the application
 * context and hands it to LocationTracker.
 */
public final class LocationSettingsHelper {
    public static final Random random = new Random();

    public final Context context;

    public LocationSettingsHelper(Context context) {
        this.context = context;
    }

    public final LocationManager getLocationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public final boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
