package com.evdara.data.repository.api;

import com.evdara.model.DateFilter;

import f.a.o;

/**
 * fetchSettings takes no key, so every call requests the same settings.
 */
public interface SimpleQueryApi {

    o<DateFilter> fetchSettings();
}
