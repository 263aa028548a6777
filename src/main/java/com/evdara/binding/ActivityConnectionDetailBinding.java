/*
 * Wraps the connection detail screen's view tree in one object that holds typed references to the
 * toolbar, the room view and the user view, plus two nested bindings for the availability and
 * price sections. Both inflate overloads build the tree from the layout and pass its root to bind.
 * bind looks up each required child by id and throws if any is absent, so a returned instance
 * always has every reference set. Callers reach the screen's parts through the public final
 * fields.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evdara.common.utils.userview.UserView;
import com.evdara.presentation.room.RoomView;

import es.inmovens.badi.R;

public final class ActivityConnectionDetailBinding implements ViewBinding {
    /**
     * The view passed to bind, kept with its CoordinatorLayout type so getRoot needs no cast at
     * the call site.
     */
    private final CoordinatorLayout rootView;

    public final Toolbar toolbar;

    public final RoomView viewRoom;

    /**
     * Holds a nested binding built over the availability view rather than the view itself.
     */
    public final RoomAvailabilityBinding roomAvailability;

    public final RoomPriceBinding roomPrice;

    public final UserView user;

    private ActivityConnectionDetailBinding(CoordinatorLayout rootView, Toolbar toolbar,
            RoomView viewRoom, RoomAvailabilityBinding roomAvailability, RoomPriceBinding roomPrice,
            UserView user) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewRoom = viewRoom;
        this.roomAvailability = roomAvailability;
        this.roomPrice = roomPrice;
        this.user = user;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityConnectionDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without LayoutParams from any parent, and the false
        // flag keeps the addView branch from running on the null parent.
        return inflate(inflater, null, false);
    }

    public static ActivityConnectionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A parent passed here only supplies LayoutParams. Attaching is done separately below so
        // that bind always receives the layout's own root and never the parent. Passing true
        // together with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_connection_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConnectionDetailBinding bind(View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        // Lookups run in this fixed order, so when several views are absent, only the first one in
        // this order is named in the exception.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_room;
            RoomView viewRoom = rootView.findViewById(id);
            if (viewRoom == null) {
                break missingId;
            }

            id = R.id.view_room_availability;
            View viewRoomAvailability = rootView.findViewById(id);
            if (viewRoomAvailability == null) {
                break missingId;
            }
            RoomAvailabilityBinding binding_roomAvailability = RoomAvailabilityBinding.bind(viewRoomAvailability);

            id = R.id.view_room_price;
            View viewRoomPrice = rootView.findViewById(id);
            if (viewRoomPrice == null) {
                break missingId;
            }
            RoomPriceBinding binding_roomPrice = RoomPriceBinding.bind(viewRoomPrice);

            id = R.id.view_user;
            UserView user = rootView.findViewById(id);
            if (user == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CoordinatorLayout, and this
            // happens only after every lookup has passed.
            return new ActivityConnectionDetailBinding((CoordinatorLayout) rootView, toolbar,
                    viewRoom, binding_roomAvailability, binding_roomPrice, user);
        }
        // getResourceName turns the int id into its full resource name for the message; it can
        // itself throw Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
