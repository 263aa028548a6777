/*
 * Gives typed access to the views of the activity_response_visit_proposal layout: the accept,
 * close and reschedule controls, the date, hour and title texts, the scroll view and the
 * visit-type area. inflate builds the tree and hands its root to bind. bind looks up each child by
 * id, wraps the included visitType view in ItemVisitTypeBinding and passes everything to the
 * private constructor. getRoot returns the top CoordinatorLayout, the same object exposed as
 * content.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ActivityResponseVisitProposalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonAcceptVisitProposal;

  @NonNull
  public final ImageButton buttonClose;

  /**
   * Typed as TextView, so any TextView subclass in the layout with this id binds here, Button
   * included.
   */
  @NonNull
  public final TextView buttonRescheduleVisitProposal;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textResponseVisitProposalTitle;

  @NonNull
  public final TextView textVisitDate;

  @NonNull
  public final TextView textVisitHour;

  @NonNull
  public final LinearLayout visitTypeLayout;

  @NonNull
  public final ItemVisitTypeBinding visitType;

  /**
   * Parameter order differs from field declaration order. Arguments are positional, and
   * textVisitHour, textResponseVisitProposalTitle and textVisitDate are all TextViews, so swapping
   * them in the call from bind still compiles but binds the wrong text.
   */
  private ActivityResponseVisitProposalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonAcceptVisitProposal, @NonNull ImageButton buttonClose,
      @NonNull TextView buttonRescheduleVisitProposal, @NonNull LinearLayout visitTypeLayout,
      @NonNull CoordinatorLayout content, @NonNull NestedScrollView scrollView,
      @NonNull TextView textVisitHour, @NonNull TextView textResponseVisitProposalTitle,
      @NonNull TextView textVisitDate, @NonNull ItemVisitTypeBinding visitType) {
    this.rootView = rootView;
    this.buttonAcceptVisitProposal = buttonAcceptVisitProposal;
    this.buttonClose = buttonClose;
    this.buttonRescheduleVisitProposal = buttonRescheduleVisitProposal;
    this.visitTypeLayout = visitTypeLayout;
    this.content = content;
    this.scrollView = scrollView;
    this.textVisitHour = textVisitHour;
    this.textResponseVisitProposalTitle = textResponseVisitProposalTitle;
    this.textVisitDate = textVisitDate;
    this.visitType = visitType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResponseVisitProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResponseVisitProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attachToRoot stays false. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_response_visit_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResponseVisitProposalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first gap: if both btnClose and tvVisitDate are
    // absent, the message names btnClose.
    missingId: {
      id = R.id.btnAcceptVisitProposal;
      Button buttonAcceptVisitProposal = rootView.findViewById(id);
      if (buttonAcceptVisitProposal == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.btnRescheduleVisitProposal;
      TextView buttonRescheduleVisitProposal = rootView.findViewById(id);
      if (buttonRescheduleVisitProposal == null) {
        break missingId;
      }

      id = R.id.llVisitType;
      LinearLayout visitTypeLayout = rootView.findViewById(id);
      if (visitTypeLayout == null) {
        break missingId;
      }

      // content is the root cast, not a looked-up child, so it never triggers the missing-view
      // path; the cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_visit_hour;
      TextView textVisitHour = rootView.findViewById(id);
      if (textVisitHour == null) {
        break missingId;
      }

      id = R.id.tvResponseVisitProposalTitle;
      TextView textResponseVisitProposalTitle = rootView.findViewById(id);
      if (textResponseVisitProposalTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitDate;
      TextView textVisitDate = rootView.findViewById(id);
      if (textVisitDate == null) {
        break missingId;
      }

      id = R.id.visitType;
      View visitType = rootView.findViewById(id);
      if (visitType == null) {
        break missingId;
      }
      // The visitType child is wrapped by ItemVisitTypeBinding.bind as the last step, so any
      // exception it throws comes after every other view here was found.
      ItemVisitTypeBinding binding_visitType = ItemVisitTypeBinding.bind(visitType);

      return new ActivityResponseVisitProposalBinding((CoordinatorLayout) rootView,
          buttonAcceptVisitProposal, buttonClose, buttonRescheduleVisitProposal, visitTypeLayout,
          content, scrollView, textVisitHour, textResponseVisitProposalTitle, textVisitDate,
          binding_visitType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
