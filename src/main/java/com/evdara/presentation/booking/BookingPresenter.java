/*
 * Presenter contract for the booking screen: attach a view, call init with the config and the
 * read-only flag, then forward resume and the three button clicks.
 */
package com.evdara.presentation.booking;

import com.evdara.presentation.base.PresenterLifecycle;

public interface BookingPresenter extends PresenterLifecycle<BookingView> {

    void init(final BookingConfig config, boolean readOnly);

    void onResume();

    void onPositiveClicked();

    void onNeutralClicked();

    void onCloseClicked();

}
