// Stand-in for com.zhihu.android:matisse (not served): why a filter refused an item.
package com.zhihu.matisse.internal.entity;

/** A display form (an int the caller picks) and the message. */
public class IncapableCause {

    private final int form;
    private final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }

}
