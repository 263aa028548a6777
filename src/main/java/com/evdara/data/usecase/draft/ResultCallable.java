/*
 * Holds a Room and returns it from call; RoomCreationSearchPresenter passes it to
 * getEntity().toSingle so that Single emits the Room.
 */
package com.evdara.data.usecase.draft;

import com.evdara.model.Room;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {

	public final Room result;

	public ResultCallable(Room r) {
		this.result = r;
	}

	@Override
	public final Object call() {
		return result;
	}
}
