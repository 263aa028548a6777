/*
 * Copies the user photo and its border container from an inflated tenant row into the holder's
 * fields, and nulls them again on unbind. All lookups happen in the constructor, and a binding can
 * be unbound only once.
 */
package com.evdara.presentation.listroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class ListRoomTenantsAdapter$TenantHolder_ViewBinding implements Unbinder {
  private ListRoomTenantsAdapter.TenantHolder target;

  public ListRoomTenantsAdapter$TenantHolder_ViewBinding(ListRoomTenantsAdapter.TenantHolder target,
      View source) {
    this.target = target;

    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_user_room, "field 'userImage'", ImageView.class);
    target.borderUserImage = Utils.findRequiredViewAsType(source, R.id.border_thumbnail_user_room, "field 'borderUserImage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ListRoomTenantsAdapter.TenantHolder target = this.target;
    // A second unbind throws, because target is cleared below. Reading it into a local first lets
    // the fields still be nulled after the reference is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.borderUserImage = null;
  }
}
