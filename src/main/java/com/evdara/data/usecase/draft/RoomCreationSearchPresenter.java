/*
 * Updates a room from a stored draft as a use case and delivers the resulting Room.
 * buildObservable calls RoomCreationService.updateRoom, then waits on locationRepository's
 * getEntity and emits the updated Room once that finishes. execute stores the draft first, because
 * buildObservable reads it.
 */
package com.evdara.data.usecase.draft;

import com.evdara.data.mapper.DataWrapper;
import com.evdara.data.repository.RoomCreationService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.Room;
import com.evdara.presentation.roomcreation.view.RoomDraft2;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.DisposableSingleObserver;

public class RoomCreationSearchPresenter extends MaybeUseCase<Room> {

	private final RoomCreationService service;
	private final DataWrapper locationRepository;

	private RoomDraft2 roomCreation;

	public RoomCreationSearchPresenter(RoomCreationService service,
									   DataWrapper locationRepository,
									   EventStreamProvider threadProvider,
									   EventStreamSource eventStreamSchedulers) {
		super(threadProvider, eventStreamSchedulers);
		this.service = service;
		this.locationRepository = locationRepository;
	}

	private  SingleSource subscribeTo(Room room) {
		return locationRepository.getEntity()
				.toSingle(new ResultCallable(room));
	}

	@Override
	protected Single<Room> buildObservable() {
		// If updateRoom fails, getEntity is never reached and the observer receives the error
		// instead of a Room.
		return service.updateRoom(roomCreation)
				.flatMap(room -> subscribeTo(room));
	}

	public void execute(RoomDraft2 draft, DisposableSingleObserver<Room> subscriber) {
		roomCreation = draft;
		super.execute(subscriber);
	}
}
