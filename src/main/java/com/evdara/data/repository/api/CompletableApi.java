/*
 * Declares one call that saves a filter value for an item and signals only completion.
 */
package com.evdara.data.repository.api;

import io.reactivex.Completable;

public interface CompletableApi {

    Completable saveItem(int itemId, int filter, String filterValue);
}
