package app.location;

import android.content.Context;

import referral.ReferralRepository;

/**
 * The application-context holder under the name the graph (SingletonComponentImpl) gives it; the
 * graph builds one for the whole app and injects it into ReferAndEarnFragment.repository.
 */
public final class LocationService extends ReferralRepository {

    public LocationService(Context context) {
        super(context);
    }
}
