/*
 * Connects a MatchHolder to its row view. The constructor looks up the user image and name views
 * by id and stores them in the holder's fields, and unbind nulls them again. The holder reference
 * is cleared first, so a second unbind throws IllegalStateException instead of running twice.
 */
package com.evdara.presentation.myrooms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class MatchesAdapter$MatchHolder_ViewBinding implements Unbinder {
  private MatchesAdapter.MatchHolder target;

  public MatchesAdapter$MatchHolder_ViewBinding(MatchesAdapter.MatchHolder target, View source) {
    this.target = target;

    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_user_match, "field 'userImage'", CircleImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.text_name_user_match, "field 'userNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchesAdapter.MatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userNameText = null;
  }
}
