/*
 * Runs a place search as a use case whose result is a list of the app's own Place records. The two
 * execute methods store coordinates, and optionally a Google Places Place, in instance fields
 * before calling the base execute, and buildObservable reads those fields. With a Place set, it
 * searches by that place near the coordinates; otherwise it searches by coordinates alone. All
 * calls on one instance share these fields.
 */
package com.evdara.data.usecase.draft;

import com.evdara.data.repository.PlaceSearchService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.CompletableUseCase;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class PlacePresenter extends CompletableUseCase<List<com.evdara.data.place.Place>> {

	private final PlaceSearchService service;

	private Double latitude;
	private Double longitude;
	private Place place;

	public PlacePresenter(PlaceSearchService service,
						  EventStreamProvider threadProvider,
						  EventStreamSource eventStreamSchedulers) {

		super(threadProvider, eventStreamSchedulers);
		this.service = service;
	}

	@Override
	protected Observable<List<com.evdara.data.place.Place>> buildObservable() {

		if (place != null) {
			Observable<List<com.evdara.data.place.Place>> observable =
					service.searchByPlace(place, latitude, longitude);

			// The Place is used for one build only, so a later executeAtLocation, which never sets
			// place, runs a location search instead of repeating this place search.
			place = null;

			return observable;
		}

		// If neither execute method has run, latitude and longitude are still null and are passed
		// to searchByLocation as null.
		return service.searchByLocation(latitude, longitude);
	}

	public void executeWithPlace(Place place, Double latitude, Double longitude, DisposableObserver<List<com.evdara.data.place.Place>> subscriber) {
		this.place = place;
		this.latitude = latitude;
		this.longitude = longitude;
		super.execute(subscriber);
	}

	/**
	 * Leaves the place field as it is; because buildObservable clears it after each place search,
	 * this normally leads to a location search.
	 */
	public void executeAtLocation(Double latitude, Double longitude, DisposableObserver<List<com.evdara.data.place.Place>> subscriber) {
		this.latitude = latitude;
		this.longitude = longitude;
		super.execute(subscriber);
	}
}
