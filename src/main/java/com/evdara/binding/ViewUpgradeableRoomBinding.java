/*
 * Binds the upgradeable room image and text inside a LinearLayout root. Only bind is offered, so
 * callers supply an already inflated view.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ViewUpgradeableRoomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  public final LinearLayout container;

  public final TextView text;

  private ViewUpgradeableRoomBinding(LinearLayout rootView, ImageView image,
      LinearLayout container, TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewUpgradeableRoomBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_upgradeable_room;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is used as container and is cast again as the stored root, so both fields refer
      // to the same view. Only the image and text IDs are looked up, so only they can raise the
      // missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.text_upgradeable_room;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewUpgradeableRoomBinding((LinearLayout) rootView, image, container, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
