/*
 * Connects a ListRoomPlaceActivity to its layout using Butterknife. The constructor looks up each
 * view by id under source, fills seven widget fields on the activity, and attaches click listeners
 * that forward taps to four activity handlers. Each view that gets a listener is also kept in this
 * object's own fields so that unbind can detach it later. Construct the binding once with a
 * laid-out source, then call unbind at most once.
 */
package com.evdara.presentation.listroom;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class ListRoomPlaceActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what marks the binding as spent so that a second
   * unbind throws.
   */
  private ListRoomPlaceActivity target;

  private View viewClose;

  private View viewClearText;

  private View viewCurrentLocation;

  private View viewConfirmation;

  /**
   * Each required lookup throws if its id is missing under source; the quoted description names
   * the field or method that needed the view, so the error points at the cause.
   */
  public ListRoomPlaceActivity_ViewBinding(final ListRoomPlaceActivity target, View source) {
    this.target = target;

    View view;
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.layout_map, "field 'mapLayout'", LinearLayout.class);
    target.listRoomPlaceLayout = Utils.findRequiredViewAsType(source, R.id.layout_list_room_place, "field 'listRoomPlaceLayout'", CoordinatorLayout.class);
    target.autoCompleteEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_autocomplete, "field 'autoCompleteEditText'", EditText.class);
    // One lookup serves both the field and the click handler: the view is found once, cast for the
    // field, remembered for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.button_clear_text, "field 'clearTextButton' and method 'onClickClearTextButton'");
    target.clearTextButton = Utils.castView(view, R.id.button_clear_text, "field 'clearTextButton'", ImageView.class);
    viewClearText = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClearTextButton();
      }
    });
    target.placesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_autocomplete_places, "field 'placesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_current_location, "field 'currentLocationButton' and method 'onCurrentLocationButtonClick'");
    target.currentLocationButton = Utils.castView(view, R.id.button_current_location, "field 'currentLocationButton'", Button.class);
    viewCurrentLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCurrentLocationButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_confirmation, "field 'confirmationButton' and method 'onClickConfirmation'");
    target.confirmationButton = Utils.castView(view, R.id.button_confirmation, "field 'confirmationButton'", Button.class);
    viewConfirmation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirmation();
      }
    });
    // The close button is bound only to a method, so no activity field is set; it is kept in
    // viewClose solely so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseButtonClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ListRoomPlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a repeated call fails at the check above instead of
    // nulling things twice.
    this.target = null;

    target.mapLayout = null;
    target.listRoomPlaceLayout = null;
    target.autoCompleteEditText = null;
    target.clearTextButton = null;
    target.placesRecyclerView = null;
    target.currentLocationButton = null;
    target.confirmationButton = null;

    // Each anonymous listener captures target, so removing the listeners breaks the views' link
    // back to the activity; the fields are then nulled so this binding holds no views either.
    viewClearText.setOnClickListener(null);
    viewClearText = null;
    viewCurrentLocation.setOnClickListener(null);
    viewCurrentLocation = null;
    viewConfirmation.setOnClickListener(null);
    viewConfirmation = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
