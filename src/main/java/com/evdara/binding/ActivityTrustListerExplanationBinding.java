/*
 * Binds the four required views of the activity_trust_lister_explanation layout, whose root is a
 * CoordinatorLayout. inflate creates the layout without attaching it, attaches it only on request,
 * and then calls bind. bind resolves each id in turn and throws a NullPointerException naming the
 * first one not found. The resulting object only keeps these references.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import es.inmovens.badi.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public final class ActivityTrustListerExplanationBinding implements ViewBinding {
    /**
     * bind casts rootView to CoordinatorLayout only after all four lookups succeed, so a wrong
     * root type shows up as a ClassCastException at that point.
     */
    private final CoordinatorLayout root;

    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    private ActivityTrustListerExplanationBinding(CoordinatorLayout root, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, NestedScrollView scrollView, Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTrustListerExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrustListerExplanationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching the view, so it returns the layout root; the attach
        // flag is then applied by hand. A null parent is only valid when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_trust_lister_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrustListerExplanationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in the order app_bar, collapsing_toolbar, scroll_view, toolbar. If
        // several views are absent, only the first in this order is reported.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityTrustListerExplanationBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar, scrollView, toolbar);
        }
        // id still holds the value of the failed lookup, and its resource name becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
