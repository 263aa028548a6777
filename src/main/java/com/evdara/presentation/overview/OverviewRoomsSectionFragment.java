/*
 * Fragment that shows room pages in a horizontal pager with a dot indicator and a page counter. It
 * reads an amount from its arguments, attaches to the injected presenter in onViewCreated and
 * passes the amount to setPageCount. After that the presenter drives it. showRooms installs an
 * adapter wrapped in InfinitePagerAdapter, shows the indicator and listens for page changes, and
 * hideRooms installs a plain adapter and removes the indicator and the listener. Page changes flow
 * back through onPageChanged, and error states reach the screen through attachPresenter and the
 * injected ErrorDialogPresenter.
 */
package com.evdara.presentation.overview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.evdara.common.utils.ErrorDialogPresenter;
import com.evdara.common.utils.instadotview.InstaDotView;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.OverviewComponent;
import com.evdara.presentation.ErrorMvp;
import com.evdara.presentation.base.CoreFragment;
import com.evdara.presentation.main.MainActivity;

import es.inmovens.badi.R;

public class OverviewRoomsSectionFragment extends CoreFragment implements OverviewRoomsViewContract {

    /**
     * The key is prefixed with the class name so it can't clash with other keys in the same
     * Bundle.
     */
    private static final String EXTRA_AMOUNT_KEY =
            OverviewRoomsSectionFragment.class.getSimpleName() + ".EXTRA_AMOUNT";
    /**
     * Kept in a field so hideRooms can remove the very instance that showRooms added.
     */
    private final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            presenter.onPageChanged(position);
        }
    };
    @BindView(R.id.viewpager_overview_rooms)
    InfiniteViewPager viewPager;
    @BindView(R.id.view_overview_rooms_indicator)
    InstaDotView indicatorView;
    @BindView(R.id.text_overview_rooms_current_page_of_total)
    TextView currentPageOfTotalText;
    OverviewRoomsPresenterContract presenter;
    ErrorDialogPresenter navigator;

    public static OverviewRoomsSectionFragment newInstance(int amount) {
        OverviewRoomsSectionFragment fragment = new OverviewRoomsSectionFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_AMOUNT_KEY, amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_overview_rooms_section;
    }

    @Override
    protected ComponentBase provideDefaultComponent() {
        return ((MainActivity) getActivity()).getOverviewComponent();
    }

    @Override
    protected void injectComponent() {
        ((OverviewComponent) getComponent()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // getDimension returns pixels as a float, and the cast drops the fraction, so 12.75
        // becomes 12.
        viewPager.setPageMargin((int) getResources().getDimension(R.dimen.viewpager_overview_rooms_page_margin));
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached in onDestroy rather than onDestroyView, so it stays attached
        // to this fragment while the view is rebuilt.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, as for an instance not made with newInstance, getArguments is null
        // and this line throws. A missing key gives 0.
        int amount = getArguments().getInt(EXTRA_AMOUNT_KEY);
        // The presenter is attached before setPageCount so it can already call back into this view
        // while it handles the amount.
        presenter.attachView(this);
        presenter.setPageCount(amount);
    }

    @Override
    public boolean isReady() {
        // Reads false once removal has begun, even though the fragment is still added.
        return isAdded() && !isRemoving();
    }

    @Override
    public void openSection(String section) {
        ((MainActivity) getActivity()).searchInbox(section);
    }

    @Override
    public void setPadding(int height) {
        // The given value becomes the pager's layout height in pixels. setLayoutParams is what
        // triggers a new layout with that height.
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.height = height;
        viewPager.setLayoutParams(params);
        viewPager.invalidate();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void hideRooms() {
        // The plain adapter does not wrap around, and with the listener gone, page changes no
        // longer reach onPageChanged.
        indicatorView.setVisibility(View.GONE);
        viewPager.removeOnPageChangeListener(pageChangeListener);
        OverviewRoomsSectionAdapter adapter = new OverviewRoomsSectionAdapter(presenter);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void hideCounter() {
        currentPageOfTotalText.setVisibility(View.GONE);
    }

    @Override
    public void showRooms() {
        OverviewRoomsSectionAdapter adapter = new OverviewRoomsSectionAdapter(presenter);
        // The wrapper makes the pager loop past its last page. The indicator still gets the real
        // count from the inner adapter, so 3 rooms give 3 dots.
        com.antonyt.infiniteviewpager.InfinitePagerAdapter infiniteAdapter = new com.antonyt.infiniteviewpager.InfinitePagerAdapter(adapter);
        viewPager.setAdapter(infiniteAdapter);
        indicatorView.setNoOfPages(adapter.getItemCount());
        // The number of visible dots comes from an integer resource.
        indicatorView.setVisibleDotCounts(getViewContext().getResources().getInteger(R.integer.insta_dot_dots_count));
        indicatorView.setVisibility(View.VISIBLE);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void scrollTo(int pageNumber) {
        // Only the indicator moves. The pager itself is not scrolled here.
        indicatorView.onPageChange(pageNumber);
    }

    @Override
    public void attachPresenter(ErrorMvp presenter) {
        navigator.showIfChanged(getActivity(), presenter);
    }

    @Override
    public void showCounter(String pageOfTotal) {
        currentPageOfTotalText.setText(pageOfTotal);
        currentPageOfTotalText.setVisibility(View.VISIBLE);
    }

    // BaseView: the section shows its loading state per room card, and errors go through
    // attachPresenter, so these have nothing of their own to do.
    @Override
    public void showLoading() {
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void showError(String message) {
    }

    /**
     * Hides only the page counter. The pager and the indicator are left as they are.
     */
    @Override
    public void showEmptyState() {
        hideCounter();
    }

}
