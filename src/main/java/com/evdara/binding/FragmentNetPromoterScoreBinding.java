/*
 * Holds typed references to the close button, positive button, sheet container and page counter of
 * the net promoter score layout, whose root is a LinearLayout. inflate builds the view tree and
 * passes its root to bind. bind resolves each child by ID and either returns a filled binding or
 * throws, naming the first ID it could not find.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class FragmentNetPromoterScoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton closeButton;

  public final Button positiveButton;

  public final FrameLayout sheetContainer;

  public final TextView pageCounter;

  private FragmentNetPromoterScoreBinding(LinearLayout rootView, ImageButton closeButton,
      Button positiveButton, FrameLayout sheetContainer, TextView pageCounter) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.positiveButton = positiveButton;
    this.sheetContainer = sheetContainer;
    this.pageCounter = pageCounter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks children up in a fixed order, and id always holds the last ID tried. Breaking out of the
   * labeled block therefore lets the shared throw report exactly that missing view. The root is
   * cast to LinearLayout, so passing any other view type fails with a ClassCastException.
   */
  public static FragmentNetPromoterScoreBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_close;
      ImageButton closeButton = (ImageButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button positiveButton = (Button) rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.container_sheet;
      FrameLayout sheetContainer = (FrameLayout) rootView.findViewById(id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.text_page_counter;
      TextView pageCounter = (TextView) rootView.findViewById(id);
      if (pageCounter == null) {
        break missingId;
      }

      return new FragmentNetPromoterScoreBinding((LinearLayout) rootView, closeButton,
          positiveButton, sheetContainer, pageCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentNetPromoterScoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new layout root rather than
    // parent, and attaching is then done by hand. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_net_promoter_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
