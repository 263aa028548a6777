/*
 * Holds a RoomDraft2 and returns it from call; RoomCreationRoomPresenter passes it to
 * getEntity().toSingle so that Single emits the published draft.
 */
package com.evdara.data.usecase.draft;

import com.evdara.presentation.roomcreation.view.RoomDraft2;

import java.util.concurrent.Callable;

public final class RoomCreationResultCallable implements Callable {

	public final RoomDraft2 roomCreation;

	public RoomCreationResultCallable(RoomDraft2 roomCreation) {
		this.roomCreation = roomCreation;
	}

	@Override
	public final Object call() {
		return roomCreation;
	}
}
