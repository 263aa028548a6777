/*
 * Binds the calendar image and the move-in and move-out title and text views of the move dates
 * layout. This binding is only created by inflating into an existing parent. The parent itself
 * becomes the root that lookups run against and that getRoot returns.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

import java.util.Objects;

public final class ViewMoveDatesBinding implements ViewBinding {
  private final View rootView;

  public final ImageView calendarImage;

  public final TextView moveInText;

  public final TextView moveInTitle;

  public final TextView moveOutText;

  public final TextView moveOutTitle;

  private ViewMoveDatesBinding(View rootView, ImageView calendarImage, TextView moveInText,
      TextView moveInTitle, TextView moveOutText, TextView moveOutTitle) {
    this.rootView = rootView;
    this.calendarImage = calendarImage;
    this.moveInText = moveInText;
    this.moveInTitle = moveInTitle;
    this.moveOutText = moveOutText;
    this.moveOutTitle = moveOutTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Resolves the five children in order. On the first null lookup the labeled break skips
   * construction, and the resource name of the current id goes into the NullPointerException
   * message. rootView is stored as a plain View with no cast, so any container holding these IDs
   * can be bound.
   */
  public static ViewMoveDatesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_calendar;
      ImageView calendarImage = (ImageView) rootView.findViewById(id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.text_move_in;
      TextView moveInText = (TextView) rootView.findViewById(id);
      if (moveInText == null) {
        break missingId;
      }

      id = R.id.text_move_in_title;
      TextView moveInTitle = (TextView) rootView.findViewById(id);
      if (moveInTitle == null) {
        break missingId;
      }

      id = R.id.text_move_out;
      TextView moveOutText = (TextView) rootView.findViewById(id);
      if (moveOutText == null) {
        break missingId;
      }

      id = R.id.text_move_out_title;
      TextView moveOutTitle = (TextView) rootView.findViewById(id);
      if (moveOutTitle == null) {
        break missingId;
      }

      return new ViewMoveDatesBinding(rootView, calendarImage, moveInText, moveInTitle, moveOutText,
          moveOutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewMoveDatesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required because the layout is inflated straight into it. The two-argument
    // inflate attaches the content, and the lookups below then search the parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_move_dates, parent);
    return bind(parent);
  }
}
