// Stand-in for com.zhihu.android:matisse (not served): a rule that may refuse an item.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

/** filter returns why an item can't be picked, or null to let it through. */
public abstract class Filter {

    public abstract IncapableCause filter(Context context, Item item);
}
