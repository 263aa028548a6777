/*
 * Binds the image viewer's zoomable image view and progress view by id, and routes taps on the
 * close button to onCloseButtonClick. The constructor binds everything at once. unbind clears the
 * two fields and removes the listener, and a second call throws.
 */
package com.evdara.presentation.inbox;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import es.inmovens.badi.R;

public class ImageDetailActivity_ViewBinding implements Unbinder {
  private ImageDetailActivity target;

  /**
   * The close button has no field on the activity, so this reference is what unbind uses to remove
   * its listener.
   */
  private View closeButtonView;

  public ImageDetailActivity_ViewBinding(final ImageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imageDetail = Utils.findRequiredViewAsType(source, R.id.image_detail, "field 'imageDetail'", SubsamplingScaleImageView.class);
    // The progress view is bound as a plain View because only its visibility is changed.
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseButtonClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImageDetailActivity target = this.target;
    // target is cleared on the first call, which turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDetail = null;
    target.progressView = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
