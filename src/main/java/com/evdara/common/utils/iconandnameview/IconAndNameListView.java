/*
 * Layout view that shows icon-and-name items in a RecyclerView and passes the work on to a
 * presenter. After inflation it binds its child views and attaches itself to the presenter. Items
 * given to setItems go straight to the presenter. When it leaves the window it releases the
 * bindings and detaches the presenter. Its BaseView state callbacks do nothing.
 */
package com.evdara.common.utils.iconandnameview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdara.model.IconAndNameItem;

import es.inmovens.badi.R;

import java.util.List;

public class IconAndNameListView extends LinearLayout implements IconAndNameView {

    private Unbinder unbinder;

    @BindView(R.id.recycler_view_icon_and_name)
    RecyclerView iconAndNameRecyclerView;

    IconAndNameListPresenter presenter;

    private View sourceView;

    protected IconAndNameListView() {
        super(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation has finished, because the recycler view child does
        // not exist before then.
        unbinder = ButterKnife.bind(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unbinding clears the recycler view field, and a second unbind without a new bind throws.
        unbinder.unbind();
        presenter.detach();
        super.onDetachedFromWindow();
    }

    public <T extends IconAndNameItem> void setItems(List<T> items) {
        presenter.setItems(items);
    }

    /** BaseView: the list has no loading, error or empty state of its own to show. */
    @Override
    public void showLoading() {
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showEmptyState() {
    }

    /**
     * Gives the presenter this layout's own context.
     */
    @Override
    public android.content.Context getViewContext() {
        return getContext();
    }

}
