/*
 * Exposes the message text and the user name and date text of a LinearLayout root. It uses the
 * same ids, text_message and text_message_user_name_date, as TextMessageBinding, so either class
 * can bind a view that has both. Only bind is offered: it takes a view that is already built,
 * throws with the name of the first missing id, and otherwise returns the binding.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class TextMessageUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView userNameDateText;

  private TextMessageUserBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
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
  public static TextMessageUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.text_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // This check runs only after text_message is found, so a view missing both reports
      // text_message.
      id = R.id.text_message_user_name_date;
      TextView userNameDateText = rootView.findViewById(id);
      if (userNameDateText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new TextMessageUserBinding((LinearLayout) rootView, messageText, userNameDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
