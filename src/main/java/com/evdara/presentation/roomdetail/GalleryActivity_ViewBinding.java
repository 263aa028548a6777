/*
 * Connects GalleryActivity to its layout: the constructor finds the image pager and thumbnail row
 * in the source view and assigns them to the activity's fields, and makes the close button call
 * onCloseButtonClick() through a debouncing click listener. unbind() reverses this once, clearing
 * the fields and removing the listener; a second call throws.
 */
package com.evdara.presentation.roomdetail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdara.common.utils.HackyViewPager;

import es.inmovens.badi.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  /**
   * Kept so unbind() can detach the click listener it set.
   */
  private View closeButton;

  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    target.imagesPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'imagesPager'", HackyViewPager.class);
    target.thumbnailsLayout = Utils.findRequiredViewAsType(source, R.id.thumbnails, "field 'thumbnailsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseButtonClick'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // The target is cleared on the first unbind, so this guards against running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesPager = null;
    target.thumbnailsLayout = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
