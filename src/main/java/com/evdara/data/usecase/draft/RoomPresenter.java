/*
 * Fetches the list of room drafts from RoomCreationService.fetchRoomsAll as a use case. It takes
 * no per-call input, so it has no execute overload of its own and nothing must be set before a
 * run.
 */
package com.evdara.data.usecase.draft;

import com.evdara.data.repository.RoomCreationService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.presentation.roomcreation.view.RoomDraft2;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

import java.util.List;

public class RoomPresenter extends MaybeUseCase<List<RoomDraft2>> {

	private final RoomCreationService service;

	public RoomPresenter(RoomCreationService service,
						 EventStreamProvider threadProvider,
						 EventStreamSource eventStreamSchedulers) {

		super(threadProvider, eventStreamSchedulers);
		this.service = service;
	}

	@Override
	protected Single<List<RoomDraft2>> buildObservable() {
		return service.fetchRoomsAll();
	}
}
