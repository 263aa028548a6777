/*
 * Wraps a gallery item: a RelativeLayout root with the gallery image, a play icon, a shade view
 * and the root itself exposed again as container. inflate builds the tree from
 * R.layout.item_room_gallery and passes it to bind. bind finds the three child ids in order and
 * throws naming the first missing one.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ItemRoomGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGalleryItem;

  @NonNull
  public final ImageView imagePlay;

  /**
   * The same object as the root, not a child looked up by id, so container and getRoot() return
   * the same view.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as plain View, so any view class under view_shade is accepted.
   */
  @NonNull
  public final View viewShade;

  private ItemRoomGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGalleryItem, @NonNull ImageView imagePlay,
      @NonNull RelativeLayout container, @NonNull View viewShade) {
    this.rootView = rootView;
    this.imageGalleryItem = imageGalleryItem;
    this.imagePlay = imagePlay;
    this.container = container;
    this.viewShade = viewShade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, never to the inflater; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_room_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGalleryBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.image_gallery_item;
      ImageView imageGalleryItem = rootView.findViewById(id);
      if (imageGalleryItem == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      // Takes no lookup and leaves id unchanged, so it can never trigger the missing-view path;
      // only the cast can fail here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.view_shade;
      View viewShade = rootView.findViewById(id);
      if (viewShade == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as container.
      return new ItemRoomGalleryBinding((RelativeLayout) rootView, imageGalleryItem, imagePlay,
          container, viewShade);
    }
    // id holds the value of whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
