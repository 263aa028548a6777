/*
 * Parcelable pair of a code and a label. writeToParcel and the Parcel constructor form a round
 * trip that CREATOR uses to rebuild instances.
 */
package com.evdara.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Option implements Parcelable {

    private String code;
    private String label;

    public Option(String code,String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes code first, then label; the Parcel constructor must read them in this same order
        // or the two values swap.
        dest.writeString(this.code);
        dest.writeString(this.label);
    }

    protected Option(Parcel in) {

        this.code = in.readString();
        this.label = in.readString();
    }

    /**
     * Android looks up this public static field to recreate Option objects and arrays from a
     * Parcel.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel source) {
            return new Option(source);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
