package com.evdara.presentation.myrooms;

import com.evdara.model.RoomStatus;
import com.evdara.presentation.base.ReadyView;

/**
 * One page of the my rooms pager: the rooms of a single status.
 */
public interface MyRoomsByStatusView extends ReadyView {

    void showEmptyState(String title, String description);

    void hideEmptyView();

    void showEmptyView();

    void refreshAdapter();

    void hideLoadingMore();

    void hideLoadingView();

    void saveRestoreState(RoomStatus status, int position);

    void showLoadingMore();

    void showLoadingView();

    void scrollToPosition(int position);
}
