package referral;

import android.content.Context;

/**
 * Holds the application context for the refer-and-earn screen, which reads the timeline step texts
 * through it. The graph provides it as app.location.LocationService, a subclass.
 */
public class ReferralRepository {
    public final Context context;

    public ReferralRepository(Context context) {
        this.context = context;
    }
}
