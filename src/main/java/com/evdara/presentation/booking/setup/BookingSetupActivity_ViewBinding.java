/*
 * Binds BookingSetupActivity's toolbar and remaining button from a source view and routes
 * debounced button clicks to onRemainingButtonClick. unbind reverses all of this exactly once and
 * throws if called again.
 */
package com.evdara.presentation.booking.setup;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class BookingSetupActivity_ViewBinding implements Unbinder {
  private BookingSetupActivity target;

  /**
   * Kept separately so unbind can detach the click listener after the target's fields are cleared.
   */
  private View remainingButtonView;

  public BookingSetupActivity_ViewBinding(final BookingSetupActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or not a Toolbar, so a layout change fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_remaining, "field 'remainingButton' and method 'onRemainingButtonClick'");
    target.remainingButton = Utils.castView(view, R.id.button_remaining, "field 'remainingButton'", Button.class);
    remainingButtonView = view;
    // The debouncing listener drops rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemainingButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BookingSetupActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.remainingButton = null;

    remainingButtonView.setOnClickListener(null);
    remainingButtonView = null;
  }
}
