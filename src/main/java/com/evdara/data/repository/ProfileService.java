package com.evdara.data.repository;

import com.evdara.model.DateFilter;
import com.evdara.data.repository.api.SimpleQueryApi;

import io.reactivex.Observable;

/**
 * Holds no state. fetchDateFilter hands back simpleQueryApi.fetchSettings() unchanged.
 */
public class ProfileService {

    private final SimpleQueryApi simpleQueryApi;

    public ProfileService(SimpleQueryApi simpleQueryApi) {
        this.simpleQueryApi = simpleQueryApi;
    }

    public Observable<DateFilter> fetchDateFilter() {
        return simpleQueryApi.fetchSettings();
    }

}
