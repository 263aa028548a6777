/*
 * Holds typed references to the views of the activity_listing_flow layout so callers look each one
 * up only once. inflate creates the view hierarchy and delegates to bind, which finds all nine
 * required child views by id, casts each to its expected widget type, and wraps them with the
 * root, which must be a CoordinatorLayout. If any of those views is absent, bind throws instead of
 * returning a partial binding.
 */
package com.evdara.listingflow.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.listing_flow.R;

public final class ActivityListingFlowBinding implements ViewBinding {
    public final CardView cardListByRoom;
    public final CardView cardListEntireApartment;
    public final ImageView imageListByRoom;
    public final ImageView imageListEntireApartment;
    /**
     * Typed as plain View, so a widget of any kind carrying the layout_progress id satisfies bind.
     */
    public final View layoutProgress;
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * CoordinatorLayout.
     */
    private final CoordinatorLayout root;
    public final TextView textListByRoom;
    public final TextView textListEntireApartment;
    public final TextView textTitle;
    public final Toolbar toolbar;

    private ActivityListingFlowBinding(CoordinatorLayout root, CardView cardListByRoom, CardView cardListEntireApartment, ImageView imageListByRoom, ImageView imageListEntireApartment, View layoutProgress, TextView textListByRoom, TextView textListEntireApartment, TextView textTitle, Toolbar toolbar) {
        this.root = root;
        this.cardListByRoom = cardListByRoom;
        this.cardListEntireApartment = cardListEntireApartment;
        this.imageListByRoom = imageListByRoom;
        this.imageListEntireApartment = imageListEntireApartment;
        this.layoutProgress = layoutProgress;
        this.textListByRoom = textListByRoom;
        this.textListEntireApartment = textListEntireApartment;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    public static ActivityListingFlowBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attachment, the returned root is detached and LayoutInflater
        // does not apply layout parameters declared on the layout's root element.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityListingFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false even when attaching makes inflate return the layout's
        // own root instead of parent; the view is then added manually, and parent must be non-null
        // in that case or addView throws.
        View root = inflater.inflate(R.layout.activity_listing_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListingFlowBinding bind(View rootView) {
        // id is updated before each lookup, so when the chain stops at a null, id still holds the
        // missing view; for example, if image_list_by_room is absent, both card lookups succeed,
        // id is last set to image_list_by_room, and the thrown message names that view.
        int id = R.id.card_list_by_room;
        // findViewById searches rootView and its descendants; a view with the right id but the
        // wrong class fails with ClassCastException at the cast, not with the missing-view
        // message.
        CardView cardListByRoom = (CardView) rootView.findViewById(R.id.card_list_by_room);
        if (cardListByRoom != null) {
            id = R.id.card_list_entire_apartment;
            CardView cardListEntireApartment = (CardView) rootView.findViewById(R.id.card_list_entire_apartment);
            if (cardListEntireApartment != null) {
                id = R.id.image_list_by_room;
                ImageView imageListByRoom = (ImageView) rootView.findViewById(R.id.image_list_by_room);
                if (imageListByRoom != null) {
                    id = R.id.image_list_entire_apartment;
                    ImageView imageListEntireApartment = (ImageView) rootView.findViewById(R.id.image_list_entire_apartment);
                    if (imageListEntireApartment != null) {
                        id = R.id.layout_progress;
                        View layoutProgress = rootView.findViewById(R.id.layout_progress);
                        if (layoutProgress != null) {
                            id = R.id.text_list_by_room;
                            TextView textListByRoom = (TextView) rootView.findViewById(R.id.text_list_by_room);
                            if (textListByRoom != null) {
                                id = R.id.text_list_entire_apartment;
                                TextView textListEntireApartment = (TextView) rootView.findViewById(R.id.text_list_entire_apartment);
                                if (textListEntireApartment != null) {
                                    id = R.id.text_title;
                                    TextView textTitle = (TextView) rootView.findViewById(R.id.text_title);
                                    if (textTitle != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                                        if (toolbar != null) {
                                            // The cast of rootView to CoordinatorLayout throws
                                            // ClassCastException if bind is given a root of
                                            // another type.
                                            return new ActivityListingFlowBinding((CoordinatorLayout) rootView, cardListByRoom, cardListEntireApartment, imageListByRoom, imageListEntireApartment, layoutProgress, textListByRoom, textListEntireApartment, textTitle, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // readable package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
