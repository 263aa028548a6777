/*
 * Wraps an already inflated dialog layout. bind looks up the dismiss button under the given root
 * and, if it is found, keeps it together with the root cast to LinearLayout. A missing button ends
 * in a NullPointerException that names the resource.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

/**
 * Binds the room offered dialog (layout dialog_room_offered), whose only control is the dismiss
 * button. Offers only bind; RoomOfferedDialog inflates the layout itself.
 */
public final class DialogRoomOfferedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button dismissButton;

  private DialogRoomOfferedBinding(@NonNull LinearLayout rootView, @NonNull Button dismissButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomOfferedBinding bind(@NonNull View rootView) {
    int id = R.id.dismiss_button;
    Button dismissButton = rootView.findViewById(id);
    if (dismissButton == null) {
      // getResourceName gives the full name, such as <package>:id/dismiss_button, so the message
      // names the absent view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException unless the root passed in is a LinearLayout.
    return new DialogRoomOfferedBinding((LinearLayout) rootView, dismissButton);
  }
}
