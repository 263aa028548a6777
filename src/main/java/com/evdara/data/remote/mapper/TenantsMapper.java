/*
 * Builds the remote request object from the page of a Pagination and returns null when no page is
 * set; the pagination itself must be non-null.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.Pagination;
import com.evdara.data.remote.entity.NumberOfTenantsRemote;

public class TenantsMapper {

    public NumberOfTenantsRemote map(final Pagination pagination) {
        if(!pagination.getPage().isAbsent()) {
                return new NumberOfTenantsRemote(pagination.getPage().value());
        }else
            return null;
    }
}
