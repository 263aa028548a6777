package com.evdara.data.repository.api;

import com.evdara.model.DateFilter;

import io.reactivex.Observable;

/**
 * fetchSettings takes no key, so every call requests the same settings.
 */
public interface SimpleQueryApi {

    Observable<DateFilter> fetchSettings();
}
