/*
 * Binds the premium success dialog layout. inflate creates it and passes its root to bind, which
 * finds a BottomAppBar, a primary button, a header image and two texts in that order. On success
 * the root is wrapped as a CoordinatorLayout. The first absent view stops the chain, and its
 * resource name is reported in a NullPointerException.
 */
package com.evdara.premium_room_selector.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;

import es.inmovens.badi.premium_room_selector.R;

public final class DialogPremiumSuccessBinding implements ViewBinding {
    @NonNull
    public final BottomAppBar bottomAppBar;
    @NonNull
    public final Button buttonPrimary;
    @NonNull
    public final ImageView imageHeader;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;

    private DialogPremiumSuccessBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomAppBar bottomAppBar, @NonNull Button buttonPrimary, @NonNull ImageView imageHeader, @NonNull TextView textDescription, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.buttonPrimary = buttonPrimary;
        this.imageHeader = imageHeader;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPremiumSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no container layout parameters and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPremiumSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating detached, which keeps the inflated
        // root as the value bound. A null parent with attachToParent true fails at addView.
        View root = layoutInflater.inflate(R.layout.dialog_premium_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPremiumSuccessBinding bind(@NonNull View view) {
        // Each lookup first stores its id. With bottom_app_bar present and button_primary absent,
        // the message names button_primary, and the later views are never looked up.
        int id = R.id.bottom_app_bar;
        BottomAppBar bottomAppBar = (BottomAppBar) view.findViewById(R.id.bottom_app_bar);
        if (bottomAppBar != null) {
            id = R.id.button_primary;
            Button buttonPrimary = (Button) view.findViewById(R.id.button_primary);
            if (buttonPrimary != null) {
                id = R.id.image_header;
                ImageView imageHeader = (ImageView) view.findViewById(R.id.image_header);
                if (imageHeader != null) {
                    id = R.id.text_description;
                    TextView textDescription = (TextView) view.findViewById(R.id.text_description);
                    if (textDescription != null) {
                        id = R.id.text_title;
                        TextView textTitle = (TextView) view.findViewById(R.id.text_title);
                        if (textTitle != null) {
                            // The cast of the root to CoordinatorLayout is unchecked; another root
                            // type throws ClassCastException here.
                            return new DialogPremiumSuccessBinding((CoordinatorLayout) view, bottomAppBar, buttonPrimary, imageHeader, textDescription, textTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
