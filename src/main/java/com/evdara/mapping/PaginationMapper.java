/*
 * Maps a remote pagination record's current page and total pages into a PageRange, in that
 * argument order, or PageRange.empty() for null.
 */
package com.evdara.mapping;

import com.evdara.data.remote.entity.PaginationRemote;
import com.evdara.model.PageRange;

public class PaginationMapper {

  public PageRange toPagination(PaginationRemote paginationRemote) {
    return paginationRemote == null ? PageRange.empty() : PageRange.of(paginationRemote.current_page,
        paginationRemote.total_pages);
  }
}
