/*
 * Saves changes to a room draft through RoomCreationService.updateDraft and delivers the updated
 * RoomDraft2 as a single result, without the publish and getEntity steps that
 * RoomCreationRoomPresenter adds after the same update.
 */
package com.evdara.data.usecase.draft;

import com.evdara.data.repository.RoomCreationService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.presentation.roomcreation.view.RoomDraft2;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class RoomCreationSimplePresenter extends MaybeUseCase<RoomDraft2> {

	private final RoomCreationService service;
	private RoomDraft2 roomCreation;

	public RoomCreationSimplePresenter(RoomCreationService service,
									   EventStreamProvider threadProvider,
									   EventStreamSource eventStreamSchedulers) {

		super(threadProvider, eventStreamSchedulers);
		this.service = service;
	}

	@Override
	protected Single<RoomDraft2> buildObservable() {
		// Before any execute call the field is null, and updateDraft receives null.
		return service.updateDraft(roomCreation);
	}

	/**
	 * The draft is stored before super.execute because buildObservable reads it. Calls on one
	 * instance share this field.
	 */
	public void execute(RoomDraft2 roomCreation, DisposableSingleObserver<RoomDraft2> subscriber) {
		this.roomCreation = roomCreation;
		super.execute(subscriber);
	}
}
