/*
 * Declares injection for four my-rooms fragments. Unlike its sibling components it extends no
 * interface, so it offers only these four methods.
 */
package com.evdara.di.component;

import com.evdara.presentation.myrooms.MyRoomActionsFragment;
import com.evdara.presentation.myrooms.MyRoomRentalFragment;
import com.evdara.presentation.myrooms.MyRoomsByStatusFragment;
import com.evdara.presentation.myrooms.MyRoomsFragment;

public interface MyRoomsComponent {

    void inject(MyRoomActionsFragment myRoomActionsFragment);

    void inject(MyRoomsFragment myRoomsFragment);

    void inject(MyRoomRentalFragment myRoomRentalFragment);

    void inject(MyRoomsByStatusFragment myRoomsByStatusFragment);

}
