/*
 * Tests of SearchRoomsParams as a query map. The add methods are its only way in: they allow
 * repeated "[]" keys and skip parts that are null. The map keeps entries in insertion order and
 * refuses put. The entries helper flattens the map so a single assertion checks order, duplicates
 * and values together.
 */
package com.evdara.data.remote.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The room search query map: repeated "[]" keys, first-wins get, read-only, optional parts. */
public class SearchRoomsParamsTest {

    /**
     * Flattens the entries in iteration order to "key=value", keeping duplicates, so the tests can
     * compare exact sequences.
     */
    private static List<String> entries(Map<String, ?> params) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            out.add(entry.getKey() + "=" + entry.getValue());
        }
        return out;
    }

    @Test
    public void repeatedKeyKeepsEveryEntryAndGetGivesFirst() {
        SearchRoomsParams params = new SearchRoomsParams();
        assertTrue(params.isEmpty());
        // Two adds give two entries under the same "amenities[]" key, in the order they were
        // added.
        params.addAmenity(10);
        params.addAmenity(12);
        params.addCity("Valencia");
        assertEquals(Arrays.asList("amenities[]=10", "amenities[]=12", "city=Valencia"), entries(params));
        // get returns the first matching entry's value (10, not 12); a key with no entry gives
        // null.
        assertEquals(10, params.get("amenities[]"));
        assertNull(params.get("bed_types[]"));
        assertFalse(params.containsValue(null));
    }

    @Test
    public void mutatorsThrow() {
        Map<String, Object> params = new SearchRoomsParams();
        try {
            // put throws UnsupportedOperationException; the failed put leaves the map empty.
            params.put("city", "Madrid");
            fail("put on a read-only map");
        } catch (UnsupportedOperationException expected) {
            assertTrue(params.isEmpty());
        }
    }

    @Test
    public void boundsGoNorthEastFirst() {
        BoundsRemote bounds = new BoundsRemote();
        bounds.ne = new BoundCoordinatesRemote();
        bounds.ne.lat = 41.0;
        bounds.ne.lng = 2.2;
        bounds.sw = new BoundCoordinatesRemote();
        bounds.sw.lat = 40.9;
        bounds.sw.lng = 2.1;
        SearchRoomsParams params = new SearchRoomsParams();
        // Entries come out north-east before south-west, with lat before lng inside each corner.
        params.addBounds(bounds);
        assertEquals(Arrays.asList("bounds[ne][lat]=41.0", "bounds[ne][lng]=2.2",
                "bounds[sw][lat]=40.9", "bounds[sw][lng]=2.1"), entries(params));
    }

    @Test
    public void nullPartsAddNothing() {
        SearchRoomsParams params = new SearchRoomsParams();
        // Only the place id is set, so only location[place_id] is added; a tenant count of null
        // adds nothing and makes addNumberOfTenants return null.
        params.addLocation(new LocationRemote(null, "place-7"));
        assertNull(params.addNumberOfTenants(new NumberOfTenantsRemote(null)));
        params.addNumberOfTenants(new NumberOfTenantsRemote(3));
        assertEquals(Arrays.asList("location[place_id]=place-7", "number_of_tenants[max]=3"), entries(params));
    }
}
