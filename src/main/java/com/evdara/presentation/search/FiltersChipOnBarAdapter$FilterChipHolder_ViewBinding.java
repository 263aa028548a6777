/*
 * Connects a filter chip to its holder: the constructor finds the remove button and the value text
 * by id, stores them in the holder, and sends clicks on the button to the holder's
 * onRemoveFilterClick. Unbind clears the fields and detaches that click listener.
 */
package com.evdara.presentation.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class FiltersChipOnBarAdapter$FilterChipHolder_ViewBinding implements Unbinder {
  private FiltersChipOnBarAdapter.FilterChipHolder target;

  private View removeFilterView;

  public FiltersChipOnBarAdapter$FilterChipHolder_ViewBinding(
      final FiltersChipOnBarAdapter.FilterChipHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_remove_filter, "field 'removeFilterButton' and method 'onRemoveFilterClick'");
    target.removeFilterButton = Utils.castView(view, R.id.button_remove_filter, "field 'removeFilterButton'", ImageView.class);
    // The button is kept here because unbind must remove its click listener after the holder's
    // fields are cleared.
    removeFilterView = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // calls onRemoveFilterClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemoveFilterClick(clickedView);
      }
    });
    target.filterValueText = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'filterValueText'", TextView.class);
  }

  @Override
  public void unbind() {
    FiltersChipOnBarAdapter.FilterChipHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeFilterButton = null;
    target.filterValueText = null;

    removeFilterView.setOnClickListener(null);
    removeFilterView = null;
  }
}
