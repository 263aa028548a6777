/*
 * Connects the dialog's fields and button handlers to an inflated root view, and undoes that link
 * later. The constructor looks up three views into the target's fields. It also gives each of the
 * two buttons a click listener that forwards to the target's handler method, and keeps those
 * buttons so unbind can detach the listeners. The unbind method clears the target reference first,
 * so a second call throws IllegalStateException.
 */
package com.evdara.presentation.roomdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evdara.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendEnquirySuccessDialog_ViewBinding implements Unbinder {
  private SendEnquirySuccessDialog target;

  private View continueSearchingView;

  private View learnMoreView;

  public SendEnquirySuccessDialog_ViewBinding(final SendEnquirySuccessDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has another type, the lookup fails, and the description string names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fastTrackProposal = Utils.findRequiredViewAsType(source, R.id.rl_fast_track_proposal, "field 'fastTrackProposal'", LinearLayout.class);
    target.attentionTextView = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'attentionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue_searching, "method 'onContinueSearchingButtonClick'");
    continueSearchingView = view;
    // Clicks that follow too quickly are ignored by the debouncing listener, so a double tap calls
    // dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueSearchingButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_learn_more, "method 'onLearnMoreButtonClick'");
    learnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearnMoreButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SendEnquirySuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call fails at the null
    // check.
    this.target = null;

    target.toolbar = null;
    target.fastTrackProposal = null;
    target.attentionTextView = null;

    continueSearchingView.setOnClickListener(null);
    continueSearchingView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
  }
}
