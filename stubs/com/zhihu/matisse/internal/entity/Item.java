// Stand-in for com.zhihu.android:matisse (not served): one media item a filter looks at.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/** The app reads only the item's content Uri. */
public class Item {

    public final Uri uri;

    public Item(Uri uri) {
        this.uri = uri;
    }
}
