/*
 * Compound view showing up to three flatmate counts, one text per group, each formatted with a
 * plurals resource and hidden when the count is missing or not positive. The layout is inflated in
 * the constructor and the views are bound in onFinishInflate. Detaching unbinds them, and
 * attaching binds them again. The stored unbinder both records whether the views are bound now and
 * is used to clear them.
 */
package com.evdara.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdara.common.utils.ViewUtils;

import es.inmovens.badi.R;

public class FlatmatesView extends LinearLayout {

    /**
     * With attachToRoot true, inflate returns the root passed in, so this holds this view itself.
     */
    private View inflatedView;
    private Unbinder unbinder;

    @BindView(R.id.text_male)
    TextView maleFlatmatesText, femaleFlatmatesText, nonBinaryFlatmatesText;

    public FlatmatesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        inflatedView = layoutInflater.inflate(R.layout.view_flatmates, this, true);
    }

    /**
     * Example: a count of 2 with the female plurals resource passes 2 both as the quantity that
     * picks the plural form and as the format argument. A null, zero or negative count hides the
     * text instead.
     */
    private void setFlatmatesCount(Integer flatmates, int resId, TextView flatmatesTextView) {
        if (flatmates != null && flatmates > 0) {
            flatmatesTextView.setText(
                    getResources().getQuantityString(resId, flatmates, flatmates));
            ViewUtils.show(flatmatesTextView);
        } else {
            ViewUtils.hide(flatmatesTextView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds only when nothing is bound, so an attach that follows onFinishInflate does not
        // bind a second time.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(inflatedView, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // This nulls the views, so the setters must not be called while detached; they are bound again on attach.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first binding for a view inflated from XML; it is later cleared on detach and
        // restored on attach.
        unbinder = ButterKnife.bind(inflatedView, this);
    }

    public void setFemaleFlatmates(Integer femaleFlatmates) {
        setFlatmatesCount(femaleFlatmates, R.plurals.female_flatmates_amount,
                femaleFlatmatesText);
    }

    public void setMaleFlatmates(Integer maleFlatmates) {
        setFlatmatesCount(maleFlatmates, R.plurals.male_flatmates_amount,
                maleFlatmatesText);
    }

    public void setNonBinaryFlatmates(Integer nonBinaryFlatmates) {
        setFlatmatesCount(nonBinaryFlatmates, R.plurals.non_binary_flatmates_amount,
                nonBinaryFlatmatesText);
    }
}
