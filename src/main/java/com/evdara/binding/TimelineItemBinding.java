/*
 * Binds the item_timeline layout, a LinearLayout root holding a title TextView and a
 * RoundTimelineView. inflate creates the tree and passes it to bind, which resolves the two child
 * IDs and throws on the first one that is absent.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alorma.timeline.RoundTimelineView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class TimelineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTimelineTitle;

  /**
   * The field name differs from its ID: bind finds this view under view_timeline.
   */
  @NonNull
  public final RoundTimelineView timelineView;

  private TimelineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textTimelineTitle,
      @NonNull RoundTimelineView timelineView) {
    this.rootView = rootView;
    this.textTimelineTitle = textTimelineTitle;
    this.timelineView = timelineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_timeline_title;
      TextView textTimelineTitle = rootView.findViewById(id);
      if (textTimelineTitle == null) {
        break missingId;
      }

      id = R.id.view_timeline;
      RoundTimelineView timelineView = rootView.findViewById(id);
      if (timelineView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException even when both children were found.
      return new TimelineItemBinding((LinearLayout) rootView, textTimelineTitle, timelineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
