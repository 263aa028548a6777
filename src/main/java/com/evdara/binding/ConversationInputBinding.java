/*
 * Binds the input row's root and its three required children, the attach button, the text field
 * and the send button. bind fails with a NullPointerException naming the first one missing,
 * checking in that order and stopping at the first miss.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

/**
 * The message input row of the conversation screen (included as view_conversation_input): the
 * attach button, the text field and the send button. Offers only bind; ActivityConversationBinding
 * passes the included root.
 */
public final class ConversationInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageButton buttonAttach;
  @NonNull
  public final EditText editTextMessage;
  @NonNull
  public final ImageButton buttonSend;

  private ConversationInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonAttach, @NonNull EditText editTextMessage,
      @NonNull ImageButton buttonSend) {
    this.rootView = rootView;
    this.buttonAttach = buttonAttach;
    this.editTextMessage = editTextMessage;
    this.buttonSend = buttonSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationInputBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.button_attach;
      ImageButton buttonAttach = rootView.findViewById(id);
      if (buttonAttach == null) {
        break missingId;
      }
      id = R.id.edit_text_message;
      EditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }
      id = R.id.button_send;
      ImageButton buttonSend = rootView.findViewById(id);
      if (buttonSend == null) {
        break missingId;
      }
      // Reached only when all three lookups succeed, and the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ConversationInputBinding((LinearLayout) rootView, buttonAttach, editTextMessage,
          buttonSend);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // button_send when only the send button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
