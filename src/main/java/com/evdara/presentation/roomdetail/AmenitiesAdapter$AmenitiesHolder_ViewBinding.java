/*
 * Attaches the ImageView with id image_amenity in an amenity row to the holder's amenityImage
 * field, and clears it again in unbind(), which throws if it is called a second time.
 */
package com.evdara.presentation.roomdetail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class AmenitiesAdapter$AmenitiesHolder_ViewBinding implements Unbinder {
  private AmenitiesAdapter.AmenitiesHolder target;

  public AmenitiesAdapter$AmenitiesHolder_ViewBinding(AmenitiesAdapter.AmenitiesHolder target,
      View view) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks this id or the view there is not an
    // ImageView.
    target.amenityImage = Utils.findRequiredViewAsType(view, R.id.image_amenity, "field 'amenityImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AmenitiesAdapter.AmenitiesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amenityImage = null;
  }
}
