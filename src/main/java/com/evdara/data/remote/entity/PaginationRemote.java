/*
 * Holds nullable total_pages and current_page numbers for one paged result.
 */
package com.evdara.data.remote.entity;

public class PaginationRemote {

    public Integer total_pages;
    public Integer current_page;
}
