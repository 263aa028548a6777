/*
 * Binds the support fragment layout, a CoordinatorLayout with five pref text views and an id text,
 * into typed non-null fields. Both inflate overloads funnel into bind, which resolves the six
 * views in order and stops at the first missing one with a NullPointerException naming it.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class SupportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView chatWithUsText;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final TextView reportBugText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView supportIdText;

  private SupportBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView chatWithUsText,
      @NonNull TextView deleteAccountText, @NonNull TextView faqText,
      @NonNull TextView reportBugText, @NonNull TextView termsText,
      @NonNull TextView supportIdText) {
    this.rootView = rootView;
    this.chatWithUsText = chatWithUsText;
    this.deleteAccountText = deleteAccountText;
    this.faqText = faqText;
    this.reportBugText = reportBugText;
    this.termsText = termsText;
    this.supportIdText = supportIdText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachment off, so the root comes
    // back detached and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is off so the inflater returns the layout's own CoordinatorLayout root rather
    // than parent, which bind casts.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // If only text_support_my_id is missing, the first five lookups pass and the sixth break
    // leaves id pointing at it, so the message names that view.
    int id;
    missingId: {
      id = R.id.pref_chat_with_us;
      TextView chatWithUsText = rootView.findViewById(id);
      if (chatWithUsText == null) {
        break missingId;
      }

      id = R.id.pref_delete_account;
      TextView deleteAccountText = rootView.findViewById(id);
      if (deleteAccountText == null) {
        break missingId;
      }

      id = R.id.pref_faq;
      TextView faqText = rootView.findViewById(id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.pref_report_bug;
      TextView reportBugText = rootView.findViewById(id);
      if (reportBugText == null) {
        break missingId;
      }

      id = R.id.pref_terms_and_conditions;
      TextView termsText = rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.text_support_my_id;
      TextView supportIdText = rootView.findViewById(id);
      if (supportIdText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must itself be a CoordinatorLayout,
      // or this cast throws a ClassCastException.
      return new SupportBinding((CoordinatorLayout) rootView, chatWithUsText, deleteAccountText,
          faqText, reportBugText, termsText, supportIdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
