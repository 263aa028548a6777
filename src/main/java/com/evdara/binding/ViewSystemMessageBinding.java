/*
 * Binds a system-message view layout rooted in a LinearLayout, giving typed access to the message
 * text and a banner view. Callers inflate the layout themselves and pass its root to bind, which
 * checks both views in order, throws on the first missing one and otherwise returns an immutable
 * binding.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdara.views.HabitatBannerView;

import es.inmovens.badi.R;

public final class ViewSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMessageSystem;

  @NonNull
  public final HabitatBannerView viewBannerSuggestedRooms;

  private ViewSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMessageSystem, @NonNull HabitatBannerView viewBannerSuggestedRooms) {
    this.rootView = rootView;
    this.textMessageSystem = textMessageSystem;
    this.viewBannerSuggestedRooms = viewBannerSuggestedRooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSystemMessageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error after the block can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.text_message_system;
      TextView textMessageSystem = rootView.findViewById(id);
      if (textMessageSystem == null) {
        break missingId;
      }

      id = R.id.view_banner_suggested_rooms;
      // If a view with this ID exists but is not a HabitatBannerView, the implicit cast throws
      // ClassCastException instead of breaking out.
      HabitatBannerView viewBannerSuggestedRooms = rootView.findViewById(id);
      if (viewBannerSuggestedRooms == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // fails here.
      return new ViewSystemMessageBinding((LinearLayout) rootView, textMessageSystem,
          viewBannerSuggestedRooms);
    }
    // Converts the ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
