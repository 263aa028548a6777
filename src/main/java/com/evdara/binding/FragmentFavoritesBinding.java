/*
 * Binds the favorites list, a progress container and an empty-state container of the
 * fragment_favorites layout. The last two are found by id and then wrapped by their own binding
 * classes. inflate inflates the layout, optionally attaches it, and passes the root to bind. bind
 * throws a NullPointerException naming the first id it cannot find, and a nested bind can throw
 * for ids inside its own container.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class FragmentFavoritesBinding implements ViewBinding {
    private final CoordinatorLayout root;

    public final RecyclerView recyclerViewFavorites;

    /**
     * Wraps the view found under the progress container id, via that binding's bind method.
     */
    public final ProgressViewBinding progress;

    /**
     * Wraps the empty-state container through a different binding type than the one used for empty
     * states in ActivitySuggestedRoomsBinding.
     */
    public final SearchPromptBinding emptyState;

    private FragmentFavoritesBinding(CoordinatorLayout root, RecyclerView recyclerViewFavorites,
            ProgressViewBinding progress, SearchPromptBinding emptyState) {
        this.root = root;
        this.recyclerViewFavorites = recyclerViewFavorites;
        this.progress = progress;
        this.emptyState = emptyState;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoritesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recycler_view_favorites;
            RecyclerView recyclerViewFavorites = rootView.findViewById(id);
            if (recyclerViewFavorites == null) {
                break missingId;
            }

            id = R.id.view_badi_progress;
            View viewBadiProgress = rootView.findViewById(id);
            if (viewBadiProgress == null) {
                break missingId;
            }
            // The progress container is checked for null before it is wrapped, so the nested bind
            // never receives null from here.
            ProgressViewBinding progress = ProgressViewBinding.bind(viewBadiProgress);

            id = R.id.view_favorite_rooms_empty_state;
            View viewFavoriteRoomsEmptyState = rootView.findViewById(id);
            if (viewFavoriteRoomsEmptyState == null) {
                break missingId;
            }
            // A failure inside this nested bind surfaces as that binding's own exception, not with
            // an id from this class.
            SearchPromptBinding emptyState = SearchPromptBinding.bind(viewFavoriteRoomsEmptyState);

            return new FragmentFavoritesBinding((CoordinatorLayout) rootView,
                    recyclerViewFavorites, progress, emptyState);
        }
        // Only reached through a break, so id always names a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
