package app.tracking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.misabex.app.tracking.LocationTrackingFailureActivity;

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
    /**
     * The failure screen opens once a run: a user who leaves it with Done is not sent back to it
     * each time the home screen resumes.
     */
    public boolean failureShown;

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
                && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        locationManager.requestLocationUpdates(provider, 10_000L, 0f, this, Looper.getMainLooper());
    }

    /**
     * Opens the screen that says why tracking can't run, a refused permission or the location
     * setting off, and leads to the fix; that screen starts tracking and closes once both are in
     * place.
     */
    public final void showTrackingFailure(Activity activity, boolean permissionRefused) {
        if (failureShown) {
            return;
        }
        failureShown = true;
        Intent intent = new Intent(activity, LocationTrackingFailureActivity.class);
        intent.putExtra(permissionRefused ? "errorLocationPermission" : "errorLocationPermissionGps", true);
        activity.startActivity(intent);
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
