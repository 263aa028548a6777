package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

/**
 * Binds view_free_plan_label, a merge layout inflated into FreePlanLabelView's own frame: the root
 * is that parent, and the label text is its one required view.
 */
public final class FreePlanLabelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView freePlanText;

    private FreePlanLabelBinding(@NonNull View rootView, @NonNull TextView freePlanText) {
        this.rootView = rootView;
        this.freePlanText = freePlanText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge, so it always goes into the parent given. */
    @NonNull
    public static FreePlanLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_free_plan_label, parent);
        return bind(parent);
    }

    @NonNull
    public static FreePlanLabelBinding bind(@NonNull View rootView) {
        TextView freePlanText = rootView.findViewById(R.id.text_free_plan);
        if (freePlanText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.text_free_plan)));
        }
        return new FreePlanLabelBinding(rootView, freePlanText);
    }
}
