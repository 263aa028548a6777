/*
 * Gives typed access to the views of the report-user screen layout. inflate expands
 * activity_report_user and optionally adds it to a parent, then bind looks up the close button,
 * the report button and three DescriptiveRadioButton options by ID. bind either returns a binding
 * holding all five views plus the root, or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.evdara.modules.reportuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.customradiobutton.DescriptiveRadioButton;

import es.inmovens.badi.report_user.R;

public final class ReportUserViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeButton;

  public final Button buttonReportUser;

  public final DescriptiveRadioButton radioBadBehaviour;

  public final DescriptiveRadioButton radioExplicitContent;

  public final DescriptiveRadioButton radioScam;

  private ReportUserViewBinding(ConstraintLayout rootView, ImageView closeButton,
      Button buttonReportUser, DescriptiveRadioButton radioBadBehaviour,
      DescriptiveRadioButton radioExplicitContent,
      DescriptiveRadioButton radioScam) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.buttonReportUser = buttonReportUser;
    this.radioBadBehaviour = radioBadBehaviour;
    this.radioExplicitContent = radioExplicitContent;
    this.radioScam = radioScam;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReportUserViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReportUserViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and only added afterwards when asked, so a non-null
    // parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReportUserViewBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view's ID. For
    // example, if only radio_button_scam is absent, the first four lookups succeed and the
    // exception names radio_button_scam.
    missingId:
    {
      id = R.id.button_close;
      ImageView closeButton = rootView.findViewById(R.id.button_close);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.button_report_user;
      Button buttonReportUser = rootView.findViewById(R.id.button_report_user);
      if (buttonReportUser == null) {
        break missingId;
      }

      id = R.id.radio_button_bad_behaviour;
      DescriptiveRadioButton radioBadBehaviour = rootView.findViewById(R.id.radio_button_bad_behaviour);
      if (radioBadBehaviour == null) {
        break missingId;
      }

      id = R.id.radio_button_explicit_content;
      DescriptiveRadioButton radioExplicitContent = rootView.findViewById(R.id.radio_button_explicit_content);
      if (radioExplicitContent == null) {
        break missingId;
      }

      id = R.id.radio_button_scam;
      DescriptiveRadioButton radioScam = rootView.findViewById(R.id.radio_button_scam);
      if (radioScam == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ReportUserViewBinding((ConstraintLayout) rootView, closeButton, buttonReportUser,
          radioBadBehaviour, radioExplicitContent, radioScam);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
