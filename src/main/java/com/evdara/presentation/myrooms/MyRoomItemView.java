/*
 * Lets a presenter fill one room card: text for name, price, address and availability, the room
 * image, and toggles for the action buttons and for the rental row naming who booked or rented the
 * room. MyRoomsByStatusPresenter.bindItem receives this view together with a status and a
 * position.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.RoomList;

/**
 * One room card in a my rooms page.
 */
public interface MyRoomItemView {

    void setRoomName(String name);

    void hideRoomActions();

    void showOverflowRentalImage();

    void showRoomRentalLayout();

    void showRoomActions();

    void setRoomAvailability(String availability);

    void showBookingToUser(String bookedUserName);

    void showMultipleButtons();

    void hideMyRoomActionsLayout();

    void setRoomPrice(String price);

    void showRentedToUser(String rentedUserName);

    void loadRentalUserImage(RoomList room);

    void hideOverflowRentalImage();

    void hideRoomActionsMultipleButton();

    void hideRoomRentalLayout();

    void setRoomAddress(String address);

    void loadRoomImage(String url);
}
