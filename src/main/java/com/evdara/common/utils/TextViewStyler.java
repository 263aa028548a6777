package com.evdara.common.utils;

import android.widget.TextView;

import b.c.a;

public class TextViewStyler {

    /**
     * The cast to a.b_2 must match what the chain returns, or a ClassCastException is thrown.
     */
    public void applyTextAppearance(TextView textView, int styleId) {
        ((a.b_2) d.a.a.a.a(textView).a(styleId)).c();
    }

    public void applyTextAppearanceWithSize(TextView textView, int styleId, int textSizeSP) {
        ((a.b_2) d.a.a.a.a(textView).a(styleId).h(textSizeSP)).c();
    }

}
