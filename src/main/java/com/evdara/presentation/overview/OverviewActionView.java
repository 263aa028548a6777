/*
 * Builds one tappable overview row from an ActivityFilter. The constructor inflates the row layout
 * into this LinearLayout, runs the ButterKnife bind and then passes itself to the
 * OverviewCardBinder's bindItem, which fills the row through the OverviewCardHolderView setters
 * below. Each setter changes only the text, visibility, colour or clickability of one child, or
 * the label view's animation. A tap on the row layout goes back to the same binder's onItemClick
 * with the stored action and position, so one binder both draws the row and handles its clicks.
 */
package com.evdara.presentation.overview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.model.ActivityFilter;
import com.evdara.presentation.premium.BadiPlusLabelView;
import com.evdara.common.utils.ViewUtils;

import es.inmovens.badi.R;

public class OverviewActionView extends LinearLayout implements OverviewCardHolderView {

    private final OverviewCardBinder presenter;
    private final ActivityFilter action;
    /**
     * Index handed back on click. It is -1 when the row was made with the three-argument
     * constructor.
     */
    private final int position;
    @BindView(R.id.layout_overview_action)
    ConstraintLayout overviewActionLayout;
    @BindView(R.id.image_overview_action)
    ImageView overviewActionIcon;
    @BindView(R.id.text_overview_action_title_enabled)
    TextView overviewActionTitleEnabledText;
    @BindView(R.id.text_overview_action_title_disabled)
    TextView overviewActionTitleDisabledText;
    @BindView(R.id.text_overview_action_description)
    TextView overviewActionDescriptionText;
    @BindView(R.id.text_overview_action_amount)
    TextView overviewActionAmountText;
    @BindView(R.id.text_overview_action_badi_plus_label)
    BadiPlusLabelView badiPlusLabelView;

    public OverviewActionView(Context context, OverviewCardBinder presenter, ActivityFilter action,  int position) {
        super(context);
        this.presenter = presenter;
        this.action = action;
        this.position = position;
        // The views are bound before bindItem runs because the binder at once calls setters that
        // touch the bound fields. Reversing these two calls would reach those fields while they
        // are still null.
        initView();
        presenter.bindItem(this, action);
    }


    public OverviewActionView(Context context, OverviewCardBinder presenter, ActivityFilter action) {
        super(context);
        this.presenter = presenter;
        this.action = action;
        position = -1;
        initView();
        presenter.bindItem(this, action);
    }

    private void initView() {
        // attachToRoot is true, so the inflated layout is added as a child of this view and the
        // returned view is this one.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_overview_action, this, true);
        ButterKnife.bind(view, this);
    }

    @Override
    public void setIcon(int drawableResId) {
        overviewActionIcon.setImageResource(drawableResId);
    }

    @Override
    public void showLabel(String text) {
        overviewActionTitleDisabledText.setText(text);
        overviewActionTitleDisabledText.setVisibility(View.VISIBLE);
    }

    @Override
    public void setVisible(boolean boosted) {
        // The flag sets only the label's animation. The label is shown whether the flag is true or
        // false, and only hideIcon hides it again.
        badiPlusLabelView.setAnimated(boosted);
        ViewUtils.show(badiPlusLabelView);
    }

    @Override
    public void showSubtitle(String text) {
        overviewActionAmountText.setText(text);
        overviewActionAmountText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBadgeText(String text) {
        overviewActionTitleEnabledText.setText(text);
        overviewActionTitleEnabledText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBadge() {
        // This changes only whether the row takes taps. Nothing is hidden, and showBadge sets it
        // back.
        overviewActionLayout.setClickable(false);
    }

    @Override
    public void hideIcon() {
        ViewUtils.hide(badiPlusLabelView);
    }

    @Override
    public void hideSubtitle() {
        overviewActionAmountText.setVisibility(View.GONE);
    }

    @Override
    public void showBadge() {
        overviewActionLayout.setClickable(true);
    }

    @Override
    public void setLabelText(String description) {
        overviewActionDescriptionText.setText(description);
        overviewActionDescriptionText.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearLabel() {
        overviewActionDescriptionText.setVisibility(View.GONE);
    }

    @Override
    public void showOpenIcon() {
        // Changes the amount text's colour and clears its background. Its text and visibility stay
        // under showSubtitle and hideSubtitle.
        overviewActionAmountText.setTextColor(ContextCompat.getColor(getContext(), R.color.habitat_info));
        overviewActionAmountText.setBackground(null);
    }

    @OnClick(R.id.layout_overview_action)
    public void onOverviewActionClick() {
        // Rows built without a position pass -1 here.
        presenter.onItemClick(action, position);
    }

}
