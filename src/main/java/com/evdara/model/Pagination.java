/*
 * Page position where an absent page stands for the first page and numbered pages follow it.
 * previousPage() and nextPage() return new instances instead of changing this one.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Pagination implements Serializable {

    public abstract Optional<Integer> getPage();

    public static Pagination of(Integer page) {
        return new NumberOfTenants(Optional.of(page));
    }

    public static Pagination empty() {
        return new NumberOfTenants(Optional.<Integer>absent());
    }

    public Boolean isFirstPage() {
        return getPage().isAbsent();
    }

    public Pagination previousPage() {
        // Stepping back from page 1 returns to the absent first page, and stepping back from the
        // first page stays there.
        Optional<Integer> page = getPage().isAbsent() ?
                getPage() :
                getPage().value() == 1 ?
                        Optional.<Integer>absent() :
                        Optional.of(getPage().value() - 1);
        return new NumberOfTenants(page);
    }

    public Pagination nextPage() {
        Optional<Integer> page = getPage();

        // From the first page the next page is 1, and numbers stop growing at 10, so nextPage() on
        // page 10 returns page 10 again.
        if (page.isAbsent()) {
            page = Optional.of(1);
        } else if (page.value() < 10) {
            page = Optional.of(page.value() + 1);
        }

        return new NumberOfTenants(page);
    }
}
