/*
 * Fills the five view fields of an invitation card holder from a row view and clears them again.
 * Each lookup is required and typed, so a layout lacking one of these ids, or using another view
 * class for it, fails when the holder is created. unbind nulls the holder fields once and throws
 * on any later call.
 */
package com.evdara.presentation.requestedrooms.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class InvitationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitationsAdapter.ViewHolder target;

  /**
   * Runs once per inflated card, because recycled cards reuse the holder stored in their tag.
   */
  public InvitationsAdapter$ViewHolder_ViewBinding(InvitationsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.roomImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_room, "field 'roomImage'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_user_room, "field 'userImage'", ImageView.class);
    target.borderUserImage = Utils.findRequiredViewAsType(source, R.id.border_thumbnail_user_room, "field 'borderUserImage'", RelativeLayout.class);
    target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.text_title_room, "field 'roomTitleText'", TextView.class);
    target.roomValueText = Utils.findRequiredViewAsType(source, R.id.text_value_room, "field 'roomValueText'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationsAdapter.ViewHolder target = this.target;
    // Nulling this.target first makes a second unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomImage = null;
    target.userImage = null;
    target.borderUserImage = null;
    target.roomTitleText = null;
    target.roomValueText = null;
  }
}
