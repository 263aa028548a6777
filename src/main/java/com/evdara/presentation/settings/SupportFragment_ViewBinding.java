/*
 * Binds SupportFragment's id text field and attaches debounced click listeners to its five option
 * rows, each calling the fragment method of the same name. The rows are held in fields so unbind
 * can detach their listeners after nulling the fragment's text field.
 */
package com.evdara.presentation.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class SupportFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on the first unbind; a second unbind finds it null and
   * throws.
   */
  private SupportFragment target;

  private View chatWithUsView;

  private View reportBugView;

  private View deleteAccountView;

  private View termsAndConditionsView;

  private View faqsView;

  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent or the view is not a TextView.
    target.myIDText = Utils.findRequiredViewAsType(source, R.id.text_support_my_id, "field 'myIDText'", TextView.class);
    // Each option row is only a click target with no fragment field, so its view is saved here for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.pref_chat_with_us, "method 'onClickChatWithUs'");
    chatWithUsView = view;
    // Debouncing blocks further debounced clicks until a posted re-enable runs, so quick repeat
    // taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChatWithUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.pref_report_bug, "method 'onClickReportBug'");
    reportBugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReportBug();
      }
    });
    view = Utils.findRequiredView(source, R.id.pref_delete_account, "method 'onClickDeleteAccount'");
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeleteAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.pref_terms_and_conditions, "method 'onClickTermsAndConditions'");
    termsAndConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTermsAndConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.pref_faqs, "method 'onClickFAQs'");
    faqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFAQs();
      }
    });
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myIDText = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment once its view is
    // destroyed.
    chatWithUsView.setOnClickListener(null);
    chatWithUsView = null;
    reportBugView.setOnClickListener(null);
    reportBugView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
    termsAndConditionsView.setOnClickListener(null);
    termsAndConditionsView = null;
    faqsView.setOnClickListener(null);
    faqsView = null;
  }
}
