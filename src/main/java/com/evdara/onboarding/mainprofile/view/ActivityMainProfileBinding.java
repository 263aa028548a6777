/*
 * Binds the activity_main_profile layout to typed, non-null fields. inflate creates the view tree,
 * and bind looks up the button, the included content section, the scroll view, the toolbar and the
 * progress view by id, throwing as soon as one is absent. The included section is bound through
 * ContentMainProfileBinding, which reports its own missing views.
 */
package com.evdara.onboarding.mainprofile.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.onboarding.R;

public final class ActivityMainProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button startSearchingButton;

  @NonNull
  public final ContentMainProfileBinding contentMainProfile;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View progressView;

  private ActivityMainProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button startSearchingButton, @NonNull ContentMainProfileBinding contentMainProfile,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull View progressView) {
    this.rootView = rootView;
    this.startSearchingButton = startSearchingButton;
    this.contentMainProfile = contentMainProfile;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and does not attach, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view; the view is then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_onboarding_main_profile_start_searching;
      Button startSearchingButton = rootView.findViewById(id);
      if (startSearchingButton == null) {
        break missingId;
      }

      id = R.id.include_content_main_profile;
      View contentMainProfile = rootView.findViewById(id);
      if (contentMainProfile == null) {
        break missingId;
      }
      // The nested bind throws on its own missing ids, before the remaining views here are
      // checked.
      ContentMainProfileBinding binding_contentMainProfile = ContentMainProfileBinding.bind(contentMainProfile);

      id = R.id.ns_lister_distribution;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a CoordinatorLayout, even
      // if every child was found.
      return new ActivityMainProfileBinding((CoordinatorLayout) rootView, startSearchingButton,
          binding_contentMainProfile, scrollView, toolbar, progressView);
    }
    // getResourceName gives the full package:type/entry name of the first missing id, in the order
    // the ids are checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
