/*
 * Location listener for the home screen that turns a GPS fix into a LocationAddress. A fix at
 * exactly 0,0 stops the fragment's tracker and returns. Otherwise, if the fragment has a context,
 * the point is reverse-geocoded with Geocoder for one result, and an address is built from that
 * result's lines, locality and postal code. The outcome, which may be null, is stored in
 * LocationHolder.locationAddress, then LocationTextUpdater.ADDRESS_FALLBACK is posted to the main
 * looper.
 */
package app.ui.support;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import app.data.LocationHolder;
import app.geo.AddressUtils;
import app.location.LocationListener;
import app.location.LocationResult;
import app.tracking.LocationTracker;
import app.location.type.LocationSource;
import app.logging.AppLogger;
import app.address.LocationTextUpdater;
import com.misabex.app.model.local.LocationAddress;
import com.misabex.app.ui.fragment.HomeFragment;
import in.misabex.app.R;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLocationCallback implements LocationListener {

	public final HomeFragment fragment;

	public HomeLocationCallback(HomeFragment homeFragment) {
		fragment = homeFragment;
	}

	@Override
	public final void onLocationResult(LocationResult locationResult) {
		AppLogger.logger.log("locationTracking: onLocationSuccess : "
				+ locationResult);
		// Stays null when there is no context, no geocoder result, or any exception while
		// building.
		LocationAddress locationAddress = null;
		// a zero fix carries no usable position, so tracking is stopped instead
		if (locationResult.latitude == 0.0 && locationResult.longitude == 0.0) {
			// locationTracking is lateinit and must be set before fixes arrive.
			LocationTracker locationTracker = fragment.locationTracking;
			if (locationTracker == null) {
				Intrinsics.throwUninitializedPropertyAccessException(
						"locationTracking");
				throw null;
			}
			locationTracker.stop();
			return;
		}
		Context context = fragment.getContext();
		Double valueOf = locationResult.latitude;
		Double valueOf2 = locationResult.longitude;
		if (context != null) {
			Locale locale = Locale.getDefault();
			Geocoder geocoder = new Geocoder(context, locale);
			if (valueOf != null && valueOf2 != null) {
				try {
					// Asks for at most one match; an empty list makes get(0) throw, which the
					// catch turns into a null address.
					List<Address> fromLocation = geocoder.getFromLocation(valueOf.doubleValue(), valueOf2.doubleValue(), 1);
					if (fromLocation != null) {
						Address address = fromLocation.get(0);
						String buildFullAddress = AddressUtils.buildFullAddress(address, AddressUtils.buildAddressLine(address));
						LocationSource locationSource = LocationSource.LIVE_LOCATION_GPS;
						String buildAddressLine = AddressUtils.buildAddressLine(address);
						String locality = address.getLocality();
						// A missing locality or postal code fails these checks with an exception,
						// also caught below, leaving the address null.
						Intrinsics.checkNotNullExpressionValue(locality, "rawAddress.locality");
						StringBuilder builder = new StringBuilder("");
						int maxAddressLineIndex = address.getMaxAddressLineIndex();
						// The upper bound is inclusive and each line ends with a newline, so a max
						// index of 1 gives "line0\nline1\n"; an index of -1, which means no lines,
						// gives an empty string.
						for (int i = 0; i <= maxAddressLineIndex; i++) {
							builder.append(address.getAddressLine(i));
							builder.append("\n");
						}
						String strReturnedAddress = builder.toString();
						Intrinsics.checkNotNullExpressionValue(strReturnedAddress, "strReturnedAddress.toString()");
						// The address label comes from the R.string.other resource.
						String other = context.getString(R.string.other);
						Intrinsics.checkNotNullExpressionValue(other, "context.getString(R.string.other)");
						String postalCode = address.getPostalCode();
						Intrinsics.checkNotNullExpressionValue(postalCode, "rawAddress.postalCode");
						locationAddress = new LocationAddress(locationSource, buildAddressLine, locality, strReturnedAddress, other, valueOf, valueOf2, postalCode, buildFullAddress);
					}
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		}
		// Written even when null, so a failed lookup replaces any earlier address.
		LocationHolder.locationAddress = locationAddress;
		Objects.requireNonNull(fragment);
		// The updater runs on the UI thread through a Handler on the main looper.
		new Handler(Looper.getMainLooper()).post(LocationTextUpdater.ADDRESS_FALLBACK);
	}
}
