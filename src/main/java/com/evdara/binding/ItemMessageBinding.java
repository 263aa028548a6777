/*
 * Binds a message item layout whose root is a ConstraintLayout, giving typed access to a message
 * image and a text that combines user name and date. Callers inflate it themselves; bind looks up
 * both views, throws on the first missing one and otherwise wraps them in an immutable binding.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final TextView textMessageUserNameDate;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageMessage,
      @NonNull TextView textMessageUserNameDate) {
    this.rootView = rootView;
    this.imageMessage = imageMessage;
    this.textMessageUserNameDate = textMessageUserNameDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Kept current with each lookup so that a failed lookup still knows which ID to report.
    int id;
    missingId: {
      id = R.id.image_message;
      ImageView imageMessage = rootView.findViewById(id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.text_message_user_name_date;
      TextView textMessageUserNameDate = rootView.findViewById(id);
      if (textMessageUserNameDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a wrong root type
      // fails here with ClassCastException.
      return new ItemMessageBinding((ConstraintLayout) rootView, imageMessage,
          textMessageUserNameDate);
    }
    // Converts the remembered ID into its resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
