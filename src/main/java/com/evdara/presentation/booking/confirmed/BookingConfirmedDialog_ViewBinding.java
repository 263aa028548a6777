/*
 * Binds the dialog's layout views to its fields and routes both button clicks to its handler
 * methods. The constructor looks up each view by id and fails if one is missing or of the wrong
 * type. unbind() reverses all of this exactly once, clearing the fields and click listeners so the
 * dialog and its views can be released.
 */
package com.evdara.presentation.booking.confirmed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdara.presentation.namewithiconlistview.NameWithIconListView;

import es.inmovens.badi.R;

public class BookingConfirmedDialog_ViewBinding implements Unbinder {

  private BookingConfirmedDialog target;

  /**
   * Kept so unbind() can remove the click listener from the same view.
   */
  private View primaryButtonView;

  private View secondaryButtonView;

  public BookingConfirmedDialog_ViewBinding(final BookingConfirmedDialog target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'descriptionText'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both so that a
    // missing-view error says which members need it.
    View view = Utils.findRequiredView(source, R.id.button_primary, "field 'primaryButton' and method 'onPrimaryButtonClick'");
    target.primaryButton = Utils.castView(view, R.id.button_primary, "field 'primaryButton'", Button.class);
    primaryButtonView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrimaryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_secondary, "field 'secondaryButton' and method 'onSecondaryButtonClick'");
    target.secondaryButton = Utils.castView(view, R.id.button_secondary, "field 'secondaryButton'", Button.class);
    secondaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondaryButtonClick();
      }
    });
    target.nameWithIconListView =
            Utils.findRequiredViewAsType(source, R.id.view_booking_bullets_benefits, "field 'nameWithIconListView'", NameWithIconListView.class);
  }

  @Override
  public void unbind() {
    BookingConfirmedDialog target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleText = null;
    target.descriptionText = null;
    target.primaryButton = null;
    target.secondaryButton = null;
    target.nameWithIconListView = null;

    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
    secondaryButtonView.setOnClickListener(null);
    secondaryButtonView = null;
  }
}
