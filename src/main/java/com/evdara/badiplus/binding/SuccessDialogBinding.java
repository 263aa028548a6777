/*
 * Binds the dialog_badi_plus_success layout: a bottom app bar from the Material Components
 * library, a primary button, a header image and title and description texts become typed fields
 * over a CoordinatorLayout root. inflate creates the views and forwards the root to bind. bind
 * builds the object only when all five children are present and otherwise throws with the first
 * missing ID.
 */
package com.evdara.badiplus.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;

import es.inmovens.badi.badiplus.R;

public final class SuccessDialogBinding implements ViewBinding {
    /**
     * Cast to BottomAppBar in bind, so the bottom_app_bar element must be that class or a
     * subclass.
     */
    public final BottomAppBar bottomAppBar;
    public final Button primaryButton;
    public final ImageView headerImage;
    private final CoordinatorLayout rootView;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * Reached only from bind after all five lookups returned non-null. descriptionText and
     * titleText share a type, so swapping those two arguments would compile but mis-wire them.
     */
    private SuccessDialogBinding(CoordinatorLayout rootView2, BottomAppBar bottomAppBar2, Button primaryButton2, ImageView headerImage2, TextView descriptionText2, TextView titleText2) {
        this.rootView = rootView2;
        this.bottomAppBar = bottomAppBar2;
        this.primaryButton = primaryButton2;
        this.headerImage = headerImage2;
        this.descriptionText = descriptionText2;
        this.titleText = titleText2;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the same root that bind received.
        return this.rootView;
    }

    public static SuccessDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the inflated root, which bind requires.
     * addView then attaches it when asked. attachToParent true with a null parent throws a
     * NullPointerException.
     */
    public static SuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_badi_plus_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves bottom_app_bar, button_primary, image_header, text_description and text_title in
     * order. A view of the wrong class under one of these IDs throws ClassCastException instead of
     * the missing-view error.
     */
    public static SuccessDialogBinding bind(View rootView2) {
        int missingId;
        BottomAppBar bottomAppBar2 = (BottomAppBar) rootView2.findViewById(R.id.bottom_app_bar);
        if (bottomAppBar2 != null) {
            Button button = (Button) rootView2.findViewById(R.id.button_primary);
            if (button != null) {
                ImageView imageView = (ImageView) rootView2.findViewById(R.id.image_header);
                if (imageView != null) {
                    TextView textView = (TextView) rootView2.findViewById(R.id.text_description);
                    if (textView != null) {
                        TextView textView2 = (TextView) rootView2.findViewById(R.id.text_title);
                        if (textView2 != null) {
                            // Casts the root to CoordinatorLayout. Any other root type fails here
                            // with ClassCastException.
                            return new SuccessDialogBinding((CoordinatorLayout) rootView2, bottomAppBar2, button, imageView, textView, textView2);
                        }
                        missingId = R.id.text_title;
                    } else {
                        missingId = R.id.text_description;
                    }
                } else {
                    missingId = R.id.image_header;
                }
            } else {
                missingId = R.id.button_primary;
            }
        } else {
            missingId = R.id.bottom_app_bar;
        }
        // With button_primary and text_title both missing, only button_primary is reported,
        // because it is checked first and the later lookups never run.
        String resourceName = rootView2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
