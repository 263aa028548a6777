/*
 * Binds a user summary block inside a ConstraintLayout: a circular profile image and texts for
 * languages, name with age, and occupation. It has only bind, so it attaches to a tree that
 * already exists, as ItemUserBinding does for its layout_user include.
 */
package com.evdara.roomviewer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.room_viewers.R;

public final class UserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView textLanguages;

  @NonNull
  public final TextView textNameAge;

  @NonNull
  public final TextView textOccupation;

  @NonNull
  public final ConstraintLayout userContainer;

  private UserLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView imageUser,
      @NonNull TextView textLanguages, @NonNull TextView textNameAge,
      @NonNull TextView textOccupation, @NonNull ConstraintLayout userContainer) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.textLanguages = textLanguages;
    this.textNameAge = textNameAge;
    this.textOccupation = textOccupation;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four children are checked in order before the root cast, and the first missing one is the
      // ID reported. If both text_languages and text_occupation are absent, the message names only
      // text_languages.
      id = R.id.image_user;
      CircleImageView imageUser = rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.text_languages;
      TextView textLanguages = rootView.findViewById(id);
      if (textLanguages == null) {
        break missingId;
      }

      id = R.id.text_name_age;
      TextView textNameAge = rootView.findViewById(id);
      if (textNameAge == null) {
        break missingId;
      }

      id = R.id.text_occupation;
      TextView textOccupation = rootView.findViewById(id);
      if (textOccupation == null) {
        break missingId;
      }

      // userContainer is the root itself. The cast throws ClassCastException if the block's root
      // is not a ConstraintLayout, and only after all four children were found.
      ConstraintLayout userContainer = (ConstraintLayout) rootView;

      return new UserLayoutBinding((ConstraintLayout) rootView, imageUser, textLanguages,
          textNameAge, textOccupation, userContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
