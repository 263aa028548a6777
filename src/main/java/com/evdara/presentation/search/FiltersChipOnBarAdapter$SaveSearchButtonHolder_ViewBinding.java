/*
 * Connects the save-search item to its holder: the constructor finds the button by id, stores it
 * in the holder and routes its clicks, debounced, to the holder's onSaveSearchClick; unbind clears
 * the field and the listener.
 */
package com.evdara.presentation.search;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class FiltersChipOnBarAdapter$SaveSearchButtonHolder_ViewBinding implements Unbinder {
  private FiltersChipOnBarAdapter.SaveSearchButtonHolder target;

  private View saveSearchView;

  public FiltersChipOnBarAdapter$SaveSearchButtonHolder_ViewBinding(
      final FiltersChipOnBarAdapter.SaveSearchButtonHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_save_search, "field 'buttonSaveSearch' and method 'onSaveSearchClick'");
    target.buttonSaveSearch = Utils.castView(view, R.id.button_save_search, "field 'buttonSaveSearch'", Button.class);
    // The button view is kept so unbind can detach the click listener even after the holder's
    // field is nulled.
    saveSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveSearchClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FiltersChipOnBarAdapter.SaveSearchButtonHolder target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSaveSearch = null;

    saveSearchView.setOnClickListener(null);
    saveSearchView = null;
  }
}
