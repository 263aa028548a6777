/*
 * Binds a header sub-layout with a ConstraintLayout root. bind resolves the user image, the
 * lister-score container, three text views and the score badge under the given view, then stores
 * them. OverviewBinding.bind calls it on the view found under layout_header_user, so these
 * children are searched only within that view.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.listerscorebadgeview.ListerScoreBadgeView;

import es.inmovens.badi.R;

public final class UserHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final FrameLayout layoutListerScore;

  @NonNull
  public final TextView textListerScoreTitle;

  @NonNull
  public final TextView textRealStateAgent;

  @NonNull
  public final TextView textWelcome;

  /**
   * Found under view_lister_score_badge. The cast to ListerScoreBadgeView happens at the
   * assignment, so a view of another class under that ID throws ClassCastException there instead
   * of returning null.
   */
  @NonNull
  public final ListerScoreBadgeView listerScoreBadgeView;

  private UserHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageUser,
      @NonNull FrameLayout layoutListerScore, @NonNull TextView textListerScoreTitle,
      @NonNull TextView textRealStateAgent, @NonNull TextView textWelcome,
      @NonNull ListerScoreBadgeView listerScoreBadgeView) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.layoutListerScore = layoutListerScore;
    this.textListerScoreTitle = textListerScoreTitle;
    this.textRealStateAgent = textRealStateAgent;
    this.textWelcome = textWelcome;
    this.listerScoreBadgeView = listerScoreBadgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_user;
      ImageView imageUser = rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layout_lister_score;
      FrameLayout layoutListerScore = rootView.findViewById(id);
      if (layoutListerScore == null) {
        break missingId;
      }

      id = R.id.text_lister_score_title;
      TextView textListerScoreTitle = rootView.findViewById(id);
      if (textListerScoreTitle == null) {
        break missingId;
      }

      id = R.id.text_real_state_agent;
      TextView textRealStateAgent = rootView.findViewById(id);
      if (textRealStateAgent == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = rootView.findViewById(id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.view_lister_score_badge;
      ListerScoreBadgeView listerScoreBadgeView = rootView.findViewById(id);
      if (listerScoreBadgeView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type throws
      // ClassCastException only when every child is present.
      return new UserHeaderBinding((ConstraintLayout) rootView, imageUser, layoutListerScore,
          textListerScoreTitle, textRealStateAgent, textWelcome, listerScoreBadgeView);
    }
    // Reached only through a break, with id holding the first absent child's ID; for example,
    // image_user when the header lacks its image. The resolved name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
