/*
 * Carries one latitude and longitude pair and makes it Parcelable so it can be put into a Bundle.
 * writeToParcel writes latitude and then longitude, and CREATOR reads them back in that same
 * order.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One location fix: latitude and longitude in degrees. It travels between screens under the
 * "trackedLocation" argument.
 */
public final class LocationResult implements Parcelable {
    public final double latitude;
    public final double longitude;

    public LocationResult(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
    }

    @Override
    public String toString() {
        return "LocationResult(latitude=" + latitude + ", longitude=" + longitude + ")";
    }

    public static final Creator<LocationResult> CREATOR = new Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel parcel) {
            // Java evaluates arguments from left to right, so the first readDouble gives the
            // latitude and the second the longitude, matching the write order. Swapping the writes
            // would swap the coordinates.
            return new LocationResult(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };
}
