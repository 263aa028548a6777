/*
 * Inflates or wraps a compact feed card layout whose root is a CardView, exposing that root as
 * cardRoot alongside a room image, a content container and three text views. Only the
 * three-argument inflate exists. bind casts the root first, then checks five ids in order. It
 * returns a populated instance or throws naming the first missing id.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ViewReducedFeedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; both come from casting the root passed to bind.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView imageRoom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textExtraInfo;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textSubheading;

  private ViewReducedFeedItemBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull ImageView imageRoom, @NonNull RelativeLayout layoutContent,
      @NonNull TextView textExtraInfo, @NonNull TextView textHeadline,
      @NonNull TextView textSubheading) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imageRoom = imageRoom;
    this.layoutContent = layoutContent;
    this.textExtraInfo = textExtraInfo;
    this.textHeadline = textHeadline;
    this.textSubheading = textSubheading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReducedFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the card itself as the return value; the manual addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_reduced_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReducedFeedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-CardView root fails with ClassCastException
      // instead of a missing-view exception.
      CardView cardRoot = (CardView) rootView;

      id = R.id.image_room;
      ImageView imageRoom = rootView.findViewById(id);
      if (imageRoom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Must be a RelativeLayout; a view with this id of another class fails at the assignment
      // rather than at the null check.
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_extra_info;
      TextView textExtraInfo = rootView.findViewById(id);
      if (textExtraInfo == null) {
        break missingId;
      }

      id = R.id.text_headline;
      TextView textHeadline = rootView.findViewById(id);
      if (textHeadline == null) {
        break missingId;
      }

      // The last lookup, so a layout missing only text_subheading fails after the other four were
      // found.
      id = R.id.text_subheading;
      TextView textSubheading = rootView.findViewById(id);
      if (textSubheading == null) {
        break missingId;
      }

      // The root is cast a second time here for the private field, which yields the same object as
      // cardRoot.
      return new ViewReducedFeedItemBinding((CardView) rootView, cardRoot, imageRoom, layoutContent,
          textExtraInfo, textHeadline, textSubheading);
    }
    // id holds the failing id, for example R.id.text_headline if the headline is the first missing
    // view, and its full resource name is used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
