package app.location;

import android.content.Context;

/**
 * Location access tied to the application context. The graph builds one for the whole app.
 */
public final class LocationService {
    public final Context context;

    public LocationService(Context context) {
        this.context = context;
    }
}
