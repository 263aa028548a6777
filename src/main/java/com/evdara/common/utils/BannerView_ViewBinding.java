/*
 * Binds a banner view's children through ButterKnife, which finds this class by the target's class
 * name followed by _ViewBinding. The constructor looks up each required child by id, stores it in
 * the banner's fields and sends debounced clicks on the content view to onBannerClick. unbind
 * undoes all of it.
 */
package com.evdara.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class BannerView_ViewBinding implements Unbinder {
  private BannerView target;

  private View sourceView;

  public BannerView_ViewBinding(final BannerView target, View source) {
    this.target = target;

    View view;
    // Throws an exception that names this field and method if source has no view with this id.
    view = Utils.findRequiredView(source, R.id.view_content, "field 'contentView' and method 'onBannerClick'");
    target.contentView = Utils.castView(view, R.id.view_content, "field 'contentView'", ViewGroup.class);
    // Kept so that unbind can remove the click listener set here.
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBannerClick();
      }
    });
    target.iconLeftImage = Utils.findRequiredViewAsType(source, R.id.image_icon_left, "field 'iconLeftImage'", ImageView.class);
    target.iconRightImage = Utils.findRequiredViewAsType(source, R.id.image_icon_right, "field 'iconRightImage'", ImageView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentText'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.iconLeftImage = null;
    target.iconRightImage = null;
    target.contentText = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
