/*
 * Connects a neighbourhood item to its holder: the constructor finds the picture, name and
 * description views by id and assigns them to the holder's fields, and unbind sets all three back
 * to null.
 */
package com.evdara.presentation.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class NeighbourhoodsAdapter$NeighbourhoodHolder_ViewBinding implements Unbinder {
  private NeighbourhoodsAdapter.NeighbourhoodHolder target;

  public NeighbourhoodsAdapter$NeighbourhoodHolder_ViewBinding(
      NeighbourhoodsAdapter.NeighbourhoodHolder target, View source) {
    this.target = target;

    target.neighbourhoodImage = Utils.findRequiredViewAsType(source, R.id.image_neighbourhood, "field 'neighbourhoodImage'", ImageView.class);
    target.neighbourhoodNameText = Utils.findRequiredViewAsType(source, R.id.text_name_neighbourhood, "field 'neighbourhoodNameText'", TextView.class);
    // Each lookup checks the view's type as well as its presence; the quoted field name appears in
    // the error if either check fails.
    target.neighbourhoodDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_description_neighbourhood, "field 'neighbourhoodDescriptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    NeighbourhoodsAdapter.NeighbourhoodHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.neighbourhoodImage = null;
    target.neighbourhoodNameText = null;
    target.neighbourhoodDescriptionText = null;
  }
}
