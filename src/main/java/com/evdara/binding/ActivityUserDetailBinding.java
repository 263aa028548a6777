/*
 * Wraps the user-detail screen, whose root is a CoordinatorLayout, in typed references to its app
 * bar, collapsing toolbar, image pager with dot indicator, toolbar and two nested bindings. Both
 * inflate methods build the tree from R.layout.activity_user_detail and hand it to bind. bind
 * resolves each required id in a fixed order, wraps the two included sub-layouts in their own
 * bindings, and either returns a complete instance or throws naming the first id it could not
 * find. Every field is set once in the constructor and never reassigned.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdara.common.utils.instadotview.InstaDotView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.inmovens.badi.R;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the UserDetailBinding built from the view under content_user_detail, not that view
   * itself; its children are reached through this nested binding.
   */
  @NonNull
  public final UserDetailBinding contentUserDetail;

  @NonNull
  public final InstaDotView imagesIndicator;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressViewBinding viewProgress;

  private ActivityUserDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull UserDetailBinding contentUserDetail, @NonNull InstaDotView imagesIndicator,
      @NonNull ViewPager imagesViewPager, @NonNull Toolbar toolbar,
      @NonNull ProgressViewBinding viewProgress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentUserDetail = contentUserDetail;
    this.imagesIndicator = imagesIndicator;
    this.imagesViewPager = imagesViewPager;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater: parent only supplies layout params, and
    // attaching is done separately with addView. Calling with attachToParent true and a null
    // parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // A break anywhere in this block skips the return at its end and lands on the throw after it;
    // a full pass returns from inside the block, so the throw is only reached on a failed lookup.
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

      id = R.id.content_user_detail;
      View contentUserDetail = rootView.findViewById(id);
      if (contentUserDetail == null) {
        break missingId;
      }
      // The nested bind runs at once, so a content sub-layout missing one of its own ids throws
      // from UserDetailBinding before the remaining lookups here run.
      UserDetailBinding binding_contentUserDetail = UserDetailBinding.bind(contentUserDetail);

      id = R.id.images_user_indicator;
      InstaDotView imagesIndicator = rootView.findViewById(id);
      if (imagesIndicator == null) {
        break missingId;
      }

      id = R.id.images_user_viewpager;
      ViewPager imagesViewPager = rootView.findViewById(id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }
      ProgressViewBinding binding_viewProgress = ProgressViewBinding.bind(viewProgress);

      // The root is cast here, so a root of another type fails with ClassCastException instead of
      // the missing-view error.
      return new ActivityUserDetailBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          binding_contentUserDetail, imagesIndicator, imagesViewPager, toolbar,
          binding_viewProgress);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
