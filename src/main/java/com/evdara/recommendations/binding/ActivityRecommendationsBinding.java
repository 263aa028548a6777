package com.evdara.recommendations.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.premium.BadiPlusLabelView;

import es.inmovens.badi.recommendations.R;

/**
 * A view binding class for the view {@code es.inmovens.badi.recommendations.R.layout.activity_recommendations}.
 *
 * @see #bind(View)
 * @see #inflate(LayoutInflater)
 * @see #inflateWithParent(LayoutInflater, ViewGroup, boolean)
 */
public final class ActivityRecommendationsBinding implements ViewBinding {
    /**
     * The root is the layout's CoordinatorLayout; bind casts to it, so changing the root type in
     * the XML breaks binding.
     */
    private final CoordinatorLayout rootView;

    /**
     * Binds field: R.id.layout_empty -> com.evdara.recommendations.binding.EmptyStateBinding.
     */
    public final EmptyStateBinding layoutEmpty;

    /**
     * Binds field: R.id.layout_progress -> android.view.View.
     */
    public final View progressLayout;

    /**
     * Binds field: R.id.layout_room_detail -> com.evdara.recommendations.binding.RoomDetailBinding.
     */
    public final RoomDetailBinding roomDetailLayout;

    /**
     * Binds field: R.id.recycler_view_recommendations -> androidx.recyclerview.widget.RecyclerView.
     */
    public final RecyclerView recyclerViewRecommendations;

    /**
     * Binds field: R.id.toolbar -> androidx.appcompat.widget.Toolbar.
     */
    public final Toolbar toolbar;

    /**
     * Binds field: R.id.view_badi_plus_label -> com.evdara.presentation.premium.BadiPlusLabelView.
     */
    public final BadiPlusLabelView viewBadiPlusLabel;

    private ActivityRecommendationsBinding(CoordinatorLayout rootView, EmptyStateBinding emptyView,
                                           View progressLayout, RoomDetailBinding roomLayout, RecyclerView recommendationsList,
                                           Toolbar toolbar, BadiPlusLabelView badiPlusLabel) {
        this.rootView = rootView;
        this.layoutEmpty = emptyView;
        this.progressLayout = progressLayout;
        this.roomDetailLayout = roomLayout;
        this.recyclerViewRecommendations = recommendationsList;
        this.toolbar = toolbar;
        this.viewBadiPlusLabel = badiPlusLabel;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link #getRoot()} and bind fields with actual views.
     *
     * @see #bind(View)
     * @see #inflateWithParent(LayoutInflater, ViewGroup, boolean)
     */
    public static ActivityRecommendationsBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false never reaches addView, so this path needs no ViewGroup.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates {@link #getRoot()} and bind fields with actual views.
     *
     * @see #bind(View)
     * @see #inflate(LayoutInflater)
     */
    public static ActivityRecommendationsBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent,
                                                                   boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root itself, which bind needs.
        // The view is then added by hand. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_recommendations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityRecommendationsBinding.bind(root);
    }

    /**
     * Binds the view and its children with a new instance of {@link ActivityRecommendationsBinding}.
     *
     * <p>If the provided view doesn't contain all views requested by the view binding class,
     * a {@link NullPointerException} will be thrown.</p>
     *
     * @throws NullPointerException If the provided view doesn't contain all children views requested by the view binding class.
     */
    public static ActivityRecommendationsBinding bind(View viewRoot) {
        // id always holds the ID being looked up, so after a break the exception names the first
        // missing view. Later views are not checked.
        int id;
        missingId:
        {
            id = R.id.layout_empty;
            View emptyView_ = viewRoot.findViewById(id);
            if (emptyView_ == null) {
                break missingId;
            }
            // The nested binding throws for its own missing children before the remaining views
            // here are looked up.
            EmptyStateBinding emptyView = EmptyStateBinding.bind(emptyView_);

            id = R.id.layout_progress;
            View progressLayout = viewRoot.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.layout_room_detail;
            View roomLayout_ = viewRoot.findViewById(id);
            if (roomLayout_ == null) {
                break missingId;
            }
            RoomDetailBinding roomLayout = RoomDetailBinding.bind(roomLayout_);

            id = R.id.recycler_view_recommendations;
            RecyclerView recommendationsList = viewRoot.findViewById(id);
            if (recommendationsList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = viewRoot.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_badi_plus_label;
            BadiPlusLabelView badiPlusLabel = viewRoot.findViewById(id);
            if (badiPlusLabel == null) {
                break missingId;
            }

            // A root of any other type throws ClassCastException, not the NullPointerException
            // documented above.
            return new ActivityRecommendationsBinding((CoordinatorLayout) viewRoot, emptyView, progressLayout,
                    roomLayout, recommendationsList, toolbar, badiPlusLabel);
        }
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
