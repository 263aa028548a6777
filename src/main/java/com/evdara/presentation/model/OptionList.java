/*
 * Parcelable wrapper around a list of Option values, written with writeTypedList and read back
 * element by element through Option.CREATOR.
 */
package com.evdara.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OptionList implements Parcelable {

    private List<Option> options;

    public OptionList(List<Option> options) {
        this.options = options;
    }

    public List<Option> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Depends on Option being Parcelable; the elements go into the parcel in list order.
        dest.writeTypedList(this.options);
    }

    protected OptionList(Parcel in) {
        // Reading fills a fresh ArrayList, so a restored OptionList owns a new mutable list, not
        // the list that was written.
        this.options = new ArrayList<>();
        in.readTypedList(this.options,Option.CREATOR);
    }

    public static final Creator<OptionList> CREATOR = new Creator<OptionList>() {
        @Override
        public OptionList createFromParcel(Parcel source) {
            return new OptionList(source);
        }

        @Override
        public OptionList[] newArray(int size) {
            return new OptionList[size];
        }
    };
}
