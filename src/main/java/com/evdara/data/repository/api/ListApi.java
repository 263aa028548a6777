/*
 * Declares a call returning all categories and a paged query that returns a RoomsGroup for a
 * RoomStatus, wrapped in a Holder.
 */
package com.evdara.data.repository.api;

import com.evdara.model.Category;
import com.evdara.model.Holder;
import com.evdara.model.Page;
import com.evdara.model.RoomStatus;
import com.evdara.model.RoomsGroup;

import io.reactivex.Single;

import java.util.List;

public interface ListApi {

    Single<List<Category>> fetchAll();

    Single<Holder<RoomsGroup>> fetchQueryPage(RoomStatus key, Page page);
}
