/*
 * Gives typed access to the views of the activity_privacy layout. inflate builds the tree and
 * passes its root to bind. bind finds each required child by id, wraps the progress and privacy
 * sub-layouts in their own bindings and keeps everything in final fields. getRoot then returns the
 * top CoordinatorLayout.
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

import es.inmovens.badi.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressViewBinding viewBadiProgress;

  @NonNull
  public final PrivacySettingsBinding viewPrivacy;

  private ActivityPrivacyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout content, @NonNull Toolbar toolbar,
      @NonNull ProgressViewBinding viewBadiProgress, @NonNull PrivacySettingsBinding viewPrivacy) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
    this.viewBadiProgress = viewBadiProgress;
    this.viewPrivacy = viewPrivacy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without attaching it. Attaching happens below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing view: with
    // toolbar and view_privacy both absent, only toolbar is reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_badi_progress;
      View viewBadiProgress = rootView.findViewById(id);
      if (viewBadiProgress == null) {
        break missingId;
      }
      // Anything ProgressViewBinding.bind throws passes straight out, before view_privacy is
      // looked up.
      ProgressViewBinding binding_viewBadiProgress = ProgressViewBinding.bind(viewBadiProgress);

      // content is the root itself, so it is never reported missing; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.view_privacy;
      View viewPrivacy = rootView.findViewById(id);
      if (viewPrivacy == null) {
        break missingId;
      }
      PrivacySettingsBinding binding_viewPrivacy = PrivacySettingsBinding.bind(viewPrivacy);

      return new ActivityPrivacyBinding((CoordinatorLayout) rootView, content, toolbar,
          binding_viewBadiProgress, binding_viewPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
