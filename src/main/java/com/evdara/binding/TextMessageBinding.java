/*
 * Gives typed access to a LinearLayout holding a message text and a user name and date text. Only
 * bind is offered, so the caller passes a view that is already inflated. bind finds both texts by
 * id, throws naming the first one missing, and casts the root to LinearLayout.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class TextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView userNameDateText;

  private TextMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
      @NonNull TextView userNameDateText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.userNameDateText = userNameDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The message text is looked up first, so if both views are missing the error names
      // text_message.
      id = R.id.text_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.text_message_user_name_date;
      TextView userNameDateText = rootView.findViewById(id);
      if (userNameDateText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TextMessageBinding((LinearLayout) rootView, messageText, userNameDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
