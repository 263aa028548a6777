/*
 * Presenter contract for the confirmation dialog: parameters are set first, onStart then renders,
 * and the click handlers report and close.
 */
package com.evdara.presentation.booking.confirmed;

import com.evdara.model.UserRole;
import com.evdara.presentation.base.PresenterLifecycle;

public interface BookingConfirmedPresenter extends PresenterLifecycle<BookingConfirmedView> {
  void onSecondaryClick();

  void onPrimaryClick();

  void onStart();

  void setConfirmationParams(boolean autoAccepted, UserRole userRole, boolean isUserVerified, int countSeekerSent, String listeName, BookingConfirmedListener listener);

}
