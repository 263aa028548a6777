/*
 * Attaches the mutual friend row's thumbnail ImageView and name TextView to the holder's fields by
 * resource id, and clears both in unbind(). Each lookup throws, naming the field, if the id is
 * missing or the view has the wrong type. unbind() may run once; a second call throws because
 * target is already null.
 */
package com.evdara.presentation.roomdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MutualFriendsAdapter$MutualFriendsHolder_ViewBinding implements Unbinder {
  private MutualFriendsAdapter.MutualFriendsHolder target;

  public MutualFriendsAdapter$MutualFriendsHolder_ViewBinding(
      MutualFriendsAdapter.MutualFriendsHolder target, View view) {
    this.target = target;

    target.mutualFriendImage = Utils.findRequiredViewAsType(view, R.id.image_thumbnail_mutual_friend, "field 'mutualFriendImage'", ImageView.class);
    target.nameMutualFriendText = Utils.findRequiredViewAsType(view, R.id.text_name_mutual_friend, "field 'nameMutualFriendText'", TextView.class);
  }

  @Override
  public void unbind() {
    MutualFriendsAdapter.MutualFriendsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mutualFriendImage = null;
    target.nameMutualFriendText = null;
  }
}
