package com.evdara.recommendations.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.premium.BadiPlusLabelView;

import es.inmovens.badi.recommendations.R;

/**
 * A view binding class for the view {@code es.inmovens.badi.recommendations.R.layout.dialog_tip_recommendations}.
 *
 * @see #bind(View)
 * @see #inflate(LayoutInflater)
 * @see #inflateWithParent(LayoutInflater, ViewGroup, boolean)
 */
public final class DialogTipRecommendationsBinding implements ViewBinding {
    /**
     * The dialog root is a RelativeLayout. It has three steps, each bound as a number, title and
     * description text.
     */
    private final RelativeLayout rootView;

    /**
     * Binds field: R.id.button_done -> android.widget.Button.
     */
    public final Button doneButton;

    /**
     * Binds field: R.id.text_description -> android.widget.TextView.
     */
    public final TextView descriptionText;

    /**
     * Binds field: R.id.text_step_1 -> android.widget.TextView.
     */
    public final TextView step1Text;

    /**
     * Binds field: R.id.text_step_1_description -> android.widget.TextView.
     */
    public final TextView step1Description;

    /**
     * Binds field: R.id.text_step_1_title -> android.widget.TextView.
     */
    public final TextView step1Title;

    /**
     * Binds field: R.id.text_step_2 -> android.widget.TextView.
     */
    public final TextView step2Text;

    /**
     * Binds field: R.id.text_step_2_description -> android.widget.TextView.
     */
    public final TextView step2Description;

    /**
     * Binds field: R.id.text_step_2_title -> android.widget.TextView.
     */
    public final TextView step2Title;

    /**
     * Binds field: R.id.text_step_3 -> android.widget.TextView.
     */
    public final TextView step3Text;

    /**
     * Binds field: R.id.text_step_3_description -> android.widget.TextView.
     */
    public final TextView step3Description;

    /**
     * Binds field: R.id.text_step_3_title -> android.widget.TextView.
     */
    public final TextView step3Title;

    /**
     * Binds field: R.id.text_title -> android.widget.TextView.
     */
    public final TextView titleText;

    /**
     * Binds field: R.id.view_badi_plus_label -> com.evdara.presentation.premium.BadiPlusLabelView.
     */
    public final BadiPlusLabelView viewBadiPlusLabel;

    private DialogTipRecommendationsBinding(RelativeLayout rootView, Button doneButton, TextView descriptionText,
                                            TextView step1Text, TextView step1Description, TextView step1Title,
                                            TextView step2Text, TextView step2Description, TextView step2Title,
                                            TextView step3Text, TextView step3Description, TextView step3Title,
                                            TextView titleText, BadiPlusLabelView badiPlusLabel) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.descriptionText = descriptionText;
        this.step1Text = step1Text;
        this.step1Description = step1Description;
        this.step1Title = step1Title;
        this.step2Text = step2Text;
        this.step2Description = step2Description;
        this.step2Title = step2Title;
        this.step3Text = step3Text;
        this.step3Description = step3Description;
        this.step3Title = step3Title;
        this.titleText = titleText;
        this.viewBadiPlusLabel = badiPlusLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link #getRoot()} and bind fields with actual views.
     *
     * @see #bind(View)
     * @see #inflateWithParent(LayoutInflater, ViewGroup, boolean)
     */
    public static DialogTipRecommendationsBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller decides where the view goes.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates {@link #getRoot()} and bind fields with actual views.
     *
     * @see #bind(View)
     * @see #inflate(LayoutInflater)
     */
    public static DialogTipRecommendationsBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent,
                                                                    boolean attachToParent) {
        // Inflates unattached so bind receives the layout root, not the parent. With
        // attachToParent true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_tip_recommendations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogTipRecommendationsBinding.bind(root);
    }

    /**
     * Binds the view and its children with a new instance of {@link DialogTipRecommendationsBinding}.
     *
     * <p>If the provided view doesn't contain all views requested by the view binding class,
     * a {@link NullPointerException} will be thrown.</p>
     *
     * @throws NullPointerException If the provided view doesn't contain all children views requested by the view binding class.
     */
    public static DialogTipRecommendationsBinding bind(View viewRoot) {
        // Each lookup stores its ID here first. The first view that is absent breaks out with id
        // still naming it, so the message identifies exactly that view. Views after it are never
        // checked.
        int id;
        missingId:
        {
            // Lookups run in field order. If several views are missing, only the first in this
            // order is reported.
            id = R.id.button_done;
            Button doneButton = viewRoot.findViewById(id);
            if (doneButton == null) {
                break missingId;
            }

            // text_description also exists in the empty-state layout. findViewById searches only
            // under viewRoot, so the shared ID does not clash here.
            id = R.id.text_description;
            TextView descriptionText = viewRoot.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.text_step_1;
            TextView step1Text = viewRoot.findViewById(id);
            if (step1Text == null) {
                break missingId;
            }

            id = R.id.text_step_1_description;
            TextView step1Description = viewRoot.findViewById(id);
            if (step1Description == null) {
                break missingId;
            }

            id = R.id.text_step_1_title;
            TextView step1Title = viewRoot.findViewById(id);
            if (step1Title == null) {
                break missingId;
            }

            id = R.id.text_step_2;
            TextView step2Text = viewRoot.findViewById(id);
            if (step2Text == null) {
                break missingId;
            }

            id = R.id.text_step_2_description;
            TextView step2Description = viewRoot.findViewById(id);
            if (step2Description == null) {
                break missingId;
            }

            id = R.id.text_step_2_title;
            TextView step2Title = viewRoot.findViewById(id);
            if (step2Title == null) {
                break missingId;
            }

            id = R.id.text_step_3;
            TextView step3Text = viewRoot.findViewById(id);
            if (step3Text == null) {
                break missingId;
            }

            id = R.id.text_step_3_description;
            TextView step3Description = viewRoot.findViewById(id);
            if (step3Description == null) {
                break missingId;
            }

            id = R.id.text_step_3_title;
            TextView step3Title = viewRoot.findViewById(id);
            if (step3Title == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView titleText = viewRoot.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // This ID is also bound in the activity layout. Each binding resolves it under its own
            // root, so each gets its own label view.
            id = R.id.view_badi_plus_label;
            BadiPlusLabelView badiPlusLabel = viewRoot.findViewById(id);
            if (badiPlusLabel == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Any other type throws ClassCastException instead
            // of the documented NullPointerException.
            return new DialogTipRecommendationsBinding((RelativeLayout) viewRoot, doneButton, descriptionText,
                    step1Text, step1Description, step1Title, step2Text, step2Description, step2Title, step3Text,
                    step3Description, step3Title, titleText, badiPlusLabel);
        }
        // getResourceName gives the full name in package:type/entry form, which is more useful in
        // the message than the raw integer.
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
