/*
 * Wraps a container that holds the view_free_plan_label layout and exposes no child views, only
 * the root. inflate adds the layout into the given parent and binds the parent itself, so the root
 * is the parent rather than the inflated content. bind accepts any non-null view.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

import java.util.Objects;

public final class ViewFreePlanLabelBinding implements ViewBinding {
    private final View root;

    private ViewFreePlanLabelBinding(View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewFreePlanLabelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the content to parent, which is why bind receives
        // parent rather than the inflated view.
        inflater.inflate(R.layout.view_free_plan_label, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFreePlanLabelBinding bind(@NonNull View rootView) {
        // Explicit check, since the annotation does not stop a null at run time. A null fails here
        // with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewFreePlanLabelBinding(rootView);
    }
}
