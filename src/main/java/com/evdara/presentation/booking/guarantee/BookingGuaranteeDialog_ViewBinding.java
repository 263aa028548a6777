/*
 * Binds the guarantee dialog's views and click handlers to its layout, and undoes that on unbind.
 * The constructor finds the three guarantee texts and the Learn more text. It wires Learn more and
 * the Done button to the dialog's click methods through debouncing listeners. It keeps both
 * clickable views so unbind can remove their listeners after it nulls the dialog's fields.
 */
package com.evdara.presentation.booking.guarantee;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class BookingGuaranteeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is why a second unbind throws.
   */
  private BookingGuaranteeDialog target;

  private View learnMoreView;

  private View doneButtonView;

  public BookingGuaranteeDialog_ViewBinding(final BookingGuaranteeDialog target, View source) {
    this.target = target;

    // Reused for both clickable views; each is saved in its own field before the variable is
    // overwritten.
    View view;
    target.guaranteeOneText = Utils.findRequiredViewAsType(source, R.id.text_guarantee_one, "field 'guaranteeOneText'", TextView.class);
    target.guaranteeTwoText = Utils.findRequiredViewAsType(source, R.id.text_guarantee_two, "field 'guaranteeTwoText'", TextView.class);
    target.guaranteeThreeText = Utils.findRequiredViewAsType(source, R.id.text_guarantee_three, "field 'guaranteeThreeText'", TextView.class);
    // Found once as a plain View so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.text_learn_more, "field 'learnMore' and method 'onLearnMoreClick'");
    target.learnMore = Utils.castView(view, R.id.text_learn_more, "field 'learnMore'", TextView.class);
    learnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLearnMoreClick();
      }
    });
    // Done has no field in the dialog; it is looked up only to attach the listener, and the lookup
    // throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.button_done, "method 'onDoneButtonClick'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDoneButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BookingGuaranteeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guaranteeOneText = null;
    target.guaranteeTwoText = null;
    target.guaranteeThreeText = null;
    target.learnMore = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the dialog.
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
