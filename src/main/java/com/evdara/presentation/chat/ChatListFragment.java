/*
 * Shows the user's accepted chats in a paged list and lets a long press select a chat for block,
 * unblock or leave actions through a contextual action mode. The presenter drives the screen: it
 * is attached in onCreateView, resumed and paused with the fragment, and calls back into the view
 * methods to fill the list, toggle the progress, empty and error views, and change or clear the
 * selection. Paging runs from the scroll listener to presenter.loadChats and back through
 * showChats, which records the highest page the listener may request. Selection lives in the
 * adapter, while actionMode and actionModeActive track the contextual toolbar; clearSelection
 * resets all of them together.
 */
package com.evdara.presentation.chat;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.EndlessScrollListener;
import com.evdara.data.model.entity.AcceptedInvitation;
import com.evdara.data.model.entity.ChatMessage;
import com.evdara.data.model.entity.NavigationTarget;
import com.evdara.presentation.base.BaseFragment;
import com.evdara.presentation.chat.ChatListContract.ChatListView;
import com.evdara.presentation.main.MainActivity;

import es.inmovens.badi.R;

import java.util.List;

public class ChatListFragment extends BaseFragment implements ChatListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_progress)
    View progressView;

    @BindView(R.id.recycler_view_chat_list)
    RecyclerView chatListRecyclerView;

    @BindView(R.id.view_chat_list_empty)
    View chatListEmptyView;

    @BindView(R.id.view_chat_list_error)
    View chatListErrorView;

    /**
     * Not assigned anywhere in this class; it must be set by the inject(this) call in onCreate
     * before onCreateView uses it.
     */
    ChatListPresenter presenter;

    private ChatListAdapter chatListAdapter;
    private Unbinder unbinder;
    private EndlessScrollListener scrollListener;
    private ActionMode actionMode;

    /**
     * Highest page number that onLoadMore may request, updated by every showChats call.
     */
    private int currentPage = 1;
    // While the action mode is active, clicks toggle the selection instead of opening the chat
    private boolean actionModeActive = false;

    public static ChatListFragment newInstance() {
        return new ChatListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so onCreateView can run again on the same
        // instance and re-bind views and re-attach the presenter.
        setRetainInstance(true);
        ((MainActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        setupToolbar();
        setupRecyclerView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so the presenter must return the same
        // receiver object both times or unregisterReceiver throws.
        registerConnectivityReceiver();
        presenter.resume();
    }

    @Override
    public void onPause() {
        unregisterConnectivityReceiver();
        presenter.pause();
        super.onPause();
    }

    private void setupToolbar() {
        toolbar.setTitle(getString(R.string.chat_title));
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls that arrive before onCreate has injected the presenter.
        if (presenter != null && isVisibleToUser) {
            presenter.onViewVisible();
        }
        if (!isVisibleToUser) {
            // Leaving the screen ends any open action mode so a selection does not linger while
            // hidden.
            clearSelection();
        }
    }

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
                // Guards against running ahead of the presenter: with currentPage 2 recorded by
                // showChats, a request for page 2 is passed on, but a request for page 3 is
                // ignored until showChats records a higher page.
                if (currentPage <= ChatListFragment.this.currentPage) {
                    presenter.loadChats(currentPage);
                }
            }

            @Override
            public void onItemCountChanged(int totalItemsCount) {
            }
        };

        chatListAdapter = new ChatListAdapter(getViewContext());
        chatListAdapter.setBookingAdVisible(presenter.isBookingAdVisible());
        chatListAdapter.setListener(adapterListener);
        chatListRecyclerView.setLayoutManager(layoutManager);
        chatListRecyclerView.setAdapter(chatListAdapter);
        chatListRecyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Routes item clicks by mode: outside the action mode a click opens the chat and a long click
     * starts the mode, inside it a click toggles that row's selection.
     */
    private ChatListAdapter.ChatItemListener adapterListener = new ChatListAdapter.ChatItemListener() {
        @Override
        public void onChatClick2(AcceptedInvitation chat, int position) {
            if (!actionModeActive) {
                bookingNavigator.open(getActivity(), chat.getId());
            } else {
                chatListAdapter.toggleSelection(position);
                refreshActionMode();
            }
        }

        @Override
        public void onChatLongClick2(AcceptedInvitation chat, int position) {
            if (!actionModeActive) {
                // The mode is started before toggling so refreshActionMode has a non-null
                // actionMode to invalidate and the menu reflects the new selection.
                startActionMode();
                chatListAdapter.toggleSelection(position);
                refreshActionMode();
            }
        }

        @Override
        public void onChatNotFound() {
            presenter.onChatNotFound();
        }

        @Override
        public void onBookingAdClick() {
            bookingNavigator.open(getActivity(), presenter.getBookingAd());
        }
    };

    private void registerConnectivityReceiver() {
        getActivity().registerReceiver(presenter.getConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterConnectivityReceiver() {
        getActivity().unregisterReceiver(presenter.getConnectivityReceiver());
    }

    private void startActionMode() {
        // Prevents a second contextual toolbar from being started while one is already showing.
        if (actionMode == null) {
            actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
            actionModeActive = true;
        }
    }

    /**
     * Leaves the menu untouched when nothing is selected. For a manageable chat that is blocked,
     * block is hidden while unblock and leave are shown; for a chat that cannot be managed, all
     * three are hidden.
     */
    private void updateMenuItems(Menu menu) {
        final AcceptedInvitation chat = chatListAdapter.getSelectedChat();
        if (chat != null) {
            if (chat.canBeManaged()) {
                menu.findItem(R.id.action_block_chat).setVisible(!chat.isBlocked());
                menu.findItem(R.id.action_unblock_chat).setVisible(chat.isBlocked());
                menu.findItem(R.id.action_leave_chat).setVisible(true);
            } else {
                menu.findItem(R.id.action_block_chat).setVisible(false);
                menu.findItem(R.id.action_unblock_chat).setVisible(false);
                menu.findItem(R.id.action_leave_chat).setVisible(false);
            }
        }
    }

    private void refreshActionMode() {
        if (actionMode != null) {
            // Invalidating makes the action mode call onPrepareActionMode, which re-runs
            // updateMenuItems for the current selection.
            actionMode.invalidate();
        }
    }

    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            actionMode.getMenuInflater().inflate(R.menu.chat_list, menu);
            updateMenuItems(menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            updateMenuItems(menu);
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            boolean handled = false;
            final AcceptedInvitation chat = chatListAdapter.getSelectedChat();
            if (chat != null) {
                switch (menuItem.getItemId()) {
                    case R.id.action_block_chat:
                        presenter.blockChat(chat.getId());
                        handled = true;
                        break;
                    case R.id.action_unblock_chat:
                        presenter.unblockChat(chat.getId());
                        handled = true;
                        break;
                    case R.id.action_leave_chat:
                        presenter.leaveChat(chat.getId());
                        handled = true;
                        break;
                    default:
                        break;
                }
                // Once a request has been sent, all three actions stay disabled until the
                // presenter calls enableChatActions, so repeated taps cannot send the same request
                // twice.
                if (handled) {
                    actionMode.getMenu().findItem(R.id.action_block_chat).setEnabled(false);
                    actionMode.getMenu().findItem(R.id.action_unblock_chat).setEnabled(false);
                    actionMode.getMenu().findItem(R.id.action_leave_chat).setEnabled(false);
                }
            }
            return handled;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // Runs whether the mode was closed by the user or finished in code, so the adapter
            // selection and mode fields are reset in both cases.
            clearSelection();
        }
    };

    @Override
    public void addChat(ChatMessage chatMessage) {
        chatListAdapter.updateChat(chatMessage);
    }

    @Override
    public void showChats(List<AcceptedInvitation> chats, Integer chatsTotal, int startIndex, int currentPage) {
        this.currentPage = currentPage;
        chatListAdapter.setBookingAdVisible(presenter.isBookingAdVisible());
        // A start index of 1 means a fresh first page: the list is replaced and the scroll
        // listener's counters are reset so endless loading starts over; any other index appends.
        if (startIndex == 1) {
            scrollListener.resetState();
            chatListAdapter.setChats(chats, chatsTotal);
        } else {
            chatListAdapter.addChats(chats, chatsTotal);
        }
        // New data can change which chat is selected, so the menu items are recomputed.
        refreshActionMode();
    }

    @Override
    public void showChatList() {
        chatListRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideChatList() {
        chatListRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        chatListEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        chatListEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void navigateTo(NavigationTarget target) {
        ((MainActivity) getActivity()).navigateTo(target);
    }

    @Override
    public void selectChat(Integer position) {
        chatListAdapter.updateChatFlag(position, true);
        refreshActionMode();
    }

    @Override
    public void deselectChat(Integer position) {
        chatListAdapter.updateChatFlag(position, false);
        refreshActionMode();
    }

    @Override
    public void removeChat(Integer position) {
        // Removing a row ends the selection and closes the action mode, since the selected chat
        // may be the one removed.
        chatListAdapter.removeChat(position);
        clearSelection();
    }

    @Override
    public void enableChatActions() {
        if (actionMode != null) {
            actionMode.getMenu().findItem(R.id.action_block_chat).setEnabled(true);
            actionMode.getMenu().findItem(R.id.action_unblock_chat).setEnabled(true);
            actionMode.getMenu().findItem(R.id.action_leave_chat).setEnabled(true);
        }
    }

    @Override
    public void clearSelection() {
        // Null checks allow this to run before onCreateView, for example from setUserVisibleHint,
        // or when no action mode is open.
        if (chatListAdapter != null) {
            chatListAdapter.clearSelection();
        }
        if (actionMode != null) {
            actionMode.finish();
            // Fields are reset after finish so the next long click can start a new action mode.
            actionMode = null;
            actionModeActive = false;
        }
    }

    @Override
    public void showEmptyIfNoItems() {
        // Only ever shows the empty view; hiding it is left to hideEmptyView.
        if (chatListAdapter != null && chatListAdapter.getItemCount() <= 0) {
            showEmptyView();
        }
    }

    @Override
    public void showBlockedDialog() {
        DialogUtils.showBookingDialog(getActivity(), bookingNavigator, presenter.getBookingAd());
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        chatListErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorView() {
        chatListErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        DialogUtils.createAlertDialog(getViewContext(), getString(R.string.error_warning), message).show();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

}
