/*
 * Binds ChatImageDetailActivity's zoomable image and progress view. Taps on the close button go
 * through a debouncing listener to onCloseButtonClick. unbind may run once; it nulls both fields
 * and detaches the listener from the kept close-button view.
 */
package com.evdara.presentation.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import es.inmovens.badi.R;

public class ChatImageDetailActivity_ViewBinding implements Unbinder {
  private ChatImageDetailActivity target;

  private View closeButtonView;

  public ChatImageDetailActivity_ViewBinding(final ChatImageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imageDetail = Utils.findRequiredViewAsType(source, R.id.image_chat_detail, "field 'imageDetail'", SubsamplingScaleImageView.class);
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    // The close button has no field on the activity, so it is held only in closeButtonView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseButtonClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatImageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDetail = null;
    target.progressView = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
