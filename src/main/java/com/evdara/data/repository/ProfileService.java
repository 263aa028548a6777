package com.evdara.data.repository;

import com.evdara.model.DateFilter;
import com.evdara.data.repository.api.SimpleQueryApi;

import f.a.o;

/**
 * Holds no state. fetchDateFilter hands back simpleQueryApi.fetchSettings() unchanged.
 */
public class ProfileService {

    private final SimpleQueryApi simpleQueryApi;

    public ProfileService(SimpleQueryApi simpleQueryApi) {
        this.simpleQueryApi = simpleQueryApi;
    }

    public o<DateFilter> fetchDateFilter() {
        return simpleQueryApi.fetchSettings();
    }

}
