/*
 * Binds an already inflated card whose root must be a CardView, exposing a ProgressBar held in
 * cameraIcon and a title text. Only bind is offered, so the caller creates the view tree and
 * passes its root in.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ItemCameraCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ProgressBar; a view of another class under image_icon_camera fails the assignment
   * with ClassCastException.
   */
  @NonNull
  public final ProgressBar cameraIcon;

  @NonNull
  public final TextView title;

  private ItemCameraCardBinding(@NonNull CardView rootView, @NonNull ProgressBar cameraIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraCardBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // A null from either lookup breaks out with id naming that lookup, leading to the exception
    // below.
    missingId: {
      id = R.id.image_icon_camera;
      ProgressBar cameraIcon = rootView.findViewById(id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView.
      return new ItemCameraCardBinding((CardView) rootView, cameraIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
