/*
 * Fills a MatchHolder's image and name fields from the row view passed to the constructor. It
 * throws if either id is missing or its view has the wrong type, and unbind clears both fields
 * again.
 */
package com.evdara.presentation.myrooms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class MyRoomBookToAdapter$MatchHolder_ViewBinding implements Unbinder {
  private MyRoomBookToAdapter.MatchHolder target;

  public MyRoomBookToAdapter$MatchHolder_ViewBinding(MyRoomBookToAdapter.MatchHolder target,
      View source) {
    this.target = target;

    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_user_book, "field 'userImage'", CircleImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.text_user_book_name, "field 'userNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRoomBookToAdapter.MatchHolder target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userNameText = null;
  }
}
