/*
 * Lets a caller read or replace the Booking an object holds.
 */
package com.evdara.presentation.booking;

import com.evdara.model.Booking;

public interface BookingHolder {
  Booking getBooking();

  void setBooking(Booking bookingRequest);

}
