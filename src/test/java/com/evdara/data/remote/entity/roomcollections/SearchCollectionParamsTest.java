/*
 * Tests of SearchCollectionParams. Each addCollection call adds one more entry under
 * COLLECTION_ID_KEY. get returns the first matching value, every Map mutator throws, and clear is
 * the one call that is allowed to remove entries.
 */
package com.evdara.data.remote.entity.roomcollections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The collection query map: repeated "collection_ids[]" entries, first-wins get, read-only but clearable. */
public class SearchCollectionParamsTest {

    @Test
    public void repeatedIdsKeepEveryEntryAndGetGivesFirst() {
        SearchCollectionParams params = new SearchCollectionParams();
        params.addCollection("4");
        params.addCollection("9");
        List<Object> ids = new ArrayList<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Every entry shares the one key; the values come back in add order, "4" then "9".
            assertEquals(SearchCollectionParams.COLLECTION_ID_KEY, entry.getKey());
            ids.add(entry.getValue());
        }
        assertEquals(Arrays.asList("4", "9"), ids);
        assertEquals("4", params.get(SearchCollectionParams.COLLECTION_ID_KEY));
        // Keys are matched as strings, so looking up the Integer 4 finds nothing, even though "4"
        // is a stored value.
        assertNull(params.get((Object) 4));
        assertNull(params.get("city"));
    }

    @Test
    public void mutatorsThrowButClearEmpties() {
        SearchCollectionParams params = new SearchCollectionParams();
        params.addCollection("4");
        // put, remove, putAll (even of an empty map) and merge must each throw, and the first id
        // must survive every attempt.
        for (Runnable mutator : Arrays.<Runnable>asList(
                () -> params.put("k", "v"),
                () -> params.remove((Object) SearchCollectionParams.COLLECTION_ID_KEY),
                () -> params.putAll(new java.util.HashMap<>()),
                () -> params.merge("k", "v", (a, b) -> b))) {
            try {
                mutator.run();
                fail("mutator on a read-only map");
            } catch (UnsupportedOperationException expected) {
                assertEquals("4", params.get(SearchCollectionParams.COLLECTION_ID_KEY));
            }
        }
        // clear is accepted and empties the map.
        params.clear();
        assertTrue(params.isEmpty());
    }
}
