/*
 * Binds the fragment's eight view fields to views found by id in the inflated layout, using
 * ButterKnife's Utils helpers, and clears them in unbind. Every lookup is required: a missing id
 * or a wrong view class throws, and the quoted string names the field in that error. The binding
 * keeps a reference to the fragment until unbind runs.
 */
package com.evdara.presentation.booking.setup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdara.presentation.booking.flow.BookingSafetyView;
import com.evdara.presentation.booking.flow.NextStepsView;

import es.inmovens.badi.R;

public class BookingSetupFragment_ViewBinding implements Unbinder {
  private BookingSetupFragment target;

  public BookingSetupFragment_ViewBinding(BookingSetupFragment target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'descriptionText'", TextView.class);
    target.confirmationsLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirmations, "field 'confirmationsLayout'", ViewGroup.class);
    target.bookingSafetyLayout = Utils.findRequiredViewAsType(source, R.id.layout_booking_safety, "field 'bookingSafetyLayout'", ViewGroup.class);
    target.bookingSafetyView = Utils.findRequiredViewAsType(source, R.id.view_booking_safety, "field 'bookingSafetyView'", BookingSafetyView.class);
    target.nextStepsLayout = Utils.findRequiredViewAsType(source, R.id.layout_next_steps, "field 'nextStepsLayout'", ViewGroup.class);
    target.nextStepsView = Utils.findRequiredViewAsType(source, R.id.view_next_steps, "field 'nextStepsView'", NextStepsView.class);
  }

  @Override
  public void unbind() {
    BookingSetupFragment target = this.target;
    // unbind may run only once. target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the view hierarchy, so fragment code
    // must not use them after this.
    target.progressView = null;
    target.titleText = null;
    target.descriptionText = null;
    target.confirmationsLayout = null;
    target.bookingSafetyLayout = null;
    target.bookingSafetyView = null;
    target.nextStepsLayout = null;
    target.nextStepsView = null;
  }
}
