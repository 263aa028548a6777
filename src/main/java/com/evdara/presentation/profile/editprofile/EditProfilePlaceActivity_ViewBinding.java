/*
 * Connects an EditProfilePlaceActivity to its layout. The constructor finds the search container,
 * text field, clear button and predictions list, and stores them in the activity's fields. It
 * attaches debounced click listeners that forward the clear, close and current-location buttons to
 * the matching activity methods. The three private View fields keep the clickable views so that
 * unbind can detach their listeners. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.evdara.presentation.profile.editprofile;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class EditProfilePlaceActivity_ViewBinding implements Unbinder {
  private EditProfilePlaceActivity target;

  /**
   * The close and current-location buttons have no activity field, so these fields are the only
   * references kept for removing their listeners.
   */
  private View clearTextView;

  private View closeView;

  private View currentLocationView;

  public EditProfilePlaceActivity_ViewBinding(final EditProfilePlaceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.layout_edit_profile_place, "field 'mainLayout'", CoordinatorLayout.class);
    target.autoCompleteEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_autocomplete, "field 'autoCompleteEditText'", EditText.class);
    // The clear button is looked up once and used both as the ImageView field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.button_clear_text, "field 'clearTextButton' and method 'onClickClearTextButton'");
    target.clearTextButton = Utils.castView(view, R.id.button_clear_text, "field 'clearTextButton'", ImageView.class);
    clearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearTextButton();
      }
    });
    target.placesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_autocomplete_places, "field 'placesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseButtonClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_current_location, "method 'onCurrentLocationButtonClick'");
    currentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentLocationButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfilePlaceActivity target = this.target;
    // Because target is nulled right after this check, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.autoCompleteEditText = null;
    target.clearTextButton = null;
    target.placesRecyclerView = null;

    // Each listener captured the activity, so removing it drops the view's reference to the
    // activity.
    clearTextView.setOnClickListener(null);
    clearTextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    currentLocationView.setOnClickListener(null);
    currentLocationView = null;
  }
}
