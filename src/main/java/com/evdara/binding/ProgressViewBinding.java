/*
 * Wraps a progress overlay whose root is a FrameLayout. bind checks only for null and exposes the
 * root both through getRoot and as contentFrame.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ProgressViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentFrame is not looked up. It is the same object as the root, so both fields always
    // refer to one view.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ProgressViewBinding((FrameLayout) rootView, contentFrame);
  }
}
