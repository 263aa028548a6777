/*
 * Forwards an id, status and label to CompletableApi.saveItem unchanged, holding no state; callers
 * get only completion or an error.
 */
package com.evdara.data.repository;

import com.evdara.data.repository.api.CompletableApi;

import io.reactivex.Completable;

public class ReservationService {

    private final CompletableApi completableApi;

    public ReservationService(CompletableApi completableApi) {
        this.completableApi = completableApi;
    }

    public Completable fetchReservations(int id, int status, String label) {
        return completableApi.saveItem(id, status, label);
    }

}
