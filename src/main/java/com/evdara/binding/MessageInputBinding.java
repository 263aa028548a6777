/*
 * Wraps a message-entry layout rooted in a ConstraintLayout, exposing its camera button, send
 * button, text field and divider as public final fields. Only bind is offered. It takes a view
 * inflated elsewhere and searches it and its descendants for each id in turn. It either returns a
 * fully populated holder or throws NullPointerException naming the first id it could not find.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class MessageInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final View divider;

  private MessageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraButton, @NonNull Button sendButton,
      @NonNull EditText messageInput, @NonNull View divider) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.sendButton = sendButton;
    this.messageInput = messageInput;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.button_camera;
      ImageButton cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.edit_text_message;
      EditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is looked up as a plain View, so a view of any type carrying this id passes
      // the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new MessageInputBinding((ConstraintLayout) rootView, cameraButton, sendButton,
          messageInput, divider);
    }
    // For example, with the send button absent, the camera button check has already passed, id is
    // R.id.button_send at the break, and the message ends in ":id/button_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
