/*
 * Exposes SimpleQueryApi's settings as a DateFilter Single, keeping no state and adding no
 * transformation.
 */
package com.evdara.data.repository;

import com.evdara.model.DateFilter;
import com.evdara.data.repository.api.SimpleQueryApi;

import io.reactivex.Single;

public class ProfileService {

    private final SimpleQueryApi simpleQueryApi;

    public ProfileService(SimpleQueryApi simpleQueryApi) {
        this.simpleQueryApi = simpleQueryApi;
    }

    public Single<DateFilter> fetchDateFilter() {
        return simpleQueryApi.fetchSettings();
    }

}
