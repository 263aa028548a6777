/*
 * Binds the dialog_badi_plus_capability layout: a title row, title and description texts and a
 * slider view are exposed as fields of a binding rooted at a ConstraintLayout. inflate builds the
 * views and hands the root to bind. bind returns a binding only when all four children exist and
 * otherwise throws naming the first one missing.
 */
package com.evdara.badiplus.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.badiplus.R;

public final class CapabilityDialogBinding implements ViewBinding {
    public final TextView descriptionText;
    /**
     * Not cast, so any view type works under view_slider.
     */
    public final View sliderView;
    private final ConstraintLayout rootView;
    public final TextView titleText;
    public final LinearLayout titleLayout;

    /**
     * Only bind calls this, after all lookups were non-null. descriptionText and titleText are
     * both TextViews, so swapping them in the call would still compile.
     */
    private CapabilityDialogBinding(ConstraintLayout rootView2, LinearLayout titleLayout2, TextView descriptionText2, TextView titleText2, View sliderView2) {
        this.rootView = rootView2;
        this.titleLayout = titleLayout2;
        this.descriptionText = descriptionText2;
        this.titleText = titleText2;
        this.sliderView = sliderView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CapabilityDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the result is the inflated root itself, then adds it to
     * the parent only on request. A null parent with attachToParent true throws at addView.
     */
    public static CapabilityDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_badi_plus_capability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks layout_title, text_description, text_title and view_slider in that order. The root
     * must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static CapabilityDialogBinding bind(View rootView2) {
        int missingId;
        LinearLayout linearLayout = (LinearLayout) rootView2.findViewById(R.id.layout_title);
        if (linearLayout != null) {
            TextView textView = (TextView) rootView2.findViewById(R.id.text_description);
            if (textView != null) {
                TextView textView2 = (TextView) rootView2.findViewById(R.id.text_title);
                if (textView2 != null) {
                    View sliderView2 = rootView2.findViewById(R.id.view_slider);
                    if (sliderView2 != null) {
                        return new CapabilityDialogBinding((ConstraintLayout) rootView2, linearLayout, textView, textView2, sliderView2);
                    }
                    missingId = R.id.view_slider;
                } else {
                    missingId = R.id.text_title;
                }
            } else {
                missingId = R.id.text_description;
            }
        } else {
            missingId = R.id.layout_title;
        }
        // Only the first absent ID in check order is named. If text_description and view_slider
        // are both missing, the message names text_description.
        String resourceName = rootView2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
