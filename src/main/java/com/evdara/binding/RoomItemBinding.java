/*
 * Binds the views of a room item whose root is a RelativeLayout: the root itself, an image and
 * three text views. bind takes a tree the caller has already inflated, looks up the four children
 * by ID in order, and either builds the binding or throws, naming the first missing ID.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class RoomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout layoutRoom;

  @NonNull
  public final ImageView imageRoom;

  @NonNull
  public final TextView textMyRoom;

  @NonNull
  public final TextView textTitleRoom;

  @NonNull
  public final TextView textValueRoom;

  private RoomItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutRoom,
      @NonNull ImageView imageRoom, @NonNull TextView textMyRoom,
      @NonNull TextView textTitleRoom, @NonNull TextView textValueRoom) {
    this.rootView = rootView;
    this.layoutRoom = layoutRoom;
    this.imageRoom = imageRoom;
    this.textMyRoom = textMyRoom;
    this.textTitleRoom = textTitleRoom;
    this.textValueRoom = textValueRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A break from this block means a lookup returned null. Control skips the return and reaches
    // the throw, with id naming that view.
    missingId: {
      // This is a cast, not a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup runs.
      RelativeLayout layoutRoom = (RelativeLayout) rootView;

      id = R.id.image_room;
      ImageView imageRoom = rootView.findViewById(id);
      if (imageRoom == null) {
        break missingId;
      }

      id = R.id.text_my_room;
      TextView textMyRoom = rootView.findViewById(id);
      if (textMyRoom == null) {
        break missingId;
      }

      id = R.id.text_title_room;
      TextView textTitleRoom = rootView.findViewById(id);
      if (textTitleRoom == null) {
        break missingId;
      }

      id = R.id.text_value_room;
      TextView textValueRoom = rootView.findViewById(id);
      if (textValueRoom == null) {
        break missingId;
      }

      return new RoomItemBinding((RelativeLayout) rootView, layoutRoom, imageRoom, textMyRoom,
          textTitleRoom, textValueRoom);
    }
    // Translates the failing numeric id, for example R.id.text_my_room, into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
