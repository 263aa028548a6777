/*
 * Gives typed access to a ConstraintLayout showing a user's circular image, name and age,
 * occupation and languages texts, plus a lister score title, badge and space. Only bind is
 * offered, so the caller supplies a view that is already inflated. bind finds the seven children
 * by id in a fixed order and stops at the first one missing, with an exception naming its
 * resource. Only after all seven are found does it cast the root and build the binding.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdara.presentation.listerscorebadgeview.ListerScoreBadgeView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import androidx.viewbinding.ViewBinding;

public final class ViewListerScoreUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView userImage;

  /**
   * A Space draws nothing; it only takes up room in the layout.
   */
  @NonNull
  public final Space listerScoreSpace;

  @NonNull
  public final TextView languagesText;

  @NonNull
  public final TextView listerScoreTitleText;

  @NonNull
  public final TextView nameAgeText;

  @NonNull
  public final TextView occupationText;

  /**
   * findViewById is generic, so the assignment casts its result. A view of another class under
   * view_lister_score_badge would therefore throw ClassCastException at that line, and the same
   * holds for every typed lookup here.
   */
  @NonNull
  public final ListerScoreBadgeView listerScoreBadge;

  private ViewListerScoreUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView userImage, @NonNull Space listerScoreSpace,
      @NonNull TextView languagesText, @NonNull TextView listerScoreTitleText,
      @NonNull TextView nameAgeText, @NonNull TextView occupationText,
      @NonNull ListerScoreBadgeView listerScoreBadge) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.listerScoreSpace = listerScoreSpace;
    this.languagesText = languagesText;
    this.listerScoreTitleText = listerScoreTitleText;
    this.nameAgeText = nameAgeText;
    this.occupationText = occupationText;
    this.listerScoreBadge = listerScoreBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListerScoreUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each id is set before its lookup, so after a break the remaining id names the missing view.
    // For example, if only text_occupation is absent, the first four lookups pass and the message
    // names text_occupation.
    missingId: {
      id = R.id.image_user;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.space_lister_score;
      Space listerScoreSpace = rootView.findViewById(id);
      if (listerScoreSpace == null) {
        break missingId;
      }

      id = R.id.text_languages;
      TextView languagesText = rootView.findViewById(id);
      if (languagesText == null) {
        break missingId;
      }

      id = R.id.text_lister_score_title;
      TextView listerScoreTitleText = rootView.findViewById(id);
      if (listerScoreTitleText == null) {
        break missingId;
      }

      id = R.id.text_name_age;
      TextView nameAgeText = rootView.findViewById(id);
      if (nameAgeText == null) {
        break missingId;
      }

      id = R.id.text_occupation;
      TextView occupationText = rootView.findViewById(id);
      if (occupationText == null) {
        break missingId;
      }

      id = R.id.view_lister_score_badge;
      ListerScoreBadgeView listerScoreBadge = rootView.findViewById(id);
      if (listerScoreBadge == null) {
        break missingId;
      }

      // The root cast runs last, after all seven lookups succeed, and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewListerScoreUserBinding((ConstraintLayout) rootView, userImage,
          listerScoreSpace, languagesText, listerScoreTitleText, nameAgeText, occupationText,
          listerScoreBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
