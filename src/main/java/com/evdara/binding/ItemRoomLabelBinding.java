/*
 * Wraps a room label item: a ConstraintLayout root with text views for lines, subtitle and title.
 * inflate builds the tree from R.layout.item_room_label, and bind requires tvLines, tvSubtitle and
 * tvTitle under the root, throwing on the first one absent.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ItemRoomLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text view found under tvLines.
   */
  @NonNull
  public final TextView lines;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemRoomLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lines,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.lines = lines;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done through addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomLabelBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // Each null result breaks out with id still set to its lookup, so the throw reports the first
    // missing one in the order tvLines, tvSubtitle, tvTitle.
    missingId: {
      id = R.id.tvLines;
      TextView lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new ItemRoomLabelBinding((ConstraintLayout) rootView, lines, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
