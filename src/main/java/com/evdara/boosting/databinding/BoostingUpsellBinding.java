/*
 * Binds the views of the boosting upsell screen layout to typed fields, so callers reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind, which looks
 * up thirteen required child views by ID and throws on the first one missing. Compared with the
 * standalone screen binding, the only extra view is buttonSecondary, checked right after
 * buttonPrimary. Because only bind calls the private constructor, every public field of a returned
 * instance is non-null, and getRoot returns the CoordinatorLayout at the top of the tree.
 */
package com.evdara.boosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.boosting.R;

public final class BoostingUpsellBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as CoordinatorLayout because bind casts the
   * root to that class.
   */
  private final CoordinatorLayout rootView;

  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final LinearLayout layoutCapabilities;

  public final LinearLayout layoutPlan;

  public final LinearLayout layoutPlanPricing;

  /**
   * Declared as plain View, so any widget class carrying the layout_progress ID satisfies bind.
   */
  public final View layoutProgress;

  public final TextView textCapabilitiesTitle;

  public final TextView textDisclaimer;

  public final TextView textPrice;

  public final TextView textPriceOffer;

  public final TextView textTitle;

  public final TextView textVatInfo;

  public final Toolbar toolbar;

  /**
   * Private, so instances exist only after bind has checked every argument for null.
   */
  private BoostingUpsellBinding(CoordinatorLayout rootView,
      Button buttonPrimary, Button buttonSecondary,
      LinearLayout layoutCapabilities, LinearLayout layoutPlan,
      LinearLayout layoutPlanPricing, View layoutProgress,
      TextView textCapabilitiesTitle, TextView textDisclaimer,
      TextView textPrice, TextView textPriceOffer, TextView textTitle,
      TextView textVatInfo, Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.layoutCapabilities = layoutCapabilities;
    this.layoutPlan = layoutPlan;
    this.layoutPlanPricing = layoutPlanPricing;
    this.layoutProgress = layoutProgress;
    this.textCapabilitiesTitle = textCapabilitiesTitle;
    this.textDisclaimer = textDisclaimer;
    this.textPrice = textPrice;
    this.textPriceOffer = textPriceOffer;
    this.textTitle = textTitle;
    this.textVatInfo = textVatInfo;
    this.toolbar = toolbar;
  }

  /**
   * Returns CoordinatorLayout instead of View, so callers get the concrete root type without
   * casting.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root receives no layout params from a container and is not attached
   * anywhere.
   */
  public static BoostingUpsellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BoostingUpsellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root and not the
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_boosting_upsell, parent, false);
    // Adding the view manually keeps root pointing at the layout's own top view for bind; a null
    // parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BoostingUpsellBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // left on the lookup that failed.
    missingId: {
      id = R.id.button_primary;
      Button buttonPrimary = rootView.findViewById(id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = rootView.findViewById(id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.layout_capabilities;
      LinearLayout layoutCapabilities = rootView.findViewById(id);
      if (layoutCapabilities == null) {
        break missingId;
      }

      id = R.id.layout_plan;
      LinearLayout layoutPlan = rootView.findViewById(id);
      if (layoutPlan == null) {
        break missingId;
      }

      id = R.id.layout_plan_pricing;
      LinearLayout layoutPlanPricing = rootView.findViewById(id);
      if (layoutPlanPricing == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.text_capabilities_title;
      TextView textCapabilitiesTitle = rootView.findViewById(id);
      if (textCapabilitiesTitle == null) {
        break missingId;
      }

      id = R.id.text_disclaimer;
      TextView textDisclaimer = rootView.findViewById(id);
      if (textDisclaimer == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_offer;
      TextView textPriceOffer = rootView.findViewById(id);
      if (textPriceOffer == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_vat_info;
      TextView textVatInfo = rootView.findViewById(id);
      if (textVatInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a CoordinatorLayout,
      // even though all thirteen lookups succeeded.
      return new BoostingUpsellBinding((CoordinatorLayout) rootView, buttonPrimary,
          buttonSecondary, layoutCapabilities, layoutPlan, layoutPlanPricing, layoutProgress,
          textCapabilitiesTitle, textDisclaimer, textPrice, textPriceOffer, textTitle,
          textVatInfo, toolbar);
    }
    // For example, a layout lacking button_secondary stops after the second lookup with id equal
    // to R.id.button_secondary, and the message names it in the form package:id/button_secondary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
