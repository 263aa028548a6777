/*
 * Declares a single call with no arguments that yields a DateFilter.
 */
package com.evdara.data.repository.api;

import com.evdara.model.DateFilter;

import io.reactivex.Single;

public interface SimpleQueryApi {

    Single<DateFilter> fetchSettings();
}
