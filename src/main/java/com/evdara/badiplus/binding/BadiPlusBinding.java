/*
 * Wraps the views of the activity_badi_plus layout so callers can reach each child through a typed
 * public field instead of repeated lookups. A caller either calls inflate, which builds the
 * hierarchy and passes it to bind, or calls bind directly on a root that is already inflated. bind
 * looks up all fourteen child views, and an instance is created only when every one is found. If
 * any is missing, it throws and names the first missing ID. The binding holds only these
 * references and keeps no other state.
 */
package com.evdara.badiplus.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.badiplus.R;

public final class BadiPlusBinding implements ViewBinding {
    public final Button continueButton;
    public final LinearLayout capabilitiesLayout;
    public final ImageView logoImage;
    public final LinearLayout planLayout;
    public final LinearLayout planPricingLayout;
    /**
     * Typed as plain View, so bind stores whatever view the layout places under layout_progress
     * without casting it.
     */
    public final View progressView;
    /**
     * Private and exposed only through getRoot. Its type is CoordinatorLayout because bind casts
     * the root it receives, so a layout whose root element is of another type fails in bind with a
     * ClassCastException.
     */
    private final CoordinatorLayout rootView;
    public final TextView capabilitiesTitle;
    public final TextView descriptionText;
    public final TextView disclaimerText;
    public final TextView priceOfferText;
    public final TextView priceText;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView vatInfoText;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field of an
     * instance is ever null. The parameter order differs from the field order, and ten parameters
     * are TextViews. Swapping two of them in the bind call would still compile but would silently
     * wire priceText to the offer view, for example.
     */
    private BadiPlusBinding(CoordinatorLayout rootView2, Button continueButton2, ImageView logoImage2, LinearLayout capabilitiesLayout2, LinearLayout planLayout2, LinearLayout planPricingLayout2, View progressView2, TextView capabilitiesTitle2, TextView descriptionText2, TextView disclaimerText2, TextView priceText2, TextView priceOfferText2, TextView titleText2, TextView vatInfoText2, Toolbar toolbar2) {
        this.rootView = rootView2;
        this.continueButton = continueButton2;
        this.logoImage = logoImage2;
        this.capabilitiesLayout = capabilitiesLayout2;
        this.planLayout = planLayout2;
        this.planPricingLayout = planPricingLayout2;
        this.progressView = progressView2;
        this.capabilitiesTitle = capabilitiesTitle2;
        this.descriptionText = descriptionText2;
        this.disclaimerText = disclaimerText2;
        this.priceText = priceText2;
        this.priceOfferText = priceOfferText2;
        this.titleText = titleText2;
        this.vatInfoText = vatInfoText2;
        this.toolbar = toolbar2;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent. Layout params written on the root element are therefore not
     * resolved against any container.
     */
    public static BadiPlusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, and attaching is done separately with addView.
     * This way the returned view is always the inflated root itself, which bind needs. Passing
     * attachToParent true with a null parent fails with a NullPointerException at addView.
     */
    public static BadiPlusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_badi_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required ID in a fixed order, from button_continue through toolbar. Each cast
     * throws ClassCastException if the view under that ID has a different type. The nesting means
     * a lookup runs only if every earlier one succeeded.
     */
    public static BadiPlusBinding bind(View rootView2) {
        int missingId;
        Button button = (Button) rootView2.findViewById(R.id.button_continue);
        if (button != null) {
            ImageView imageView = (ImageView) rootView2.findViewById(R.id.iv_badi_logo);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) rootView2.findViewById(R.id.layout_capabilities);
                if (linearLayout != null) {
                    LinearLayout linearLayout2 = (LinearLayout) rootView2.findViewById(R.id.layout_plan);
                    if (linearLayout2 != null) {
                        LinearLayout linearLayout3 = (LinearLayout) rootView2.findViewById(R.id.layout_plan_pricing);
                        if (linearLayout3 != null) {
                            View progressView2 = rootView2.findViewById(R.id.layout_progress);
                            if (progressView2 != null) {
                                TextView textView = (TextView) rootView2.findViewById(R.id.text_capabilities_title);
                                if (textView != null) {
                                    TextView textView2 = (TextView) rootView2.findViewById(R.id.text_description);
                                    if (textView2 != null) {
                                        TextView textView3 = (TextView) rootView2.findViewById(R.id.text_disclaimer);
                                        if (textView3 != null) {
                                            TextView textView4 = (TextView) rootView2.findViewById(R.id.text_price);
                                            if (textView4 != null) {
                                                TextView textView5 = (TextView) rootView2.findViewById(R.id.text_price_offer);
                                                if (textView5 != null) {
                                                    TextView textView6 = (TextView) rootView2.findViewById(R.id.text_title);
                                                    if (textView6 != null) {
                                                        TextView textView7 = (TextView) rootView2.findViewById(R.id.text_vat_info);
                                                        if (textView7 != null) {
                                                            Toolbar toolbar2 = (Toolbar) rootView2.findViewById(R.id.toolbar);
                                                            if (toolbar2 != null) {
                                                                // This is the only path that returns. Here all
                                                                // fourteen views are non-null and the root is cast
                                                                // to CoordinatorLayout.
                                                                return new BadiPlusBinding((CoordinatorLayout) rootView2, button, imageView, linearLayout, linearLayout2, linearLayout3, progressView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, toolbar2);
                                                            }
                                                            // Reached only when every other view was found and
                                                            // only the toolbar is absent.
                                                            missingId = R.id.toolbar;
                                                        } else {
                                                            missingId = R.id.text_vat_info;
                                                        }
                                                    } else {
                                                        missingId = R.id.text_title;
                                                    }
                                                } else {
                                                    missingId = R.id.text_price_offer;
                                                }
                                            } else {
                                                missingId = R.id.text_price;
                                            }
                                        } else {
                                            missingId = R.id.text_disclaimer;
                                        }
                                    } else {
                                        missingId = R.id.text_description;
                                    }
                                } else {
                                    missingId = R.id.text_capabilities_title;
                                }
                            } else {
                                missingId = R.id.layout_progress;
                            }
                        } else {
                            missingId = R.id.layout_plan_pricing;
                        }
                    } else {
                        missingId = R.id.layout_plan;
                    }
                } else {
                    missingId = R.id.layout_capabilities;
                }
            } else {
                missingId = R.id.iv_badi_logo;
            }
        } else {
            missingId = R.id.button_continue;
        }
        // Only the first missing ID in check order is reported. If both text_title and toolbar are
        // absent, the text_title branch sets missingId and the toolbar lookup never runs.
        // getResourceName gives the qualified package:type/entry form, so the message names the
        // exact resource.
        String resourceName = rootView2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
