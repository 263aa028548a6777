/*
 * Compound view that shows three house-rule checkboxes (smoker friendly, pet friendly, couples
 * accepted) and forwards their check changes to a HouseRulesListener. The constructor inflates the
 * layout into this view and reads styled attributes into interactive, useDefaults and ruleState.
 * onFinishInflate then binds the checkboxes with ButterKnife and applies fonts, clickability,
 * optional default visibility and one of three visual states. The binding is released on detach
 * and made again on a later attach. Callers show or hide rules with updateRulesVisibility, set
 * checked states with applyRules, and switch the look with showRegularState, showOnState or
 * showDisabledState.
 */
package com.evdara.presentation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.Unbinder;

import com.evdara.AttrIdTable;
import com.evdara.model.HouseRules;

import es.inmovens.badi.R;

public class HouseRulesPickerView extends LinearLayout {

    private static final Integer layoutId = R.layout.view_house_rules_picker;

    /**
     * Zero tells setCompoundDrawablesWithIntrinsicBounds to leave that side without a drawable.
     */
    private static final Integer noDrawableId = 0;
    private static final Integer regularColorId = R.color.selector_color_soft_dark_grey;
    private static final Integer onColorId = R.color.dark_grey;
    private static final Integer disabledColorId = R.color.medium_grey;

    /**
     * Set by inflateLayout; inflating with attachToRoot true returns this picker itself, which
     * then serves as the binding target.
     */
    private View rootView;
    /**
     * Non-null while the views are bound; onAttachedToWindow treats null as the signal to bind
     * again.
     */
    private Unbinder unbinder;
    private HouseRulesListener listener;

    /**
     * interactive, useDefaults and ruleState are filled from XML attributes in readAttributes and
     * applied once in applyInitialState.
     */
    private boolean interactive = false;
    private boolean useDefaults = false;

    // -1 value means not set
    private int ruleState = -1;

    @BindView(R.id.layout_house_rules_items)
    ViewGroup houseRulesLayout;
    @BindView(R.id.button_house_rule_smoker_friendly)
    CheckBox smokerFriendlyHouseRuleButton;
    @BindView(R.id.button_house_rule_pet_friendly)
    CheckBox petFriendlyHouseRuleButton;
    @BindView(R.id.button_house_rule_couples_accepted)
    CheckBox couplesAcceptedHouseRuleButton;

    /**
     * Only inflates and reads attributes; the checkboxes are not bound yet, so fonts and the
     * initial state wait for onFinishInflate.
     */
    public HouseRulesPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        readAttributes(attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds only when no binding is held: after a detach, or when onFinishInflate never ran
        // for this view.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(rootView, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unbinding nulls the bound views and can run only once per bind, so no view method may be
        // used while detached; a later attach binds again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before applyFonts and applyInitialState, because both touch the bound
        // checkboxes.
        unbinder = ButterKnife.bind(rootView, this);
        applyFonts();
        applyInitialState();
    }

    @OnCheckedChanged({R.id.button_house_rule_smoker_friendly,
            R.id.button_house_rule_pet_friendly,
            R.id.button_house_rule_couples_accepted})
    void onHouseRulesCheckedChanged(CompoundButton button, boolean isChecked) {
        // With no listener the change is dropped; the button id picks which callback receives the
        // new state.
        if (listener != null) {
            int id = button.getId();
            switch (id) {
                case R.id.button_house_rule_smoker_friendly:
                    listener.onSmokerFriendlyChanged(isChecked);
                    break;
                case R.id.button_house_rule_pet_friendly:
                    listener.onPetFriendlyChanged(isChecked);
                    break;
                case R.id.button_house_rule_couples_accepted:
                    listener.onCouplesAcceptedChanged(isChecked);
                    break;
            }
        }
    }

    public void showRules() {
        houseRulesLayout.setVisibility(View.VISIBLE);
    }

    public void applyDefaultRules() {
        updateRulesVisibility(HouseRules.createDefault());
    }

    public void setListener(HouseRulesListener listener) {
        this.listener = listener;
    }

    /**
     * Default rules hide the whole list. Otherwise each checkbox is shown only when its rule
     * holds, and the list is made visible. For example, rules with only pet friendly set leave
     * just the pet checkbox visible. rules must be non-null.
     */
    public void updateRulesVisibility(HouseRules rules) {
        if (rules.isDefault()) {
            hideRules();
        } else {
            setViewVisible(smokerFriendlyHouseRuleButton, rules.isSmokerFriendly());
            setViewVisible(petFriendlyHouseRuleButton, rules.isPetFriendly());
            setViewVisible(couplesAcceptedHouseRuleButton, rules.isCouplesAccepted());
            showRules();
        }
    }

    public void hideRules() {
        houseRulesLayout.setVisibility(View.GONE);
    }

    private void applyInitialState() {
        // Order: clickability first, then optional default visibility, then the visual state. A
        // ruleState outside 0 to 2 leaves the drawables and colors as the layout defines them.
        if (interactive) {
            enableClicks();
        } else {
            disableClicks();
        }
        if (useDefaults) {
            applyDefaultRules();
        }
        switch (ruleState) {
            case 0:
                showRegularState();
                break;
            case 1:
                showOnState();
                break;
            case 2:
                showDisabledState();
                break;
        }
    }

    private void applyFonts() {
        setFontStyle(smokerFriendlyHouseRuleButton);
        setFontStyle(petFriendlyHouseRuleButton);
        setFontStyle(couplesAcceptedHouseRuleButton);
    }

    private void inflateLayout() {
        rootView = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    private void readAttributes(AttributeSet attrs) {
        // The indices point into AttrIdTable.houseRulesPickerViewAttrs: 0 feeds interactive, 2
        // feeds useDefaults and 1 feeds ruleState. A missing state attribute yields 0, the regular
        // state, so the -1 initializer is replaced here.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, AttrIdTable.houseRulesPickerViewAttrs);
        try {
            interactive = attributes.getBoolean(0, false);
            useDefaults = attributes.getBoolean(2, false);
            ruleState = attributes.getInt(1, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            attributes.recycle();
        }
    }

    private void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the id as a ColorStateList, so a selector resource changes color with the checkbox's
     * state.
     */
    private void setTextColorRes(TextView view, int colorResId) {
        ColorStateList colorStateList = ContextCompat.getColorStateList(getContext(), colorResId);
        view.setTextColor(colorStateList);
    }

    private void applyDisabledTextColors() {
        setTextColorDisabled(smokerFriendlyHouseRuleButton);
        setTextColorDisabled(petFriendlyHouseRuleButton);
        setTextColorDisabled(couplesAcceptedHouseRuleButton);
    }

    private void applyOnTextColors() {
        setTextColorOn(smokerFriendlyHouseRuleButton);
        setTextColorOn(petFriendlyHouseRuleButton);
        setTextColorOn(couplesAcceptedHouseRuleButton);
    }

    private void applyRegularTextColors() {
        setTextColorRegular(smokerFriendlyHouseRuleButton);
        setTextColorRegular(petFriendlyHouseRuleButton);
        setTextColorRegular(couplesAcceptedHouseRuleButton);
    }

    private void setRuleDrawables(TextView view, Integer topDrawableId) {
        // Only the top drawable is set; left, right and bottom get noDrawableId, so any earlier
        // drawables on those sides are cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(noDrawableId, topDrawableId, noDrawableId, noDrawableId);
    }

    private void setFontStyle(TextView view) {
        // The font is looked up on each call, once per checkbox in applyFonts.
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.app_font_medium);
        view.setTypeface(typeface);
    }

    private void setTextColorDisabled(TextView view) {
        setTextColorRes(view, disabledColorId);
    }

    private void setTextColorOn(TextView view) {
        setTextColorRes(view, onColorId);
    }

    private void setTextColorRegular(TextView view) {
        setTextColorRes(view, regularColorId);
    }

    /**
     * Clickability only blocks toggling by touch; applyRules can still change the checked state.
     */
    public void disableClicks() {
        smokerFriendlyHouseRuleButton.setClickable(false);
        petFriendlyHouseRuleButton.setClickable(false);
        couplesAcceptedHouseRuleButton.setClickable(false);
    }

    public void enableClicks() {
        smokerFriendlyHouseRuleButton.setClickable(true);
        petFriendlyHouseRuleButton.setClickable(true);
        couplesAcceptedHouseRuleButton.setClickable(true);
    }

    /**
     * Each state method overwrites the top icon and text color of all three checkboxes, so the
     * last one called wins.
     */
    public void showDisabledState() {
        setRuleDrawables(smokerFriendlyHouseRuleButton, R.drawable.ic_house_rule_smoker_friendly_disabled);
        setRuleDrawables(petFriendlyHouseRuleButton, R.drawable.ic_house_rule_pet_friendly_disabled);
        setRuleDrawables(couplesAcceptedHouseRuleButton, R.drawable.ic_house_rule_couples_accepted_disabled);
        applyDisabledTextColors();
    }

    public void showOnState() {
        setRuleDrawables(smokerFriendlyHouseRuleButton, R.drawable.ic_house_rule_smoker_friendly_on);
        setRuleDrawables(petFriendlyHouseRuleButton, R.drawable.ic_house_rule_pet_friendly_on);
        setRuleDrawables(couplesAcceptedHouseRuleButton, R.drawable.ic_house_rule_couples_accepted_on);
        applyOnTextColors();
    }

    public void showRegularState() {
        setRuleDrawables(smokerFriendlyHouseRuleButton, R.drawable.button_house_rule_smoker_friendly);
        setRuleDrawables(petFriendlyHouseRuleButton, R.drawable.button_house_rule_pet_friendly);
        setRuleDrawables(couplesAcceptedHouseRuleButton, R.drawable.button_house_rule_couples_accepted);
        applyRegularTextColors();
    }

    /**
     * Sets the view representation of house rules
     */
    public void applyRules(HouseRules houseRules) {
        // setChecked fires the bound OnCheckedChangeListener when the state actually changes, so a
        // set listener also hears these programmatic updates.
        smokerFriendlyHouseRuleButton.setChecked(houseRules.isSmokerFriendly());
        petFriendlyHouseRuleButton.setChecked(houseRules.isPetFriendly());
        couplesAcceptedHouseRuleButton.setChecked(houseRules.isCouplesAccepted());
    }

    /**
     * Each callback receives the new checked state of one rule checkbox, dispatched from
     * onHouseRulesCheckedChanged.
     */
    public interface HouseRulesListener {
        void onSmokerFriendlyChanged(boolean checked);

        void onCouplesAcceptedChanged(boolean checked);

        void onPetFriendlyChanged(boolean checked);

    }
}
