/*
 * Binds a single room row in the premium room selector. inflate creates the row, and bind finds
 * its room image and title text and wraps them with the root cast to LinearLayout. Only the
 * three-argument inflate exists here, and it takes the parent the row is inflated against.
 */
package com.evdara.premium_room_selector.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.premium_room_selector.R;

public final class ItemPremiumRoomSelectorRoomBinding implements ViewBinding {
    @NonNull
    public final ImageView imageRoom;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textRoomTitle;

    private ItemPremiumRoomSelectorRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageRoom, @NonNull TextView textRoomTitle) {
        this.rootView = rootView;
        this.imageRoom = imageRoom;
        this.textRoomTitle = textRoomTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPremiumRoomSelectorRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added explicitly only when attachToParent is true, so bind gets
        // the row root. Passing false leaves attaching the row to the caller.
        View root = layoutInflater.inflate(R.layout.item_premium_room_selector_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPremiumRoomSelectorRoomBinding bind(@NonNull View view) {
        // If image_room is present but text_room_title is not, id has moved to
        // R.id.text_room_title and the exception names it.
        int id = R.id.image_room;
        ImageView imageRoom = (ImageView) view.findViewById(R.id.image_room);
        if (imageRoom != null) {
            id = R.id.text_room_title;
            TextView textRoomTitle = (TextView) view.findViewById(R.id.text_room_title);
            if (textRoomTitle != null) {
                return new ItemPremiumRoomSelectorRoomBinding((LinearLayout) view, imageRoom, textRoomTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
