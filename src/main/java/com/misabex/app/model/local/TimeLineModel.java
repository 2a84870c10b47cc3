/*
 * Mutable message, date and order-status entry that is Parcelable, so timeline rows can travel in
 * a Bundle or Intent; the Creator reads fields back in the order writeToParcel writes them.
 */
package com.misabex.app.model.local;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeLineModel implements Parcelable {
    public static final Parcelable.Creator<TimeLineModel> CREATOR = new TimeLineModel.Creator();
    private String message;
    private String date;
    private TimeLineOrderStatus status;

    public TimeLineModel(String message, String date, TimeLineOrderStatus status) {
        this.message = message;
        this.date = date;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDate() {
        return date;
    }

    public final String getMessage() {
        return message;
    }

    public final TimeLineOrderStatus getStatus() {
        return status;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(TimeLineOrderStatus status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(message);
        parcel.writeString(date);
        // Status is stored by name rather than ordinal, so reordering TimeLineOrderStatus
        // constants keeps parcels readable, but a null status throws NullPointerException.
        parcel.writeString(status.name());
    }

    public static final class Creator implements Parcelable.Creator<TimeLineModel> {
        @Override
        public final TimeLineModel createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the first string read becomes message and
            // the second date, matching the write order; a different order would swap them
            // silently.
            return new TimeLineModel(parcel.readString(), parcel.readString(),
                    TimeLineOrderStatus.valueOf(parcel.readString()));
        }

        @Override
        public final TimeLineModel[] newArray(int size) {
            return new TimeLineModel[size];
        }
    }
}
