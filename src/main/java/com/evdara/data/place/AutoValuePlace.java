/*
 * Gives Place its Parcelable form and is the class GsonPlace's adapter builds on read.
 * writeToParcel and createFromParcel must stay mirror images: a Parcel holds no field names, so
 * each read simply takes the next value, and adding a field to one side only shifts every later
 * read.
 */
package com.evdara.data.place;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The concrete Place, written to and read from a Parcel field by field in declaration order
 * (null Strings and a null placeTypes list are carried through).
 */
final class AutoValuePlace extends GsonPlace {

    AutoValuePlace(String id, String name, String address, String street, String streetNumber,
                   String postalCode, String city, String region, String country,
                   String currencyCode, double latitude, double longitude,
                   List<Integer> placeTypes) {
        super(id, name, address, street, streetNumber, postalCode, city, region, country,
                currencyCode, latitude, longitude, placeTypes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeString(getName());
        dest.writeString(getAddress());
        dest.writeString(getStreet());
        dest.writeString(getStreetNumber());
        dest.writeString(getPostalCode());
        dest.writeString(getCity());
        dest.writeString(getRegion());
        dest.writeString(getCountry());
        dest.writeString(getCurrencyCode());
        // The coordinates are primitives and need no presence flag; they are read back as two
        // readDouble calls at this same position.
        dest.writeDouble(getLatitude());
        dest.writeDouble(getLongitude());
        // A flag int comes first, 0 for a null list and 1 for a present one, so the reader knows
        // whether to create a list before reading.
        if (getPlaceTypes() == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeList(getPlaceTypes());
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the Parcel content holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<AutoValuePlace> CREATOR =
            new Parcelable.Creator<AutoValuePlace>() {

                @Override
                public AutoValuePlace createFromParcel(Parcel in) {
                    String id = in.readString();
                    String name = in.readString();
                    String address = in.readString();
                    String street = in.readString();
                    String streetNumber = in.readString();
                    String postalCode = in.readString();
                    String city = in.readString();
                    String region = in.readString();
                    String country = in.readString();
                    String currencyCode = in.readString();
                    double latitude = in.readDouble();
                    double longitude = in.readDouble();
                    List<Integer> placeTypes = null;
                    // Any flag other than 1 leaves placeTypes null, while an empty list written
                    // with flag 1 comes back empty, not null.
                    if (in.readInt() == 1) {
                        placeTypes = new ArrayList<>();
                        // readList appends into the fresh list, using Integer's class loader to
                        // resolve the boxed elements.
                        in.readList(placeTypes, Integer.class.getClassLoader());
                    }
                    return new AutoValuePlace(id, name, address, street, streetNumber, postalCode,
                            city, region, country, currencyCode, latitude, longitude, placeTypes);
                }

                @Override
                public AutoValuePlace[] newArray(int size) {
                    return new AutoValuePlace[size];
                }
            };
}
