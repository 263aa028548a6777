/*
 * Attaches click listeners that call the matching handlers on a BookingSafetyView's Stripe-policy
 * and cancellation-policy buttons, and removes them in unbind. Unlike the activity binding, it
 * assigns no fields on the view.
 */
package com.evdara.presentation.booking.flow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class BookingSafetyView_ViewBinding implements Unbinder {
  private BookingSafetyView target;

  private View stripePolicyButtonView;
  private View cancellationPolicyButtonView;

  public BookingSafetyView_ViewBinding(BookingSafetyView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_stripe_policy, "method 'onStripePolicyButtonClick'");
    stripePolicyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStripePolicyButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancellation_policy, "method 'onCancellationPolicyButtonClick'");
    cancellationPolicyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancellationPolicyButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here. BookingSafetyView nulls its unbinder after unbinding, so it
    // does not unbind the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    stripePolicyButtonView.setOnClickListener(null);
    stripePolicyButtonView = null;
    cancellationPolicyButtonView.setOnClickListener(null);
    cancellationPolicyButtonView = null;
  }
}
