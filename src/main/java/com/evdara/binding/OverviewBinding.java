/*
 * Binds the fragment_overview layout, whose header and progress areas are sub-layouts wrapped in
 * their own binding objects. inflate builds the tree and calls bind, which looks up each ID in a
 * fixed order. For the two sub-layouts, bind hands the found view straight to the nested binding's
 * bind before going on. Each nested binding therefore searches only its own subtree.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.inmovens.badi.R;

public final class OverviewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to CoordinatorLayout when constructing, so
   * the layout must start with one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final FrameLayout layoutHeaderSections;

  /**
   * A nested binding rather than a view: its getRoot() is the view found under layout_header_user,
   * and its fields hold that view's children.
   */
  @NonNull
  public final UserHeaderBinding layoutHeaderUser;

  /**
   * Built by ProgressViewBinding.bind from the view found under layout_progress.
   */
  @NonNull
  public final ProgressViewBinding layoutProgress;

  @NonNull
  public final LinearLayout layoutSections;

  private OverviewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NestedScrollView contentView,
      @NonNull FrameLayout layoutHeaderSections, @NonNull UserHeaderBinding layoutHeaderUser,
      @NonNull ProgressViewBinding layoutProgress, @NonNull LinearLayout layoutSections) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentView = contentView;
    this.layoutHeaderSections = layoutHeaderSections;
    this.layoutHeaderUser = layoutHeaderUser;
    this.layoutProgress = layoutProgress;
    this.layoutSections = layoutSections;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because false is passed. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.content_view;
      NestedScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.layout_header_sections;
      FrameLayout layoutHeaderSections = rootView.findViewById(id);
      if (layoutHeaderSections == null) {
        break missingId;
      }

      id = R.id.layout_header_user;
      // Kept as a plain View because only its presence is checked here; UserHeaderBinding.bind
      // later casts it to ConstraintLayout.
      View layoutHeaderUser = rootView.findViewById(id);
      if (layoutHeaderUser == null) {
        break missingId;
      }
      // UserHeaderBinding.bind throws its own NullPointerException, naming an inner ID, if the
      // header lacks a child. That error surfaces before layout_progress and layout_sections are
      // checked.
      UserHeaderBinding binding_layoutHeaderUser = UserHeaderBinding.bind(layoutHeaderUser);

      id = R.id.layout_progress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      ProgressViewBinding binding_layoutProgress = ProgressViewBinding.bind(layoutProgress);

      id = R.id.layout_sections;
      LinearLayout layoutSections = rootView.findViewById(id);
      if (layoutSections == null) {
        break missingId;
      }

      return new OverviewBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          contentView, layoutHeaderSections, binding_layoutHeaderUser, binding_layoutProgress,
          layoutSections);
    }
    // id holds the ID of the first lookup that returned null; an absent view later in the order is
    // only reported once the earlier ones exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
