/*
 * Binds a dialog layout with a LinearLayout root, a done button and a share text. inflate creates
 * the view tree and bind resolves both children in that order, throwing a NullPointerException
 * that names the first one absent. Once an instance is built, both fields are non-null.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class RoomCreationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView shareText;

  private RoomCreationSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button doneButton,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCreationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's layout params are not derived from one, and the
    // attach branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCreationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own LinearLayout root, which bind then
    // casts. A requested attach happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_creation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCreationSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_done;
      Button doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // Both lookups passed. If both views had been missing, the message would have named
      // button_done, because it is checked first.
      return new RoomCreationSuccessBinding((LinearLayout) rootView, doneButton, shareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
