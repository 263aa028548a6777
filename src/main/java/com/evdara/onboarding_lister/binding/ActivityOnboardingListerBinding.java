/*
 * Holds typed references to the views of the onboarding-lister activity layout, found once so
 * callers need no repeated findViewById calls. The inflate overloads create the layout and pass
 * its root to bind. bind looks up the eleven child views in a fixed order and stops at the first
 * absent one, throwing with that view's resource name. Only when all are found does it build the
 * binding around the root cast to CoordinatorLayout, which getRoot returns.
 */
package com.evdara.onboarding_lister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.onboarding_lister.R;

public final class ActivityOnboardingListerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which meets ViewBinding with the narrower
     * CoordinatorLayout type.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final Button buttonRoomCreation;
    @NonNull
    public final ImageView imageDiamond;
    @NonNull
    public final TextView textBenefit1;
    @NonNull
    public final TextView textBenefit2;
    @NonNull
    public final TextView textBenefit3;
    @NonNull
    public final TextView textBenefit4;
    @NonNull
    public final TextView textSection1Description;
    @NonNull
    public final TextView textSection1Title;
    @NonNull
    public final TextView textSection2Description;
    @NonNull
    public final TextView textSection2Title;
    @NonNull
    public final TextView textTitle;

    /**
     * All fields are final and set only here, so a binding's references never change after bind
     * returns.
     */
    private ActivityOnboardingListerBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonRoomCreation, @NonNull ImageView imageDiamond, @NonNull TextView textBenefit1, @NonNull TextView textBenefit2, @NonNull TextView textBenefit3, @NonNull TextView textBenefit4, @NonNull TextView textSection1Description, @NonNull TextView textSection1Title, @NonNull TextView textSection2Description, @NonNull TextView textSection2Title, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonRoomCreation = buttonRoomCreation;
        this.imageDiamond = imageDiamond;
        this.textBenefit1 = textBenefit1;
        this.textBenefit2 = textBenefit2;
        this.textBenefit3 = textBenefit3;
        this.textBenefit4 = textBenefit4;
        this.textSection1Description = textSection1Description;
        this.textSection1Title = textSection1Title;
        this.textSection2Description = textSection2Description;
        this.textSection2Title = textSection2Title;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOnboardingListerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingListerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added explicitly below. This
        // keeps the returned value the inflated root rather than the parent, which is what bind
        // needs. Passing attachToParent true with a null parent throws a NullPointerException at
        // addView.
        View root = layoutInflater.inflate(R.layout.activity_onboarding_lister, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingListerBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, when a lookup returns null, it names the
        // absent view. For example, if button_room_creation and image_diamond are found but
        // text_benefit_1 is not, the chain falls through with id equal to R.id.text_benefit_1, and
        // the exception message ends with that resource's name.
        int id = R.id.button_room_creation;
        Button buttonRoomCreation = (Button) view.findViewById(R.id.button_room_creation);
        if (buttonRoomCreation != null) {
            id = R.id.image_diamond;
            ImageView imageDiamond = (ImageView) view.findViewById(R.id.image_diamond);
            if (imageDiamond != null) {
                id = R.id.text_benefit_1;
                TextView textBenefit1 = (TextView) view.findViewById(R.id.text_benefit_1);
                if (textBenefit1 != null) {
                    id = R.id.text_benefit_2;
                    TextView textBenefit2 = (TextView) view.findViewById(R.id.text_benefit_2);
                    if (textBenefit2 != null) {
                        id = R.id.text_benefit_3;
                        TextView textBenefit3 = (TextView) view.findViewById(R.id.text_benefit_3);
                        if (textBenefit3 != null) {
                            id = R.id.text_benefit_4;
                            TextView textBenefit4 = (TextView) view.findViewById(R.id.text_benefit_4);
                            if (textBenefit4 != null) {
                                id = R.id.text_section_1_description;
                                TextView textSection1Description = (TextView) view.findViewById(R.id.text_section_1_description);
                                if (textSection1Description != null) {
                                    id = R.id.text_section_1_title;
                                    TextView textSection1Title = (TextView) view.findViewById(R.id.text_section_1_title);
                                    if (textSection1Title != null) {
                                        id = R.id.text_section_2_description;
                                        TextView textSection2Description = (TextView) view.findViewById(R.id.text_section_2_description);
                                        if (textSection2Description != null) {
                                            id = R.id.text_section_2_title;
                                            TextView textSection2Title = (TextView) view.findViewById(R.id.text_section_2_title);
                                            if (textSection2Title != null) {
                                                id = R.id.text_title;
                                                TextView textTitle = (TextView) view.findViewById(R.id.text_title);
                                                if (textTitle != null) {
                                                    // The root is cast without a check, so binding a
                                                    // view whose root is not a CoordinatorLayout throws
                                                    // ClassCastException even when all children exist.
                                                    return new ActivityOnboardingListerBinding((CoordinatorLayout) view, buttonRoomCreation, imageDiamond, textBenefit1, textBenefit2, textBenefit3, textBenefit4, textSection1Description, textSection1Title, textSection2Description, textSection2Title, textTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of the
        // first absent view, resolved through the view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
