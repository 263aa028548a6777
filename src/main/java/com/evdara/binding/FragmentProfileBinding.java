/*
 * Inflates or wraps the profile fragment layout, which consists of two included sub-layouts, a
 * profile content section and an empty-profile section, each wrapped in its own binding. Only the
 * three-argument inflate exists, so callers always pass a parent or null plus the attach flag.
 * bind resolves the includes in order and throws naming the first missing one. The root is also
 * exposed as rootLayout.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final UserProfileBinding viewContentProfile;

  @NonNull
  public final ViewCompleteProfileBinding viewEmptyProfile;

  /**
   * The parameter names differ from the fields they fill: contentProfile goes into
   * viewContentProfile and emptyProfile into viewEmptyProfile.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout, @NonNull UserProfileBinding contentProfile,
      @NonNull ViewCompleteProfileBinding emptyProfile) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.viewContentProfile = contentProfile;
    this.viewEmptyProfile = emptyProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing id can be reported.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.view_content_profile;
      View viewContentProfile = rootView.findViewById(id);
      if (viewContentProfile == null) {
        break missingId;
      }
      // Only the existence of the included root is checked here. Everything inside it is left to
      // UserProfileBinding.bind.
      UserProfileBinding contentProfile = UserProfileBinding.bind(viewContentProfile);

      // Checked only after the content profile's bind has succeeded, so an exception from inside
      // that binding escapes before this id is looked at.
      id = R.id.view_empty_profile;
      View viewEmptyProfile = rootView.findViewById(id);
      if (viewEmptyProfile == null) {
        break missingId;
      }
      ViewCompleteProfileBinding emptyProfile = ViewCompleteProfileBinding.bind(viewEmptyProfile);

      return new FragmentProfileBinding((CoordinatorLayout) rootView, rootLayout, contentProfile,
          emptyProfile);
    }
    // id holds whichever of the two include ids failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
