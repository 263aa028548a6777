/*
 * Binds a TenantHolder's thumbnail image and border layout from the row view, and forwards
 * debounced taps on the thumbnail, with the tapped view, to onImageTenantClick; unbind clears both
 * fields and the listener and throws if called twice.
 */
package com.evdara.presentation.roomdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class TenantsAdapter$TenantHolder_ViewBinding implements Unbinder {
  private TenantsAdapter.TenantHolder target;

  private View viewUserImage;

  public TenantsAdapter$TenantHolder_ViewBinding(final TenantsAdapter.TenantHolder target,
      View source) {
    this.target = target;

    View view;
    // The thumbnail is fetched once as a View so the same instance becomes the userImage field and
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.image_thumbnail_user_room, "field 'userImage' and method 'onImageTenantClick'");
    target.userImage = Utils.castView(view, R.id.image_thumbnail_user_room, "field 'userImage'", ImageView.class);
    viewUserImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageTenantClick(v);
      }
    });
    target.borderUserImage = Utils.findRequiredViewAsType(source, R.id.border_thumbnail_user_room, "field 'borderUserImage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TenantsAdapter.TenantHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.borderUserImage = null;

    // Removing the listener drops the reference the anonymous listener holds to the holder.
    viewUserImage.setOnClickListener(null);
    viewUserImage = null;
  }
}
