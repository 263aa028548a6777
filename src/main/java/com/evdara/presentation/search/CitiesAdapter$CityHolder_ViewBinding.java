/*
 * Wires a city row's views into its holder: the constructor looks up the image and name views by
 * id and stores them in the holder's fields, and unbind clears them again.
 */
package com.evdara.presentation.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class CitiesAdapter$CityHolder_ViewBinding implements Unbinder {
  private CitiesAdapter.CityHolder target;

  public CitiesAdapter$CityHolder_ViewBinding(CitiesAdapter.CityHolder target, View source) {
    this.target = target;

    target.cityImage = Utils.findRequiredViewAsType(source, R.id.image_city, "field 'cityImage'", ImageView.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.text_city_name, "field 'cityText'", TextView.class);
  }

  @Override
  public void unbind() {
    CitiesAdapter.CityHolder target = this.target;
    // A second unbind call finds the target already cleared and fails instead of acting again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityText = null;
    target.cityImage = null;
  }
}
