/*
 * Checks when PageRange allows another page: an unbounded range is satisfiable with next index 1
 * though hasMore is false, a current page below the total is satisfiable, and a current equal to
 * the total is not.
 */
package com.evdara.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Rules of PageRange (current page, total pages): whether another page can be asked for. */
public class PageRangeTest {

    @Test
    public void unboundedIsSatisfiable() {
        PageRange range = PageRange.unbounded();
        assertTrue(range.isUnbounded());
        assertFalse(range.hasMore());
        assertTrue(range.isSatisfiable());
        assertEquals(1, range.getNextIndex());
    }

    @Test
    public void moreWhileCurrentIsBelowTotal() {
        assertTrue(PageRange.of(2, 5).isSatisfiable());
        // Current 5 of total 5 is the last page, so no further page can be asked for.
        assertFalse(PageRange.of(5, 5).isSatisfiable());
    }

    @Test
    public void unsetCurrentIsEmptyWhateverTheTotal() {
        assertTrue(PageRange.empty().isEmpty());
        // An unset current page makes the range empty even with a total of 5, and an empty range
        // is never satisfiable.
        assertTrue(PageRange.of(null, 5).isEmpty());
        assertFalse(PageRange.of(null, 5).isSatisfiable());
    }
}
