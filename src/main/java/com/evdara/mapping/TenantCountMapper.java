/*
 * Wraps a remote tenant record's getMax() value in a Pagination, or returns Pagination.empty() for
 * null.
 */
package com.evdara.mapping;

import com.evdara.data.remote.entity.NumberOfTenantsRemote;
import com.evdara.model.Pagination;

public class TenantCountMapper {

  public Pagination toTenantCount(NumberOfTenantsRemote remote) {
    return remote == null ? Pagination.empty() : Pagination.of(remote.getMax());
  }

}
