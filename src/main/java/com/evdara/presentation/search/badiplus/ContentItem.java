package com.evdara.presentation.search.badiplus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the Plus content blocks: a title with a text, and the entries under it (an FAQ
 * topic holds its questions, each question its answer as text). Parcelable, so BadiPlusFaqActivity
 * gets it as its "item" extra.
 */
public final class ContentItem implements Parcelable {

    private final String title;
    private final String description;
    private final List<ContentItem> items;

    public ContentItem(String title, String description, List<ContentItem> items) {
        this.title = title;
        this.description = description;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<ContentItem> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(description);
        out.writeTypedList(items);
    }

    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel in) {
            String title = in.readString();
            String description = in.readString();
            List<ContentItem> items = in.createTypedArrayList(CREATOR);
            return new ContentItem(title, description, items);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };
}
