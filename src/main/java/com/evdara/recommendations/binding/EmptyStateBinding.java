package com.evdara.recommendations.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.recommendations.R;

/**
 * A view binding class for the view {@code es.inmovens.badi.recommendations.R.layout.layout_empty}.
 *
 * @see #bind(View)
 */
public final class EmptyStateBinding implements ViewBinding {
    /**
     * No inflate methods exist. This layout is only bound from an already inflated view, as
     * ActivityRecommendationsBinding does for layout_empty.
     */
    private final RelativeLayout rootView;

    /**
     * Binds field: R.id.button_back_to_overview -> android.widget.Button.
     */
    public final Button backToOverviewButton;

    /**
     * Binds field: R.id.image -> android.widget.ImageView.
     */
    public final ImageView image;

    /**
     * Binds field: R.id.space_center -> android.widget.Space.
     */
    public final Space centerSpace;

    /**
     * Binds field: R.id.text_description -> android.widget.TextView.
     */
    public final TextView descriptionText;

    /**
     * Binds field: R.id.text_title -> android.widget.TextView.
     */
    public final TextView titleText;

    private EmptyStateBinding(RelativeLayout rootView, Button backToOverviewButton, ImageView image, Space centerSpace,
                              TextView descriptionText, TextView titleText) {
        this.rootView = rootView;
        this.backToOverviewButton = backToOverviewButton;
        this.image = image;
        this.centerSpace = centerSpace;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the view and its children with a new instance of {@link EmptyStateBinding}.
     *
     * <p>If the provided view doesn't contain all views requested by the view binding class,
     * a {@link NullPointerException} will be thrown.</p>
     *
     * @throws NullPointerException If the provided view doesn't contain all children views requested by the view binding class.
     */
    public static EmptyStateBinding bind(View viewRoot) {
        // id names each lookup in turn. The first missing view ends binding, and the exception
        // below reports it.
        int id;
        missingId:
        {
            id = R.id.button_back_to_overview;
            Button backToOverviewButton = viewRoot.findViewById(id);
            if (backToOverviewButton == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = viewRoot.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The Space is bound like any other view, so a layout without the spacer fails binding
            // too.
            id = R.id.space_center;
            Space centerSpace = viewRoot.findViewById(id);
            if (centerSpace == null) {
                break missingId;
            }

            // text_description and text_title are also used by the dialog layout. Lookups are
            // scoped to viewRoot, so the IDs do not collide.
            id = R.id.text_description;
            TextView descriptionText = viewRoot.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView titleText = viewRoot.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new EmptyStateBinding((RelativeLayout) viewRoot, backToOverviewButton, image, centerSpace,
                    descriptionText, titleText);
        }
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
