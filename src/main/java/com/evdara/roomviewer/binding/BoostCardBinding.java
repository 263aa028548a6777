/*
 * Holds typed references to a card whose root is a RelativeLayout, with two buttons, an image, a
 * spacer and two texts. The class has no inflate method, so it can only bind a view tree that
 * already exists, as RoomViewerBinding does for its empty-state include. bind looks up each child
 * by ID and stops at the first one that is absent.
 */
package com.evdara.roomviewer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.room_viewers.R;

public final class BoostCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAnalytics;

  @NonNull
  public final Button buttonBoost;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private BoostCardBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAnalytics,
      @NonNull Button buttonBoost, @NonNull ImageView image, @NonNull Space spaceCenter,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAnalytics = buttonAnalytics;
    this.buttonBoost = buttonBoost;
    this.image = image;
    this.spaceCenter = spaceCenter;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // failing ID. For example, if image is absent, id equals R.id.image when control reaches the
    // throw.
    missingId: {
      id = R.id.button_analytics;
      Button buttonAnalytics = rootView.findViewById(id);
      if (buttonAnalytics == null) {
        break missingId;
      }

      id = R.id.button_boost;
      Button buttonBoost = rootView.findViewById(id);
      if (buttonBoost == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = rootView.findViewById(id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all six children were found.
      return new BoostCardBinding((RelativeLayout) rootView, buttonAnalytics, buttonBoost, image,
          spaceCenter, textDescription, textTitle);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
