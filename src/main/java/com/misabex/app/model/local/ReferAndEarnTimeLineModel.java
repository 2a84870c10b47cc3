/*
 * Mutable message-and-step pair that can be passed between Android components as a Parcelable; the
 * Creator rebuilds it by reading fields in the order writeToParcel writes them.
 */
package com.misabex.app.model.local;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReferAndEarnTimeLineModel implements Parcelable {
    public static final Parcelable.Creator<ReferAndEarnTimeLineModel> CREATOR = new ReferAndEarnTimeLineModel.Creator();
    private String message;
    private ReferAndEarnStep status;

    public ReferAndEarnTimeLineModel(String message, ReferAndEarnStep status) {
        this.message = message;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getMessage() {
        return message;
    }

    public final ReferAndEarnStep getStatus() {
        return status;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(ReferAndEarnStep status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(message);
        // The step is written by constant name, so a null status throws NullPointerException here.
        parcel.writeString(status.name());
    }

    public static final class Creator implements Parcelable.Creator<ReferAndEarnTimeLineModel> {
        @Override
        public final ReferAndEarnTimeLineModel createFromParcel(Parcel parcel) {
            // Reads mirror writeToParcel, message then step name; valueOf throws
            // IllegalArgumentException for a name with no matching constant.
            return new ReferAndEarnTimeLineModel(parcel.readString(), ReferAndEarnStep.valueOf(parcel.readString()));
        }

        @Override
        public final ReferAndEarnTimeLineModel[] newArray(int size) {
            return new ReferAndEarnTimeLineModel[size];
        }
    }
}
