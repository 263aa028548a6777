/*
 * Holds direct references to the views of the activity_suggested_rooms layout so callers can reach
 * them without searching the hierarchy again. Callers either pass an inflated root to bind, or
 * call inflate, which inflates the layout and passes the new root to bind. bind looks up each
 * required id in a fixed order and stops at the first null, throwing a NullPointerException that
 * names that id. Two included sub-layouts are wrapped by their own binding classes before the
 * instance is built. After construction the hierarchy is not queried again.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ActivitySuggestedRoomsBinding implements ViewBinding {
    /**
     * Same object as suggestedRoomsLayout, because bind passes the cast rootView for both
     * constructor arguments.
     */
    private final ConstraintLayout root;

    public final ImageButton buttonClose;

    public final Button buttonLaunchNewSearch;

    public final FrameLayout launchSearchButtonLayout;

    public final RecyclerView recyclerViewSuggestions;

    public final ConstraintLayout suggestedRoomsLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Wraps the included progress container that bind finds by id, through that binding's own bind
     * method.
     */
    public final ProgressViewBinding progress;

    public final ItemImageTextBinding emptyState;

    /**
     * Private, so bind is the only path to an instance, and it runs only after every lookup has
     * returned non-null.
     */
    private ActivitySuggestedRoomsBinding(ConstraintLayout root, ImageButton buttonClose,
            Button buttonLaunchNewSearch, FrameLayout launchSearchButtonLayout,
            RecyclerView recyclerViewSuggestions, ConstraintLayout suggestedRoomsLayout,
            TextView subtitleText, TextView titleText, ProgressViewBinding progress,
            ItemImageTextBinding emptyState) {
        this.root = root;
        this.buttonClose = buttonClose;
        this.buttonLaunchNewSearch = buttonLaunchNewSearch;
        this.launchSearchButtonLayout = launchSearchButtonLayout;
        this.recyclerViewSuggestions = recyclerViewSuggestions;
        this.suggestedRoomsLayout = suggestedRoomsLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.progress = progress;
        this.emptyState = emptyState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySuggestedRoomsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuggestedRoomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root rather than the
        // parent; parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_suggested_rooms, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuggestedRoomsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding that lookup's
        // value, so the code after the block knows which view was missing. The normal exit is the
        // return at the end of the block.
        missingId: {
            id = R.id.button_close;
            ImageButton buttonClose = rootView.findViewById(id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.button_launch_new_search;
            Button buttonLaunchNewSearch = rootView.findViewById(id);
            if (buttonLaunchNewSearch == null) {
                break missingId;
            }

            id = R.id.launch_search_button_layout;
            FrameLayout launchSearchButtonLayout = rootView.findViewById(id);
            if (launchSearchButtonLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_suggestions;
            RecyclerView recyclerViewSuggestions = rootView.findViewById(id);
            if (recyclerViewSuggestions == null) {
                break missingId;
            }

            // The cast comes before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here, not the missing-view exception.
            ConstraintLayout suggestedRoomsLayout = (ConstraintLayout) rootView;

            id = R.id.text_subtitle;
            TextView textSubtitle = rootView.findViewById(id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view_badi_progress;
            View viewBadiProgress = rootView.findViewById(id);
            if (viewBadiProgress == null) {
                break missingId;
            }
            // The nested bind checks its own ids and can throw its own missing-view exception for
            // views inside the included layout.
            ProgressViewBinding progress = ProgressViewBinding.bind(viewBadiProgress);

            id = R.id.view_suggested_rooms_empty_state;
            View viewSuggestedRoomsEmptyState = rootView.findViewById(id);
            if (viewSuggestedRoomsEmptyState == null) {
                break missingId;
            }
            ItemImageTextBinding emptyState = ItemImageTextBinding.bind(viewSuggestedRoomsEmptyState);

            return new ActivitySuggestedRoomsBinding((ConstraintLayout) rootView, buttonClose,
                    buttonLaunchNewSearch, launchSearchButtonLayout, recyclerViewSuggestions,
                    suggestedRoomsLayout, textSubtitle, textTitle, progress, emptyState);
        }
        // For example, if the text_title lookup returns null, id holds R.id.text_title, and
        // getResourceName turns it into a "package:type/entry" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
