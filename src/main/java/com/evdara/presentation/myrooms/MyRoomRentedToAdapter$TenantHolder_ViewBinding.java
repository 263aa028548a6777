/*
 * Assigns a TenantHolder's avatar and name views from its row, and unbind nulls them, throwing
 * IllegalStateException if called a second time.
 */
package com.evdara.presentation.myrooms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class MyRoomRentedToAdapter$TenantHolder_ViewBinding implements Unbinder {
  private MyRoomRentedToAdapter.TenantHolder target;

  public MyRoomRentedToAdapter$TenantHolder_ViewBinding(MyRoomRentedToAdapter.TenantHolder target,
      View source) {
    this.target = target;

    // The avatar must be a CircleImageView, or the typed lookup fails with an error naming
    // userImage.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_user_rented, "field 'userImage'", CircleImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.text_user_rented_name, "field 'userNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRoomRentedToAdapter.TenantHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userNameText = null;
  }
}
