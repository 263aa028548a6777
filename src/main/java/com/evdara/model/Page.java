package com.evdara.model;

import java.io.Serializable;

/**
 * Paging request value. Every factory routes to of(page, limit, offset), which constructs a
 * RequestConfiguration.
 */
public abstract class Page implements Serializable {

    public static Page ofPage(Integer page) {
        // Fills in a limit of 20 and an offset of 0, so ofPage(3) is built as of(3, 20, 0);
        // defaultPage() does the same with page 1.
        return of(page, 20, 0);
    }

    public static Page ofPageAndLimit(Integer page, Integer limit) {
        return of(page, limit, 0);
    }

    public static Page of(Integer page, Integer limit, Integer offset) {
        return new RequestConfiguration(page, limit, offset);
    }

    public static Page defaultPage() {
        return of(1, 20, 0);
    }

    public abstract Integer getPage();

    public abstract Integer getLimit();

    public abstract Integer getOffset();
}
