/*
 * Attaches the ImageView with id picture_room in a picture row to the holder's roomImage field,
 * and clears it in unbind(), which throws if the binding was already cleared.
 */
package com.evdara.presentation.roomdetail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class PicturesAdapter$PictureHolder_ViewBinding implements Unbinder {
  private PicturesAdapter.PictureHolder target;

  public PicturesAdapter$PictureHolder_ViewBinding(PicturesAdapter.PictureHolder target, View view) {
    this.target = target;

    target.roomImage = Utils.findRequiredViewAsType(view, R.id.picture_room, "field 'roomImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PicturesAdapter.PictureHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomImage = null;
  }
}
