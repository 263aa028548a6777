/*
 * Binds the conversation toolbar layout, giving typed access to the user avatar and two text lines
 * for user and room details. There is no inflate method, so callers inflate the layout themselves
 * and pass its root to bind, which looks up the three views, throws on the first one missing and
 * otherwise returns an immutable binding whose root is a LinearLayout.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public final class ConversationToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView textRoomInformation;

  @NonNull
  public final TextView textUserInformation;

  private ConversationToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageUser, @NonNull TextView textRoomInformation,
      @NonNull TextView textUserInformation) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.textRoomInformation = textRoomInformation;
    this.textUserInformation = textUserInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationToolbarBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so a failure can report exactly which view was absent.
    int id;
    // image_user is checked first, then the two text views; the first null ends the block and
    // skips the return.
    missingId: {
      id = R.id.image_user;
      CircleImageView imageUser = rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.text_room_information;
      TextView textRoomInformation = rootView.findViewById(id);
      if (textRoomInformation == null) {
        break missingId;
      }

      id = R.id.text_user_information;
      TextView textUserInformation = rootView.findViewById(id);
      if (textUserInformation == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout surfaces as ClassCastException here.
      return new ConversationToolbarBinding((LinearLayout) rootView, imageUser,
          textRoomInformation, textUserInformation);
    }
    // Turns the remembered ID into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
