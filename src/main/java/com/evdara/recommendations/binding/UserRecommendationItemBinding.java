package com.evdara.recommendations.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import es.inmovens.badi.recommendations.R;

/**
 * A view binding class for the view {@code es.inmovens.badi.recommendations.R.layout.item_user_recommendation}.
 *
 * @see #bind(View)
 * @see #inflateWithParent(LayoutInflater, ViewGroup, boolean)
 */
public final class UserRecommendationItemBinding implements ViewBinding {
    /**
     * Only inflateWithParent is offered, because item views are meant to be inflated against the
     * list that will hold them.
     */
    private final ConstraintLayout rootView;

    /**
     * Binds field: R.id.button_ignore -> android.widget.Button.
     */
    public final Button buttonIgnore;

    /**
     * Binds field: R.id.button_invite -> com.google.android.material.button.MaterialButton.
     */
    public final MaterialButton buttonInvite;

    /**
     * Binds field: the root view -> androidx.constraintlayout.widget.ConstraintLayout.
     */
    public final ConstraintLayout container;

    /**
     * Binds field: R.id.layout_user -> android.view.View.
     */
    public final View userView;

    private UserRecommendationItemBinding(ConstraintLayout rootView, Button ignoreButton, MaterialButton inviteButton,
                                          ConstraintLayout container, View userView) {
        this.rootView = rootView;
        this.buttonIgnore = ignoreButton;
        this.buttonInvite = inviteButton;
        this.container = container;
        this.userView = userView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link #getRoot()} and bind fields with actual views.
     *
     * @see #bind(View)
     */
    public static UserRecommendationItemBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflated against the parent for its layout params but not attached. A RecyclerView adds
        // item views itself, so callers there pass false.
        View root = inflater.inflate(R.layout.item_user_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return UserRecommendationItemBinding.bind(root);
    }

    /**
     * Binds the view and its children with a new instance of {@link UserRecommendationItemBinding}.
     *
     * <p>If the provided view doesn't contain all views requested by the view binding class,
     * a {@link NullPointerException} will be thrown.</p>
     *
     * @throws NullPointerException If the provided view doesn't contain all children views requested by the view binding class.
     */
    public static UserRecommendationItemBinding bind(View viewRoot) {
        // id names the current lookup so that a break reports the view that was missing.
        int id;
        missingId:
        {
            id = R.id.button_ignore;
            Button ignoreButton = viewRoot.findViewById(id);
            if (ignoreButton == null) {
                break missingId;
            }

            id = R.id.button_invite;
            MaterialButton inviteButton = viewRoot.findViewById(id);
            if (inviteButton == null) {
                break missingId;
            }

            // container is the root itself, found without a lookup, so it can never be missing. It
            // is the same object as rootView. A non-ConstraintLayout root throws
            // ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) viewRoot;

            id = R.id.layout_user;
            View userView = viewRoot.findViewById(id);
            if (userView == null) {
                break missingId;
            }

            return new UserRecommendationItemBinding((ConstraintLayout) viewRoot, ignoreButton, inviteButton, container,
                    userView);
        }
        // Reached only through a break, with id still set to the ID whose lookup returned null.
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
