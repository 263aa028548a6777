/*
 * Adds Android Parcel support to the Match value. The five fields are written in a fixed order and
 * CREATOR reads them back in that same order, so a parcelled match is rebuilt with equal values.
 */
package com.evdara.model.room;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableMatch extends MatchValue {

    ParcelableMatch(
            Integer id,
            String requestDate,
            String responseDate,
            Integer status,
            Tenant user) {
        super(id, requestDate, responseDate, status, user);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt unboxes the Integer getters, and the constructor's null checks keep them
        // non-null. The field order here must match createFromParcel exactly, or values shift into
        // the wrong fields.
        dest.writeInt(this.getId());
        dest.writeString(this.getRequestDate());
        dest.writeString(this.getResponseDate());
        dest.writeInt(this.getStatus());
        dest.writeParcelable(this.getUser(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ParcelableMatch> CREATOR =
            new Parcelable.Creator<ParcelableMatch>() {

                @Override
                public ParcelableMatch createFromParcel(Parcel in) {
                    return new ParcelableMatch(
                            in.readInt(),
                            in.readString(),
                            in.readString(),
                            in.readInt(),
                            (Tenant) in.readParcelable(Match.class.getClassLoader())
                    );
                }

                @Override
                public ParcelableMatch[] newArray(int size) {
                    return new ParcelableMatch[size];
                }

            };

}
