/*
 * Inflates or wraps a timeline list item layout rooted in a RelativeLayout and exposes a linear
 * container, three text views and a round timeline view as typed fields. Only the three-argument
 * inflate exists. bind looks up the five ids in order and returns a populated instance, or throws
 * naming the first missing id. The RelativeLayout cast of the root comes last, after all lookups
 * have succeeded.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alorma.timeline.RoundTimelineView;

import es.inmovens.badi.R;

public final class ItemTimelineComplexWithLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id "linear", so the field name and the layout id do not match; the lookup
   * depends only on the id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textTimelineBenefits;

  @NonNull
  public final TextView textTimelineWithLinkDescription;

  @NonNull
  public final TextView textTimelineWithLinkTitle;

  /**
   * Its type comes from the imported timeline library, so the view with this id must be that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTimelineView viewTimelineComplexWithLink;

  private ItemTimelineComplexWithLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textTimelineBenefits,
      @NonNull TextView textTimelineWithLinkDescription,
      @NonNull TextView textTimelineWithLinkTitle,
      @NonNull RoundTimelineView viewTimelineComplexWithLink) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textTimelineBenefits = textTimelineBenefits;
    this.textTimelineWithLinkDescription = textTimelineWithLinkDescription;
    this.textTimelineWithLinkTitle = textTimelineWithLinkTitle;
    this.viewTimelineComplexWithLink = viewTimelineComplexWithLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineComplexWithLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the return value. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_timeline_complex_with_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineComplexWithLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The first check, so a layout missing both this and later views reports only "linear".
      id = R.id.linear;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_timeline_benefits;
      TextView textTimelineBenefits = rootView.findViewById(id);
      if (textTimelineBenefits == null) {
        break missingId;
      }

      id = R.id.text_timeline_with_link_description;
      TextView textTimelineWithLinkDescription = rootView.findViewById(id);
      if (textTimelineWithLinkDescription == null) {
        break missingId;
      }

      id = R.id.text_timeline_with_link_title;
      TextView textTimelineWithLinkTitle = rootView.findViewById(id);
      if (textTimelineWithLinkTitle == null) {
        break missingId;
      }

      id = R.id.view_timeline_complex_with_link;
      // Looked up last. A layout missing only this view passes the four text and container checks
      // and then throws, naming view_timeline_complex_with_link.
      RoundTimelineView viewTimelineComplexWithLink = rootView.findViewById(id);
      if (viewTimelineComplexWithLink == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though every
      // child was found.
      return new ItemTimelineComplexWithLinkBinding((RelativeLayout) rootView, linearLayout,
          textTimelineBenefits, textTimelineWithLinkDescription, textTimelineWithLinkTitle,
          viewTimelineComplexWithLink);
    }
    // id holds the id of the lookup that broke out of the block, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
