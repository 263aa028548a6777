package com.evdara.data.repository.api;

import com.evdara.model.Category;
import com.evdara.model.Holder;
import com.evdara.model.Page;
import com.evdara.model.RoomStatus;
import com.evdara.model.RoomsGroup;

import f.a.o;

import java.util.List;

/**
 * fetchQueryPage returns one page of RoomsGroup per call, with its Holder metadata.
 */
public interface ListApi {

    o<List<Category>> fetchAll();

    o<Holder<RoomsGroup>> fetchQueryPage(RoomStatus key, Page page);
}
