/*
 * Gives tenants a Parcel form: writeToParcel writes the id, the two names and the picture list,
 * and CREATOR reads them back in that order into a new TenantImpl.
 */
package com.evdara.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdara.data.model.media.Picture;

import java.util.ArrayList;
import java.util.List;

final class TenantImpl extends TenantValue {

    TenantImpl(
            Integer id,
            String firstName,
            String lastName,
            List<Picture> pictures) {
        super(id, firstName, lastName, pictures);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel format that createFromParcel reads back. The names
        // may be null; writeString and readString carry a null through.
        dest.writeInt(this.getId());
        dest.writeString(this.getFirstName());
        dest.writeString(this.getLastName());
        // writeList records each picture's class so that readList can rebuild it.
        dest.writeList(this.getPictures());
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding a TenantImpl from a Parcel.
     */
    public static final Parcelable.Creator<TenantImpl> CREATOR =
            new Parcelable.Creator<TenantImpl>() {

                @Override
                public TenantImpl createFromParcel(Parcel in) {
                    // readInt gives a primitive, so an id read back is never null.
                    Integer id = in.readInt();
                    String firstName = in.readString();
                    String lastName = in.readString();
                    List<Picture> pictures = new ArrayList<>();
                    // Picture's class loader lets readList load the element classes that writeList
                    // recorded.
                    in.readList(pictures, Picture.class.getClassLoader());
                    return new TenantImpl(id, firstName, lastName, pictures);
                }

                @Override
                public TenantImpl[] newArray(int size) {
                    return new TenantImpl[size];
                }
            };
}
