/*
 * Binds a list item whose ConstraintLayout root holds an invite button and an included user block.
 * The block is exposed through its own nested UserLayoutBinding. inflate builds the layout and
 * bind resolves the children. There is no single-argument inflate, so callers always pass the
 * parent and the attach flag.
 */
package com.evdara.roomviewer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.room_viewers.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonInvite;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final UserLayoutBinding userLayout;

  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonInvite,
      @NonNull ConstraintLayout containerLayout, @NonNull UserLayoutBinding userLayout) {
    this.rootView = rootView;
    this.buttonInvite = buttonInvite;
    this.containerLayout = containerLayout;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_room_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_invite;
      Button buttonInvite = rootView.findViewById(id);
      if (buttonInvite == null) {
        break missingId;
      }

      // containerLayout is the root itself, so it and getRoot() return the same view. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, and it runs before
      // layout_user is looked up.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.layout_user;
      View layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }
      // The nested bind can throw for its own missing child. The message then names that inner ID,
      // such as text_occupation, not layout_user.
      UserLayoutBinding binding_userLayout = UserLayoutBinding.bind(layoutUser);

      return new ItemUserBinding((ConstraintLayout) rootView, buttonInvite, containerLayout,
          binding_userLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
