package app.tracking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import settings.LocationSettingsHelper;

/**
 * Follows the device location while tracking is on. Tracking starts only with the
 * coarse-location permission granted and the location setting on; stop() ends the updates. Each
 * fix goes to the listener set (the home screen's HomeLocationCallback), if any.
 */
public final class LocationTracker implements LocationListener {
    public final Context context;
    public final LocationSettingsHelper settingsHelper;
    public Location lastLocation;
    public app.location.LocationListener listener;

    public LocationTracker(Context context, LocationSettingsHelper settingsHelper) {
        this.context = context;
        this.settingsHelper = settingsHelper;
    }

    @SuppressLint("MissingPermission")
    public final void startTracking() {
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = settingsHelper.getLocationManager();
        if (!settingsHelper.isLocationEnabled(locationManager)) {
            return;
        }
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        locationManager.requestLocationUpdates(provider, 10_000L, 0f, this, Looper.getMainLooper());
    }

    public final void stop() {
        LocationManager locationManager = settingsHelper.getLocationManager();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (listener != null) {
            listener.onLocationResult(new app.location.LocationResult(location.getLatitude(), location.getLongitude()));
        }
    }
}
