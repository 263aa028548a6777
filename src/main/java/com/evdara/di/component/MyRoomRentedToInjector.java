/*
 * Declares the single injection entry point for MyRoomRentedToActivity, extending ComponentBase.
 */
package com.evdara.di.component;

import com.evdara.presentation.myrooms.MyRoomRentedToActivity;

public interface MyRoomRentedToInjector extends ComponentBase {
    void injectMyRoomRentedTo(MyRoomRentedToActivity activity);
}
