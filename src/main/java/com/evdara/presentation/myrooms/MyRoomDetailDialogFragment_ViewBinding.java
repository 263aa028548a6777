/*
 * Connects MyRoomDetailDialogFragment to its inflated view. The constructor looks up each view by
 * id, assigns the six view fields on the fragment, and attaches a listener that forwards each
 * click to the matching handler method. Views that take clicks are also kept here so unbind can
 * detach their listeners. unbind clears both the fragment's fields and these references, and it
 * may be called only once.
 */
package com.evdara.presentation.myrooms;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MyRoomDetailDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private MyRoomDetailDialogFragment target;

  /**
   * Click targets are stored separately because unbind must remove their listeners, and the share
   * button has a listener but no field on the fragment.
   */
  private View hideView;

  private View visibleView;

  private View rentedView;

  private View deleteView;

  private View editView;

  private View shareView;

  public MyRoomDetailDialogFragment_ViewBinding(final MyRoomDetailDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this description if the id is absent, so
    // every id listed here must exist in the bound layout.
    view = Utils.findRequiredView(source, R.id.button_bottom_sheet_hide, "field 'hideButton' and method 'onHideClick'");
    target.hideButton = Utils.castView(view, R.id.button_bottom_sheet_hide, "field 'hideButton'", Button.class);
    hideView = view;
    // ButterKnife's debouncing listener keeps a rapid double tap from running the handler, and so
    // the dismiss, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bottom_sheet_visible, "field 'visibleButton' and method 'onVisibleClick'");
    target.visibleButton = Utils.castView(view, R.id.button_bottom_sheet_visible, "field 'visibleButton'", Button.class);
    visibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVisibleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bottom_sheet_rented, "field 'rentButton' and method 'onRentedClick'");
    target.rentButton = Utils.castView(view, R.id.button_bottom_sheet_rented, "field 'rentButton'", Button.class);
    rentedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRentedClick();
      }
    });
    // The separator takes no clicks, so it only needs a lookup.
    target.separatorView = Utils.findRequiredView(source, R.id.separator_bottom_sheet, "field 'separatorView'");
    view = Utils.findRequiredView(source, R.id.button_bottom_sheet_delete, "field 'deleteButton' and method 'onDeleteClick'");
    target.deleteButton = Utils.castView(view, R.id.button_bottom_sheet_delete, "field 'deleteButton'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bottom_sheet_edit, "field 'editButton' and method 'onEditClick'");
    target.editButton = Utils.castView(view, R.id.button_bottom_sheet_edit, "field 'editButton'", Button.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
    // The share button is looked up only for its click handler; the fragment keeps no field for
    // it.
    view = Utils.findRequiredView(source, R.id.button_bottom_sheet_share, "method 'onSharedClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSharedClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyRoomDetailDialogFragment target = this.target;
    // A second unbind throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hideButton = null;
    target.visibleButton = null;
    target.rentButton = null;
    target.separatorView = null;
    target.deleteButton = null;
    target.editButton = null;

    // Removing the listeners drops their references to the fragment, so the views can no longer
    // call into it after unbind.
    hideView.setOnClickListener(null);
    hideView = null;
    visibleView.setOnClickListener(null);
    visibleView = null;
    rentedView.setOnClickListener(null);
    rentedView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
