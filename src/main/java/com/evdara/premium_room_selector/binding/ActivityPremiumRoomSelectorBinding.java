/*
 * Binds the premium room selector activity layout. The inflate overloads build the layout and pass
 * its root to bind, which looks up seven child views in a fixed order: two plain progress views, a
 * purchase button, a RecyclerView, two texts and a Toolbar. The first absent view stops the search
 * and raises a NullPointerException naming it. Otherwise the binding wraps the root as a
 * CoordinatorLayout and exposes it through getRoot.
 */
package com.evdara.premium_room_selector.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.premium_room_selector.R;

public final class ActivityPremiumRoomSelectorBinding implements ViewBinding {
    /**
     * Typed only as View, so bind checks only that it is present and does not cast it; any widget
     * class in the layout is accepted.
     */
    @NonNull
    public final View badiViewProgress;
    @NonNull
    public final Button buttonPurchase;
    @NonNull
    public final View layoutProgress;
    @NonNull
    public final RecyclerView rvBadiPlusRooms;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final Toolbar toolbar;

    private ActivityPremiumRoomSelectorBinding(@NonNull CoordinatorLayout rootView, @NonNull View badiViewProgress, @NonNull Button buttonPurchase, @NonNull View layoutProgress, @NonNull RecyclerView rvBadiPlusRooms, @NonNull TextView textDescription, @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.badiViewProgress = badiViewProgress;
        this.buttonPurchase = buttonPurchase;
        this.layoutProgress = layoutProgress;
        this.rvBadiPlusRooms = rvBadiPlusRooms;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPremiumRoomSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent, so no container layout parameters are applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPremiumRoomSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root by hand, so the value passed to bind
        // is the inflated root, not the parent. A null parent with attachToParent true throws at
        // addView.
        View root = layoutInflater.inflate(R.layout.activity_premium_room_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumRoomSelectorBinding bind(@NonNull View view) {
        // id trails the lookups. If badi_view_progress, button_purchase and layout_progress exist
        // but rv_badi_plus_rooms does not, id is R.id.rv_badi_plus_rooms when the chain falls
        // through, and that name appears in the message.
        int id = R.id.badi_view_progress;
        View badiViewProgress = view.findViewById(R.id.badi_view_progress);
        if (badiViewProgress != null) {
            id = R.id.button_purchase;
            Button buttonPurchase = (Button) view.findViewById(R.id.button_purchase);
            if (buttonPurchase != null) {
                id = R.id.layout_progress;
                View layoutProgress = view.findViewById(R.id.layout_progress);
                if (layoutProgress != null) {
                    id = R.id.rv_badi_plus_rooms;
                    RecyclerView rvBadiPlusRooms = (RecyclerView) view.findViewById(R.id.rv_badi_plus_rooms);
                    if (rvBadiPlusRooms != null) {
                        id = R.id.text_description;
                        TextView textDescription = (TextView) view.findViewById(R.id.text_description);
                        if (textDescription != null) {
                            id = R.id.text_title;
                            TextView textTitle = (TextView) view.findViewById(R.id.text_title);
                            if (textTitle != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    // The unchecked cast to CoordinatorLayout throws
                                    // ClassCastException if the bound view's root is of another
                                    // type.
                                    return new ActivityPremiumRoomSelectorBinding((CoordinatorLayout) view, badiViewProgress, buttonPurchase, layoutProgress, rvBadiPlusRooms, textDescription, textTitle, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
