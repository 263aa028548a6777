package com.evdara.recommendations.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.recommendations.R;

/**
 * A view binding class for the view {@code es.inmovens.badi.recommendations.R.layout.layout_room_detail}.
 *
 * @see #bind(View)
 */
public final class RoomDetailBinding implements ViewBinding {
    /**
     * This layout is bound only from an existing view, such as layout_room_detail inside the
     * activity layout.
     */
    private final LinearLayout rootView;

    /**
     * Binds field: the root view -> android.widget.LinearLayout.
     */
    public final LinearLayout buttonRoom;

    /**
     * Binds field: R.id.text_room_title -> android.widget.TextView.
     */
    public final TextView textRoomTitle;

    private RoomDetailBinding(LinearLayout rootView, LinearLayout container, TextView roomTitleText) {
        this.rootView = rootView;
        this.buttonRoom = container;
        this.textRoomTitle = roomTitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the view and its children with a new instance of {@link RoomDetailBinding}.
     *
     * <p>If the provided view doesn't contain all views requested by the view binding class,
     * a {@link NullPointerException} will be thrown.</p>
     *
     * @throws NullPointerException If the provided view doesn't contain all children views requested by the view binding class.
     */
    public static RoomDetailBinding bind(View viewRoot) {
        // Only one lookup assigns id, so a failed bind always reports text_room_title.
        int id;
        missingId:
        {
            // container is the root, cast rather than looked up. It never triggers the
            // missing-view path, but a non-LinearLayout root throws ClassCastException.
            LinearLayout container = (LinearLayout) viewRoot;

            id = R.id.text_room_title;
            TextView roomTitleText = viewRoot.findViewById(id);
            if (roomTitleText == null) {
                break missingId;
            }

            return new RoomDetailBinding((LinearLayout) viewRoot, container, roomTitleText);
        }
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
