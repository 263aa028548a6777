/*
 * Holds the views of the room-video screen: a close button and a VideoStreamingView inside a
 * RelativeLayout root. The inflate overloads inflate activity_room_video and hand the result to
 * bind. bind finds both children by id and throws NullPointerException naming the first absent
 * one. The returned holder keeps the inflated root, which is reachable through getRoot.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdara.presentation.common.VideoStreamingView;

import es.inmovens.badi.R;

import androidx.viewbinding.ViewBinding;

public final class RoomVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final VideoStreamingView videoStreaming;

  private RoomVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeButton,
      @NonNull VideoStreamingView videoStreaming) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.videoStreaming = videoStreaming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this line throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.video_streaming;
      // findViewById casts its result to the target type at assignment, so a view with this id
      // that is not a VideoStreamingView causes ClassCastException rather than the missing-view
      // error.
      VideoStreamingView videoStreaming = rootView.findViewById(id);
      if (videoStreaming == null) {
        break missingId;
      }

      return new RoomVideoBinding((RelativeLayout) rootView, closeButton, videoStreaming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
