/*
 * Inflates or binds a bullet-item layout and holds typed references to its icon ImageView and
 * label TextView under a LinearLayout root. Both inflate overloads lead into bind, which looks
 * each child up by id and, on the first one it cannot find, throws with that id's resource name.
 */
package com.evdara.habitat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdara.habitat.ui.R;

/**
 * View binding of habitat_bullet_item.xml.
 */
public final class HabitatBulletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textLabel;

  /**
   * Private, so instances come only from bind, after both children were found.
   */
  private HabitatBulletItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitatBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitatBulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here; the view is
    // added below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.habitat_bullet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitatBulletItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break out of this labeled block lets the code
    // after it name exactly the view that was missing.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new HabitatBulletItemBinding((LinearLayout) rootView, imageIcon, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
