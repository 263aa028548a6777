/*
 * Connects a neighbourhood-group row to its holder: the constructor finds the title text and the
 * nested RecyclerView by id and assigns them to the holder, and unbind nulls both fields so the
 * holder no longer points at the views.
 */
package com.evdara.presentation.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class CityNeighbourhoodsAdapter$CityNeighbourhoodsHolder_ViewBinding implements Unbinder {
  private CityNeighbourhoodsAdapter.CityNeighbourhoodsHolder target;

  public CityNeighbourhoodsAdapter$CityNeighbourhoodsHolder_ViewBinding(
      CityNeighbourhoodsAdapter.CityNeighbourhoodsHolder target, View source) {
    this.target = target;

    target.cityNeighbourhoodsText = Utils.findRequiredViewAsType(source, R.id.text_city_neighbourhoods, "field 'cityNeighbourhoodsText'", TextView.class);
    // The nested list is looked up as a RecyclerView; a view of another type under this id makes
    // the lookup fail with the quoted field name.
    target.cityNeighbourhoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_city_neighbourhoods, "field 'cityNeighbourhoodsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityNeighbourhoodsAdapter.CityNeighbourhoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityNeighbourhoodsText = null;
    target.cityNeighbourhoodsRecyclerView = null;
  }
}
