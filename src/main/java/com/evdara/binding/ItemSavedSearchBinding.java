/*
 * Wraps a saved-search item: a RelativeLayout root with an alert checkbox, an arrow button, an
 * image, name and summary texts, and the root itself exposed again as container. inflate builds
 * the tree from R.layout.item_saved_search and passes it to bind. bind resolves five child ids in
 * order and throws naming the first one not found.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ItemSavedSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox alertCheckBox;

  /**
   * The root itself, reached without an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as ImageButton; a plain ImageView under image_arrow fails the assignment with
   * ClassCastException.
   */
  @NonNull
  public final ImageButton arrowButton;

  @NonNull
  public final ImageView savedImage;

  @NonNull
  public final TextView savedName;

  @NonNull
  public final TextView savedSummary;

  private ItemSavedSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox alertCheckBox, @NonNull RelativeLayout container,
      @NonNull ImageButton arrowButton, @NonNull ImageView savedImage, @NonNull TextView savedName,
      @NonNull TextView savedSummary) {
    this.rootView = rootView;
    this.alertCheckBox = alertCheckBox;
    this.container = container;
    this.arrowButton = arrowButton;
    this.savedImage = savedImage;
    this.savedName = savedName;
    this.savedSummary = savedSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // Lookups run in declaration order, and a break skips the return and reaches the throw with id
    // naming the failed lookup.
    missingId: {
      id = R.id.checkbox_alert;
      CheckBox alertCheckBox = rootView.findViewById(id);
      if (alertCheckBox == null) {
        break missingId;
      }

      // No lookup and no id change, so a cast failure here throws ClassCastException rather than
      // the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.image_arrow;
      ImageButton arrowButton = rootView.findViewById(id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.image_saved;
      ImageView savedImage = rootView.findViewById(id);
      if (savedImage == null) {
        break missingId;
      }

      id = R.id.text_saved_search_name;
      TextView savedName = rootView.findViewById(id);
      if (savedName == null) {
        break missingId;
      }

      id = R.id.text_saved_search_summary;
      TextView savedSummary = rootView.findViewById(id);
      if (savedSummary == null) {
        break missingId;
      }

      // The root is passed both as the root and as container.
      return new ItemSavedSearchBinding((RelativeLayout) rootView, alertCheckBox, container,
          arrowButton, savedImage, savedName, savedSummary);
    }
    // Only reached after one of the five lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
