/*
 * Fragment that lists progress actions. It takes its graph from the hosting MainActivity's
 * overview component, attaches to the injected presenter once its view exists and detaches in
 * onDestroyView. The presenter drives it by toggling the spinner and by calling showListing once
 * per item. Each of those calls appends a new OverviewActionView to the layout, with the presenter
 * also serving as that row's binder.
 */
package com.evdara.presentation.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.OverviewComponent;
import com.evdara.model.ActivityFilter;
import com.evdara.presentation.base.CoreFragment;
import com.evdara.presentation.main.MainActivity;

import es.inmovens.badi.R;

public class OverviewProgressFragment extends CoreFragment implements OverviewProgressView {

    @BindView(R.id.view_progress)
    View progressView;
    @BindView(R.id.layout_progress)
    LinearLayout overviewProgressLayout;

    OverviewProgressScreen presenter;

    public static OverviewProgressFragment newInstance() {
        return new OverviewProgressFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_overview_progress;
    }

    @Override
    protected ComponentBase provideDefaultComponent() {
        // A host other than MainActivity fails here with a ClassCastException.
        return ((MainActivity) getActivity()).getOverviewComponent();
    }

    @Override
    protected void injectComponent() {
        ((OverviewComponent) getComponent()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching here, paired with attachView in onViewCreated, ties the presenter to one
        // view's lifetime.
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * The presenter calls hideLoading as the listings are asked for and showLoading once they are
     * in, so the spinner shows in hideLoading and goes in showLoading.
     */
    @Override
    public void showLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showListing(ActivityFilter item) {
        // Rows are only ever added here. A second round of showListing calls stacks new rows under
        // the ones already shown.
        OverviewActionView actionView = new OverviewActionView(getContext(), presenter, item);
        overviewProgressLayout.addView(actionView);
    }

}
