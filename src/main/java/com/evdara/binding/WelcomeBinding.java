/*
 * Gives typed access to a welcome screen's button, logo image and two subtitles under a
 * ConstraintLayout root. Only bind is offered, so the view must already be inflated. bind finds
 * each child by id and stops at the first missing one with an exception naming it. Otherwise it
 * stores them in final fields, with layoutContent taken from the root itself.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonWelcome;

  @NonNull
  public final ImageView imageBadiLogo;

  /**
   * Same object as rootView; it is never looked up by id, so it can't be reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textFirstSubtitle;

  @NonNull
  public final TextView textSecondSubtitle;

  private WelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonWelcome,
      @NonNull ImageView imageBadiLogo, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView textFirstSubtitle, @NonNull TextView textSecondSubtitle) {
    this.rootView = rootView;
    this.buttonWelcome = buttonWelcome;
    this.imageBadiLogo = imageBadiLogo;
    this.layoutContent = layoutContent;
    this.textFirstSubtitle = textFirstSubtitle;
    this.textSecondSubtitle = textSecondSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnWelcome;
      Button buttonWelcome = rootView.findViewById(id);
      if (buttonWelcome == null) {
        break missingId;
      }

      id = R.id.img_badi_logo;
      ImageView imageBadiLogo = rootView.findViewById(id);
      if (imageBadiLogo == null) {
        break missingId;
      }

      // Cast after btnWelcome and img_badi_logo are found, so a missing one of those is reported
      // before a wrong root type throws ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      // The two subtitles are both TextViews, checked first then second; with both missing, only
      // text_firts_subtitle is named.
      id = R.id.text_firts_subtitle;
      TextView textFirstSubtitle = rootView.findViewById(id);
      if (textFirstSubtitle == null) {
        break missingId;
      }

      id = R.id.text_second_subtitle;
      TextView textSecondSubtitle = rootView.findViewById(id);
      if (textSecondSubtitle == null) {
        break missingId;
      }

      return new WelcomeBinding((ConstraintLayout) rootView, buttonWelcome, imageBadiLogo,
          layoutContent, textFirstSubtitle, textSecondSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
