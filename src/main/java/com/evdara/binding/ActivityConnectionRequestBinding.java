/*
 * Binds the connection request screen, rooted at a CoordinatorLayout, to eleven typed references.
 * Four of them are nested bindings: progress, enquiry buttons, availability and price. The rest
 * are text views, a toolbar, a TipableRoomView and a UserView. Both inflate overloads build the
 * tree from the layout and hand its root to bind. bind resolves each child by id in a fixed order,
 * wraps the four container views in their own bindings as it goes, and throws an exception naming
 * the first id it cannot find.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evdara.common.utils.userview.UserView;
import com.evdara.presentation.room.TipableRoomView;

import es.inmovens.badi.R;

public final class ActivityConnectionRequestBinding implements ViewBinding {
    /**
     * The same object bind received, exposed through getRoot with its CoordinatorLayout type.
     */
    private final CoordinatorLayout rootView;

    /**
     * Holds a nested binding over the progress view, not the view itself; the view is reached
     * through that binding's getRoot.
     */
    public final ProgressViewBinding badiViewProgress;

    public final TextView textDateRequest;

    public final TextView textMessage;

    public final TextView textTitleConnectionRequest;

    public final TextView textVisitRequested;

    public final Toolbar toolbar;

    public final ConnectionRequestEnquiryButtonsBinding enquiryButton;

    /**
     * Declared as TipableRoomView, so the element with this id in this layout must be that type or
     * a subclass; the detail screen's binding uses a plain RoomView under the same id.
     */
    public final TipableRoomView viewRoom;

    public final RoomAvailabilityBinding roomAvailability;

    public final RoomPriceBinding roomPrice;

    public final UserView user;

    private ActivityConnectionRequestBinding(CoordinatorLayout rootView,
            ProgressViewBinding badiViewProgress, TextView textDateRequest, TextView textMessage,
            TextView textTitleConnectionRequest, TextView textVisitRequested, Toolbar toolbar,
            ConnectionRequestEnquiryButtonsBinding enquiryButton, TipableRoomView viewRoom,
            RoomAvailabilityBinding roomAvailability, RoomPriceBinding roomPrice, UserView user) {
        this.rootView = rootView;
        this.badiViewProgress = badiViewProgress;
        this.textDateRequest = textDateRequest;
        this.textMessage = textMessage;
        this.textTitleConnectionRequest = textTitleConnectionRequest;
        this.textVisitRequested = textVisitRequested;
        this.toolbar = toolbar;
        this.enquiryButton = enquiryButton;
        this.viewRoom = viewRoom;
        this.roomAvailability = roomAvailability;
        this.roomPrice = roomPrice;
        this.user = user;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityConnectionRequestBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityConnectionRequestBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching happens below so that bind works
        // on the layout root and not on the parent; a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_connection_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConnectionRequestBinding bind(View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        // Any view that is absent stops the sequence at its own id, so later ids are never checked
        // and only that one is reported.
        missingId: {
            id = R.id.badi_view_progress;
            View badiViewProgress = rootView.findViewById(id);
            if (badiViewProgress == null) {
                break missingId;
            }
            // The nested bind runs as soon as its container is found, before later ids are
            // checked, so anything it throws surfaces before a missing view further down could be
            // reported.
            ProgressViewBinding binding_badiViewProgress = ProgressViewBinding.bind(badiViewProgress);

            id = R.id.text_date_request;
            TextView textDateRequest = rootView.findViewById(id);
            if (textDateRequest == null) {
                break missingId;
            }

            id = R.id.text_message;
            TextView textMessage = rootView.findViewById(id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.text_title_connection_request;
            TextView textTitleConnectionRequest = rootView.findViewById(id);
            if (textTitleConnectionRequest == null) {
                break missingId;
            }

            id = R.id.text_visit_requested;
            TextView textVisitRequested = rootView.findViewById(id);
            if (textVisitRequested == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_enquiry_button;
            View viewEnquiryButton = rootView.findViewById(id);
            if (viewEnquiryButton == null) {
                break missingId;
            }
            // Like the progress view, this container is wrapped in its own binding immediately
            // after the null check.
            ConnectionRequestEnquiryButtonsBinding binding_enquiryButton = ConnectionRequestEnquiryButtonsBinding.bind(viewEnquiryButton);

            id = R.id.view_room;
            // findViewById assigns to the declared type through an unchecked generic cast, so a
            // view of another class under this id throws ClassCastException here instead of taking
            // the null branch.
            TipableRoomView viewRoom = rootView.findViewById(id);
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

            // The root cast to CoordinatorLayout is the last check; a root of another type fails
            // here with ClassCastException after all eleven lookups have succeeded.
            return new ActivityConnectionRequestBinding((CoordinatorLayout) rootView,
                    binding_badiViewProgress, textDateRequest, textMessage,
                    textTitleConnectionRequest, textVisitRequested, toolbar, binding_enquiryButton,
                    viewRoom, binding_roomAvailability, binding_roomPrice, user);
        }
        // Converts the numeric id of the failed lookup into its resource name so the
        // NullPointerException message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
