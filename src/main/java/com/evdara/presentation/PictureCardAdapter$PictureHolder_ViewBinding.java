/*
 * Binding for PictureCardAdapter.PictureHolder: the constructor fills pictureImage from the
 * required image_picture view in source, and unbind clears it once, throwing if called again.
 */
package com.evdara.presentation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class PictureCardAdapter$PictureHolder_ViewBinding implements Unbinder {
  private PictureCardAdapter.PictureHolder target;

  public PictureCardAdapter$PictureHolder_ViewBinding(PictureCardAdapter.PictureHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not an ImageView.
    target.pictureImage = Utils.findRequiredViewAsType(source, R.id.image_picture, "field 'pictureImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureCardAdapter.PictureHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureImage = null;
  }
}
