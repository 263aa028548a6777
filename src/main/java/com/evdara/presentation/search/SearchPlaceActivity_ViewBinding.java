/*
 * Binds a SearchPlaceActivity to the views under a root view, then undoes that binding. The
 * constructor looks up each required view by id and stores it in the activity's fields. It
 * attaches debounced click listeners that call the activity's handler methods. It also keeps its
 * own reference to each clicked view so that unbind can detach those listeners. unbind works once;
 * a second call throws.
 */
package com.evdara.presentation.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class SearchPlaceActivity_ViewBinding implements Unbinder {
  private SearchPlaceActivity target;

  /**
   * Kept only so unbind can remove the click listener. The close button and current-location
   * layout are not stored on the activity.
   */
  private View closeButtonView;

  private View clearTextButtonView;

  private View currentLocationLayoutView;

  public SearchPlaceActivity_ViewBinding(final SearchPlaceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
    // quoted text names the field in that error.
    target.searchPlaceLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_place, "field 'searchPlaceLayout'", CoordinatorLayout.class);
    target.autoCompleteEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_autocomplete, "field 'autoCompleteEditText'", EditText.class);
    View view;
    // One lookup serves both as the clearTextButton field and as the click source.
    view = Utils.findRequiredView(source, R.id.button_clear_text, "field 'clearTextButton' and method 'onClickClearTextButton'");
    target.clearTextButton = Utils.castView(view, R.id.button_clear_text, "field 'clearTextButton'", ImageView.class);
    clearTextButtonView = view;
    // The debouncing listener drops clicks that follow too quickly after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickClearTextButton();
      }
    });
    target.lastSearchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_searches, "field 'lastSearchesRecyclerView'", RecyclerView.class);
    target.suggestedPlacesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_autocomplete_places, "field 'suggestedPlacesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseButtonClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_current_location, "method 'onCurrentLocationButtonClick'");
    currentLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCurrentLocationButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchPlaceActivity target = this.target;
    // A null target means bindings were already cleared, so a repeat unbind fails instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchPlaceLayout = null;
    target.autoCompleteEditText = null;
    target.clearTextButton = null;
    target.lastSearchesRecyclerView = null;
    target.suggestedPlacesRecyclerView = null;

    // Each anonymous listener captures the activity, so detaching it stops the view from keeping
    // the activity reachable.
    clearTextButtonView.setOnClickListener(null);
    clearTextButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    currentLocationLayoutView.setOnClickListener(null);
    currentLocationLayoutView = null;
  }
}
