/*
 * Holds a ConstraintLayout root with a circular user image and name-and-age, occupation and
 * languages texts. The three-argument inflate builds the view_user layout and passes the root to
 * bind. bind finds the four children by id in order and throws naming the first one missing. It
 * then stores the root both privately and as the public contentLayout field.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import androidx.viewbinding.ViewBinding;

public final class ViewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView languagesText;

  @NonNull
  public final TextView nameAgeText;

  @NonNull
  public final TextView occupationText;

  /**
   * This is the same object as getRoot(): bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  private ViewUserBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView userImage,
      @NonNull TextView languagesText, @NonNull TextView nameAgeText,
      @NonNull TextView occupationText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.languagesText = languagesText;
    this.nameAgeText = nameAgeText;
    this.occupationText = occupationText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only sets the root's layout params. addView below
    // attaches the root once when asked, and it fails on a null parent.
    View root = inflater.inflate(R.layout.view_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image_user;
      // Lookups run in the order image, languages, name and age, occupation. The first one that
      // returns null leaves the block with id naming it.
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.text_languages;
      TextView languagesText = rootView.findViewById(id);
      if (languagesText == null) {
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

      // The root is cast only after the four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root is passed twice, as the private root and as contentLayout, so both fields refer
      // to one view.
      return new ViewUserBinding((ConstraintLayout) rootView, userImage, languagesText, nameAgeText,
          occupationText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
