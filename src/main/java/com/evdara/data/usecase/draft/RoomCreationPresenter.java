/*
 * Creates a room draft as a use case: buildObservable passes the stored draft to
 * RoomCreationService.createDraft and returns that Single, which delivers the created RoomDraft2
 * to the observer given to execute.
 */
package com.evdara.data.usecase.draft;

import com.evdara.data.repository.RoomCreationService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.presentation.roomcreation.view.RoomDraft2;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class RoomCreationPresenter extends MaybeUseCase<RoomDraft2> {

	private final RoomCreationService service;
	private RoomDraft2 roomCreation;

	public RoomCreationPresenter(RoomCreationService service,
								 EventStreamProvider threadProvider,
								 EventStreamSource eventStreamSchedulers) {

		super(threadProvider, eventStreamSchedulers);
		this.service = service;
	}

	@Override
	protected Single<RoomDraft2> buildObservable() {
		// The field is null until execute has run once; in that case createDraft receives null.
		return service.createDraft(roomCreation);
	}

	/**
	 * Stores the draft before super.execute so that buildObservable sees it. A later call
	 * replaces the earlier draft.
	 */
	public void execute(RoomDraft2 roomCreation, DisposableSingleObserver<RoomDraft2> subscriber) {
		this.roomCreation = roomCreation;
		super.execute(subscriber);
	}
}
