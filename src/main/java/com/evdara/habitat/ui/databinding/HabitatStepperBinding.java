/*
 * Inflates or binds a stepper layout whose root LinearLayout is itself the container for items, so
 * binding involves no child lookups that could fail.
 */
package com.evdara.habitat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdara.habitat.ui.R;

/**
 * View binding of habitat_stepper.xml.
 */
public final class HabitatStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout layoutItems;

  private HabitatStepperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItems) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitatStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitatStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null, because
    // the view is added to it below.
    View root = inflater.inflate(R.layout.habitat_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitatStepperBinding bind(@NonNull View rootView) {
    // An explicit null check, since bind makes no findViewById call that would otherwise fail on a
    // null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout layoutItems = (LinearLayout) rootView;
    return new HabitatStepperBinding((LinearLayout) rootView, layoutItems);
  }
}
