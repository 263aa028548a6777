/*
 * Receives each room action a presenter reports; it extends Serializable.
 */
package com.evdara.presentation.myrooms;

import java.io.Serializable;

public interface RoomStateListener extends Serializable {
    void onRoomStateChanged(RoomActionMvp action);
}
