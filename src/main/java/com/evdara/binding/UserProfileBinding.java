/*
 * Wraps the user profile screen: a CoordinatorLayout with an app bar, a collapsing toolbar, a
 * toolbar, an image ViewPager with an InstaDotView indicator, an edit-profile floating action
 * button and an included profile-details layout. bind resolves the direct views by id in order.
 * For the profile details it finds the included root and delegates to ProfileBinding.bind, storing
 * the nested binding as a field. Any id missing at this level raises NullPointerException with its
 * resource name. The class has no inflate method, so the view must already exist.
 */
package com.evdara.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.evdara.common.utils.instadotview.InstaDotView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.inmovens.badi.R;

import androidx.viewbinding.ViewBinding;

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton editProfileButton;

  @NonNull
  public final InstaDotView imageIndicator;

  @NonNull
  public final ViewPager imagesPager;

  /**
   * Nested binding for the included details layout; its fields give access to that layout's
   * children.
   */
  @NonNull
  public final ProfileBinding viewProfileDetails;

  @NonNull
  public final Toolbar toolbar;

  private UserProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton editProfileButton, @NonNull InstaDotView imageIndicator,
      @NonNull ViewPager imagesPager, @NonNull ProfileBinding profileDetails,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.editProfileButton = editProfileButton;
    this.imageIndicator = imageIndicator;
    this.imagesPager = imagesPager;
    // The constructor parameter is named profileDetails, but it is stored in the field
    // viewProfileDetails.
    this.viewProfileDetails = profileDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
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

      id = R.id.fab_edit_profile;
      FloatingActionButton editProfileButton = rootView.findViewById(id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.images_user_indicator;
      InstaDotView imageIndicator = rootView.findViewById(id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.images_user_viewpager;
      ViewPager imagesPager = rootView.findViewById(id);
      if (imagesPager == null) {
        break missingId;
      }

      id = R.id.layout_profile_details;
      // Only the included layout's root is checked here; its own children are handled by
      // ProfileBinding.bind on the next line.
      View layout_profile_details = rootView.findViewById(id);
      if (layout_profile_details == null) {
        break missingId;
      }
      ProfileBinding profileDetails = ProfileBinding.bind(layout_profile_details);

      // The toolbar is looked up after the nested binding, so a failure inside ProfileBinding.bind
      // surfaces before a missing toolbar is reported.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new UserProfileBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          editProfileButton, imageIndicator, imagesPager, profileDetails, toolbar);
    }
    // For example, a missing pager leaves id at R.id.images_user_viewpager, and the nested profile
    // binding is never created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
