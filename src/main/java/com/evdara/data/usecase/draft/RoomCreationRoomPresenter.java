/*
 * Saves, publishes and then waits on locationRepository for a room draft as one use case.
 * buildObservable updates the stored draft, publishes the draft that the update returned, and ends
 * with getEntity converted to a Single. That last step makes the chain emit the draft returned by
 * publishDraft rather than anything from getEntity.
 */
package com.evdara.data.usecase.draft;

import com.evdara.data.mapper.DataWrapper;
import com.evdara.data.repository.RoomCreationService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.presentation.roomcreation.view.RoomDraft2;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.DisposableSingleObserver;

public class RoomCreationRoomPresenter extends MaybeUseCase<RoomDraft2> {

	private final RoomCreationService service;
	private final DataWrapper locationRepository;

	private RoomDraft2 roomCreation;

	public RoomCreationRoomPresenter(RoomCreationService service,
									 DataWrapper locationRepository,
									 EventStreamProvider threadProvider,
									 EventStreamSource eventStreamSchedulers) {
		super(threadProvider, eventStreamSchedulers);
		this.service = service;
		this.locationRepository = locationRepository;
	}

	/**
	 * Returns a raw SingleSource that emits the given draft once getEntity finishes.
	 */
	private  SingleSource subscribeTo(RoomDraft2 draft) {
		return locationRepository.getEntity()
				.toSingle(new RoomCreationResultCallable(draft));
	}

	@Override
	protected Single<RoomDraft2> buildObservable() {
		// The steps run strictly in order: publishDraft only gets the draft that updateDraft
		// emitted, and an error at any step reaches the observer without the later calls running.
		return service.updateDraft(roomCreation)
				.flatMap(service::publishDraft).flatMap(draft -> subscribeTo(draft));
	}

	public void execute(RoomDraft2 roomCreation, DisposableSingleObserver<RoomDraft2> subscriber) {
		this.roomCreation = roomCreation;
		super.execute(subscriber);
	}
}
