package com.evdara.common.utils;

import android.widget.TextView;

import android.widget.TextViewStyleApplier;

import com.airbnb.paris.Paris;

public class TextViewStyler {

    /**
     * The cast to TextViewStyleApplier.StyleBuilder must match what the chain returns, or a ClassCastException is thrown.
     */
    public void applyTextAppearance(TextView textView, int styleId) {
        ((TextViewStyleApplier.StyleBuilder) Paris.styleBuilder(textView).add(styleId)).apply();
    }

    public void applyTextAppearanceWithSize(TextView textView, int styleId, int textColorRes) {
        ((TextViewStyleApplier.StyleBuilder) Paris.styleBuilder(textView).add(styleId).textColorRes(textColorRes)).apply();
    }

}
