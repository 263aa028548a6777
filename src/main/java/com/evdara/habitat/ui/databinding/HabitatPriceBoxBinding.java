/*
 * Binds a price box made of title, subtitle and price TextViews. It has no standalone inflate: the
 * layout is inflated straight into the given parent, and that parent becomes the root, so getRoot
 * returns the caller's ViewGroup rather than a view of its own.
 */
package com.evdara.habitat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdara.habitat.ui.R;

/**
 * View binding of habitat_price_box.xml.
 */
public final class HabitatPriceBoxBinding implements ViewBinding {
  /**
   * Typed as plain View because bind may receive the parent container, whatever its class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private HabitatPriceBoxBinding(@NonNull View rootView, @NonNull TextView textPrice, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textPrice = textPrice;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitatPriceBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checks the @NonNull contract at runtime, since the annotation does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind can then
    // search inside parent.
    inflater.inflate(R.layout.habitat_price_box, parent);
    return bind(parent);
  }

  @NonNull
  public static HabitatPriceBoxBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order price, subtitle, title; if several are absent, only the first
    // is named in the exception.
    missingId: {
      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new HabitatPriceBoxBinding(rootView, textPrice, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
