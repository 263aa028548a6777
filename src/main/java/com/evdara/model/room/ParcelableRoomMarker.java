/*
 * Adds Android Parcel support to the room marker value: writeToParcel emits the id as an int, then
 * latitude and longitude as doubles, and CREATOR reads them back in that order.
 */
package com.evdara.model.room;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableRoomMarker extends RoomMarkerValue {

    ParcelableRoomMarker(
            Integer id,
            Double latitude,
            Double longitude) {
        super(id, latitude, longitude);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both coordinates are doubles, so reordering these writes without also changing
        // createFromParcel would silently swap latitude and longitude.
        dest.writeInt(this.getId());
        dest.writeDouble(this.getLatitude());
        dest.writeDouble(this.getLongitude());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    public static final Parcelable.Creator<ParcelableRoomMarker> CREATOR =
            new Parcelable.Creator<ParcelableRoomMarker>() {

                @Override
                public ParcelableRoomMarker createFromParcel(Parcel in) {
                    return new ParcelableRoomMarker(
                            in.readInt(),
                            in.readDouble(),
                            in.readDouble()
                    );
                }

                @Override
                public ParcelableRoomMarker[] newArray(int size) {
                    return new ParcelableRoomMarker[size];
                }

            };

}
