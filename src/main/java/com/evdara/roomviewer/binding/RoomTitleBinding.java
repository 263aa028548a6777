/*
 * Wraps a LinearLayout that holds a room title text. bind exposes the root twice, as getRoot and
 * as container, and requires a text_room_title child.
 */
package com.evdara.roomviewer.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.room_viewers.R;

public final class RoomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textRoomTitle;

  private RoomTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView textRoomTitle) {
    this.rootView = rootView;
    this.container = container;
    this.textRoomTitle = textRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the ID check. id is not yet assigned here, which is allowed because break only
      // follows its assignment.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.text_room_title;
      TextView textRoomTitle = rootView.findViewById(id);
      if (textRoomTitle == null) {
        break missingId;
      }

      return new RoomTitleBinding((LinearLayout) rootView, container, textRoomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
