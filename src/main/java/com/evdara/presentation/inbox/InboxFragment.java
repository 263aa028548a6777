/*
 * Inbox screen that acts as the InboxItemView for InboxListPresenter. It attaches itself in
 * onViewCreated and detaches in onDestroyView, and it forwards clicks, swipe refresh,
 * scroll-to-end, spinner choices and activity results to the presenter. The presenter drives the
 * screen back through the view methods. setPosition must run before the spinner, adapter or scroll
 * listener are used, because it creates them from a string-array resource id. A connection id set
 * with setPendingArchiveId is handed to the presenter once the view exists and is then cleared.
 */
package com.evdara.presentation.inbox;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdara.common.utils.EndlessScrollListener;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.core.fragment.StatusBarExtensionsKt;
import com.evdara.data.repository.remote.NetworkChangeReceiver;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.InboxComponent;
import com.evdara.model.Room;
import com.evdara.presentation.base.CoreFragment;
import com.evdara.common.utils.ViewUtils;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.visit.VisitDetailsFragment;

import es.inmovens.badi.R;

public class InboxFragment extends CoreFragment implements InboxItemView {

    /**
     * Intent extra read in onActivityResult to get the id of the connection to archive.
     */
    public static final String EXTRA_CONNECTION_ID_TO_ARCHIVE = InboxFragment.class.getSimpleName() + ".EXTRA_CONNECTION_ID_TO_ARCHIVE";
    /**
     * Used as the connection id when the result intent lacks the archive extra.
     */
    private static final Integer DEFAULT_CONNECTION_ID = 0;

    @BindView(R.id.spinner_category_connections)
    Spinner categoryConnectionsSpinner;
    @BindView(R.id.text_room_filter)
    TextView roomFilterText;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view_connections)
    RecyclerView connectionsRecyclerView;
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.button_menu_help)
    ImageButton menuHelpButton;
    @BindView(R.id.button_virtual_agent)
    TextView virtualAgentButton;
    @Inject
    InboxListPresenter presenter;
    @Inject
    VisitDetailsFragment visitDialogs;
    @Inject
    TextViewStyler textStyler;
    @Inject
    NetworkChangeReceiver connectivityReceiver;

    private EndlessScrollListener scrollListener;
    private ArrayAdapter<CharSequence> categoryAdapter;
    private ConnectionListAdapter connectionsAdapter;

    /**
     * Null when nothing is pending. It is consumed and cleared in onViewCreated, so it only takes
     * effect if it is set before the view is created.
     */
    private Integer pendingArchiveId = null;

    public static InboxFragment newInstance() {
        return new InboxFragment();
    }

    @Override
    public void showEmpty() {
        // Registers the connectivity receiver for the CONNECTIVITY_CHANGE broadcast. onConnected
        // unregisters it, and Android throws IllegalArgumentException if a receiver is
        // unregistered without being registered.
        getActivity().registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void hideEmpty() {
        ViewUtils.hide(menuHelpButton);
    }

    @Override
    public void setRefreshing(boolean value) {
        ((MainActivity) getActivity()).setSwitchEnabled(value);
    }

    @Override
    public void onRefresh() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        ViewUtils.show(roomFilterText);
    }

    @Override
    public void showTitle(String title) {
        // categoryAdapter exists only after setPosition, so this must not run before it.
        int position = categoryAdapter.getPosition(title);
        categoryConnectionsSpinner.setSelection(position);
    }

    @Override
    public void scrollToTop() {
        // Resets the endless-scroll state and is valid only after setupRecyclerView has created
        // the listener.
        scrollListener.reset();
    }

    @Override
    public void dismissDialog() {
        // The adapter reads everything from the presenter, so this rebinds every visible row with
        // current presenter data.
        connectionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBadge(int itemCount) {
        // Passes the child fragment manager, the count and null to visitDialogs.dispatchChoice.
        visitDialogs.dispatchChoice(getChildFragmentManager(), itemCount, null);
    }

    @Override
    protected ComponentBase provideDefaultComponent() {
        // The component comes from the host MainActivity, so this fragment only works inside that
        // activity.
        return ((MainActivity) getActivity()).getInboxComponent();
    }

    @Override
    public void onRetry() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void injectComponent() {
        ((InboxComponent) getComponent()).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inbox;
    }

    @Override
    public void setPosition(int connectionsCategoryPresenter) {
        setupRecyclerView();
        setupCategorySpinner(connectionsCategoryPresenter);
    }

    @Override
    public void onConnected() {
        getActivity().unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onDisconnected() {
        ViewUtils.show(virtualAgentButton);
    }

    @Override
    public void showLoading() {
        // Stops the swipe-to-refresh indicator, and hideLoading starts it.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void setPendingArchiveId(int archiveId) {
        pendingArchiveId = archiveId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached first so that the presenter calls that follow can reach it.
        presenter.attachView(this);
        presenter.showProgress();

        // Passes the pending id, possibly null, to the presenter and clears it so a recreated view
        // does not send it twice.
        archivePendingConnection();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Integer connectionId = null;
        Room room = null;
        // Both extras are read only when a result intent exists. With no intent, connectionId and
        // room stay null.
        boolean unstable = data != null;
        if (unstable) {
            // A missing extra gives DEFAULT_CONNECTION_ID, which is 0.
            connectionId = data.getIntExtra(EXTRA_CONNECTION_ID_TO_ARCHIVE, DEFAULT_CONNECTION_ID);
            // Reads the room stored under "extra_room", and the cast throws if a different
            // Serializable type was stored.
            room = (Room) data.getSerializableExtra("extra_room");
        }

        // Passes -1 as the third argument every time, along with the request and result codes.
        presenter.showConversation(requestCode, resultCode, -1, connectionId, room);
    }

    public void notifyRoomSelected(int positionInSubscription) {
        // The presenter is null until injection runs, so calls made before then are dropped.
        if (presenter != null) {
            presenter.showCount(positionInSubscription);
        }
    }

    @OnClick(R.id.button_menu_help)
    void onClickMenuHelp() {
        presenter.hideLoading();
    }

    @OnClick(R.id.button_virtual_agent)
    void onClickVirtualAgent() {
        presenter.hideProgress();
    }

    @Override
    public void onDestroyView() {
        // Detaches before super tears down the views, so the presenter stops calling into views
        // that are being destroyed.
        presenter.detachView();

        super.onDestroyView();
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the status bar again on every resume before the presenter's onResume runs.
        StatusBarExtensionsKt.setStatusBarSurface(getActivity());
        presenter.onResume();
    }

    @OnClick(R.id.text_room_filter)
    void onRoomFilterTextClick() {
        presenter.clearList();
    }

    public void setRoomFilter(String roomFilter) {
        if (presenter != null) {
            presenter.showEmptyMessage(roomFilter);
        }
    }

    @Override
    public void showToast(String roomFilter) {
        roomFilterText.setText(roomFilter);
    }

    @Override
    public void showSnackbar() {
        ViewUtils.highlightView(roomFilterText);
    }

    private void archivePendingConnection() {
        // The presenter receives null when no id was set.
        presenter.showTimestamp(pendingArchiveId);
        pendingArchiveId = null;
    }

    private void refreshConnections() {
        presenter.showLoading();
    }

    private void setupCategorySpinner(int categoryConnection) {
        // categoryConnection is an array resource id, and each entry is shown with
        // item_category_connection.
        categoryAdapter = ArrayAdapter.createFromResource(getActivity(), categoryConnection, R.layout.item_category_connection);
        categoryAdapter.setDropDownViewResource(R.layout.item_category_connection_dropdown);
        categoryConnectionsSpinner.setAdapter(categoryAdapter);
        categoryConnectionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The text of the chosen entry is sent to the presenter, not its position.
                presenter.showHeader((String) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(
                R.color.green,
                R.color.yellow
        );
        // A swipe triggers presenter.showLoading through refreshConnections.
        swipeRefreshLayout.setOnRefreshListener(this::refreshConnections);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());

        // The adapter shares this fragment's presenter and styler, so rows and screen state come
        // from the same presenter.
        connectionsAdapter = new ConnectionListAdapter(presenter, textStyler);
        connectionsRecyclerView.setLayoutManager(llm);
        connectionsRecyclerView.setAdapter(connectionsAdapter);

        // When the list nears its end, onLoadMore calls presenter.showError. Page changes are
        // ignored, and scrollToTop resets the listener.
        scrollListener = new EndlessScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.showError();
            }

            @Override
            public void onPageChanged(int page) {

            }
        };
        connectionsRecyclerView.addOnScrollListener(scrollListener);
    }
}
