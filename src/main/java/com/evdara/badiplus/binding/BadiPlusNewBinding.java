/*
 * Binds the activity_badi_plus_new layout: seventeen child views, including a close button, a
 * scroll view, a circular user image from the CircleImageView library and a padlock background,
 * are exposed as typed public fields. inflate creates the hierarchy and forwards it to bind. bind
 * can also be called on an existing root. bind resolves every ID in a fixed order and builds the
 * object only when all are present; otherwise it throws with the name of the first ID that was not
 * found. Nothing is cached beyond the view references the constructor stores.
 */
package com.evdara.badiplus.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.badiplus.R;

public final class BadiPlusNewBinding implements ViewBinding {
    public final ImageButton closeButton;
    public final LinearLayout capabilitiesLayout;
    public final Button continueButton;
    public final ImageView logoImage;
    public final ConstraintLayout matchingUserLayout;
    /**
     * Looked up and cast as CircleImageView, so the image_matching_user element must be that class
     * or a subclass, or bind throws ClassCastException.
     */
    public final CircleImageView matchingUserImage;
    public final LinearLayout planLayout;
    public final LinearLayout planPricingLayout;
    /**
     * Kept as plain View with no cast, so the layout may use any view type for
     * view_icon_padlock_background.
     */
    public final View padlockBackground;
    /**
     * Also uncast, so layout_progress can be any view type.
     */
    public final View progressView;
    public final ScrollView scrollView;
    /**
     * Only reachable through getRoot. bind casts the root to CoordinatorLayout, so the layout's
     * root element must be one.
     */
    private final CoordinatorLayout rootView;
    public final TextView descriptionText;
    public final TextView disclaimerText;
    public final TextView priceOfferText;
    public final TextView priceText;
    public final TextView titleText;
    public final TextView vatInfoText;

    /**
     * Called only from bind after all seventeen lookups succeeded, so every field is non-null.
     * Parameter order does not follow field order, and six parameters are TextViews and two are
     * plain Views. A reordered argument in bind would compile but bind the wrong view, so this
     * signature and the single call site must change together.
     */
    private BadiPlusNewBinding(CoordinatorLayout rootView2, ImageButton closeButton2, Button continueButton2, ImageView logoImage2, CircleImageView matchingUserImage2, LinearLayout capabilitiesLayout2, ConstraintLayout matchingUserLayout2, LinearLayout planLayout2, LinearLayout planPricingLayout2, View progressView2, ScrollView scrollView2, TextView descriptionText2, TextView disclaimerText2, TextView priceText2, TextView priceOfferText2, TextView titleText2, TextView vatInfoText2, View padlockBackground2) {
        this.rootView = rootView2;
        this.closeButton = closeButton2;
        this.continueButton = continueButton2;
        this.logoImage = logoImage2;
        this.matchingUserImage = matchingUserImage2;
        this.capabilitiesLayout = capabilitiesLayout2;
        this.matchingUserLayout = matchingUserLayout2;
        this.planLayout = planLayout2;
        this.planPricingLayout = planPricingLayout2;
        this.progressView = progressView2;
        this.scrollView = scrollView2;
        this.descriptionText = descriptionText2;
        this.disclaimerText = disclaimerText2;
        this.priceText = priceText2;
        this.priceOfferText = priceOfferText2;
        this.titleText = titleText2;
        this.vatInfoText = vatInfoText2;
        this.padlockBackground = padlockBackground2;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Gives back the exact view given to bind, for setContentView or for adding to a
        // container.
        return this.rootView;
    }

    /**
     * No parent is given, so layout params on the root element are not applied against any
     * container.
     */
    public static BadiPlusNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false on the inflater call so that it returns the inflated root
     * rather than the parent. The addView step then attaches it when asked. attachToParent true
     * with a null parent throws a NullPointerException from addView.
     */
    public static BadiPlusNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_badi_plus_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves IDs in the order button_close, button_continue, image_logo, image_matching_user,
     * the four layouts, scroll_view, the six texts and finally view_icon_padlock_background. Every
     * typed lookup is cast, so a view of the wrong class under a correct ID throws
     * ClassCastException rather than the missing-view error.
     */
    public static BadiPlusNewBinding bind(View rootView2) {
        int missingId;
        ImageButton imageButton = (ImageButton) rootView2.findViewById(R.id.button_close);
        if (imageButton != null) {
            Button button = (Button) rootView2.findViewById(R.id.button_continue);
            if (button != null) {
                ImageView imageView = (ImageView) rootView2.findViewById(R.id.image_logo);
                if (imageView != null) {
                    CircleImageView circleImageView = (CircleImageView) rootView2.findViewById(R.id.image_matching_user);
                    if (circleImageView != null) {
                        LinearLayout linearLayout = (LinearLayout) rootView2.findViewById(R.id.layout_capabilities);
                        if (linearLayout != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView2.findViewById(R.id.layout_matching_user);
                            if (constraintLayout != null) {
                                LinearLayout linearLayout2 = (LinearLayout) rootView2.findViewById(R.id.layout_plan);
                                if (linearLayout2 != null) {
                                    LinearLayout linearLayout3 = (LinearLayout) rootView2.findViewById(R.id.layout_plan_pricing);
                                    if (linearLayout3 != null) {
                                        View progressView2 = rootView2.findViewById(R.id.layout_progress);
                                        if (progressView2 != null) {
                                            ScrollView scrollView2 = (ScrollView) rootView2.findViewById(R.id.scroll_view);
                                            if (scrollView2 != null) {
                                                TextView textView = (TextView) rootView2.findViewById(R.id.text_description);
                                                if (textView != null) {
                                                    TextView textView2 = (TextView) rootView2.findViewById(R.id.text_disclaimer);
                                                    if (textView2 != null) {
                                                        TextView textView3 = (TextView) rootView2.findViewById(R.id.text_price);
                                                        if (textView3 != null) {
                                                            TextView textView4 = (TextView) rootView2.findViewById(R.id.text_price_offer);
                                                            if (textView4 != null) {
                                                                TextView textView5 = (TextView) rootView2.findViewById(R.id.text_title);
                                                                if (textView5 != null) {
                                                                    TextView textView6 = (TextView) rootView2.findViewById(R.id.text_vat_info);
                                                                    if (textView6 != null) {
                                                                        View padlockBackground2 = rootView2.findViewById(R.id.view_icon_padlock_background);
                                                                        if (padlockBackground2 != null) {
                                                                            // The single success path. It runs only after the
                                                                            // padlock background, the last view checked, was
                                                                            // found.
                                                                            return new BadiPlusNewBinding((CoordinatorLayout) rootView2, imageButton, button, imageView, circleImageView, linearLayout, constraintLayout, linearLayout2, linearLayout3, progressView2, scrollView2, textView, textView2, textView3, textView4, textView5, textView6, padlockBackground2);
                                                                        }
                                                                        // Set only when every earlier lookup succeeded and
                                                                        // just the padlock background is missing.
                                                                        missingId = R.id.view_icon_padlock_background;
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
                                                missingId = R.id.scroll_view;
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
                                missingId = R.id.layout_matching_user;
                            }
                        } else {
                            missingId = R.id.layout_capabilities;
                        }
                    } else {
                        missingId = R.id.image_matching_user;
                    }
                } else {
                    missingId = R.id.image_logo;
                }
            } else {
                missingId = R.id.button_continue;
            }
        } else {
            // Reached when the very first lookup fails. No other ID is examined in that case.
            missingId = R.id.button_close;
        }
        // Only one ID is reported even when several are absent. With both image_logo and
        // scroll_view missing, the image_logo branch runs first and scroll_view is never queried.
        // getResourceName yields the qualified package:type/entry name for the message.
        String resourceName = rootView2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
