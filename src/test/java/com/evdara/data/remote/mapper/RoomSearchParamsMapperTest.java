/*
 * Tests of RoomSearchParamsMapper and SearchRoomsParamsFactory, which turn the search filters and
 * listing filter into the room search query map. They check which filters produce entries, in what
 * order, and which area wins when the listing filter holds several. The mapper is built from real
 * part mappers, so each case runs through the whole conversion.
 */
package com.evdara.data.remote.mapper;

import static org.junit.Assert.assertEquals;

import com.evdara.data.remote.entity.SearchRoomsParams;
import com.evdara.model.Coordinates;
import com.evdara.model.DurationState;
import com.evdara.model.GenderFilter;
import com.evdara.model.HouseRule;
import com.evdara.model.HouseRules;
import com.evdara.model.IdList;
import com.evdara.model.ListingFilter;
import com.evdara.model.Location;
import com.evdara.model.Optional;
import com.evdara.model.OptionalId;
import com.evdara.model.PlaceType;
import com.evdara.model.PriceRange;
import com.evdara.model.Range;
import com.evdara.model.SearchFilters;
import com.evdara.model.SortOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The search state turned into the room search query: which filters are sent and which area wins. */
public class RoomSearchParamsMapperTest {

    /**
     * Each constructor argument is a real mapper for one part of the query, so nothing in the
     * conversion is stubbed.
     */
    private final RoomSearchParamsMapper mapper = new RoomSearchParamsMapper(
            new AmenityMapper(new AmenityRemoteMapper()), new BookingPropertyIdsMapper(), new LocationRemoteMapper(),
            new CoordinatesMapper(), new BoundsMapper(), new TenantsMapper(), new AmenityIdMapper(),
            new GenderMapper(), new StringListMapper(), new BookingTypeNamesMapper(), new TagsMapper());

    /**
     * Same flattening as in SearchRoomsParamsTest: "key=value" in iteration order, keeping
     * duplicate keys.
     */
    private static List<String> entries(Map<String, ?> params) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            out.add(entry.getKey() + "=" + entry.getValue());
        }
        return out;
    }

    @Test
    public void chosenFiltersAndBothDefaultSegmentsAreSentButNoZeroStay() {
        IdList amenities = IdList.empty();
        // Amenity 7 is chosen directly; the pets house rule adds its own amenity id, which is why
        // 6 follows 7 in the expected entries.
        amenities.add(OptionalId.of(7));
        SearchFilters filters = SearchFilters.Companion.create()
                .withMonthlyBudgetFilter(Range.of(200, 600))
                .withPlaceType(PlaceType.room())
                .withGender(GenderFilter.female())
                .withAmenities(amenities)
                .withHouseRules(HouseRules.of(new ArrayList<>(Collections.singletonList(HouseRule.pets()))));

        // Called with no listing filter and no third argument; "t1" is sent as the token entry,
        // which comes last.
        SearchRoomsParams params = mapper.toSearchRoomsParams(filters, null, null, "t1");

        // Order: price range, place type (room as 1), gender, amenities with the pets rule as 6,
        // then both default marketplace segments and the token. No stay was chosen, so no min_days
        // entry appears.
        assertEquals(Arrays.asList("min_price=200", "max_price=600", "place_types[]=1", "gender=female",
                "amenities[]=7", "amenities[]=6", "marketplace_segments[]=badi_rooms",
                "marketplace_segments[]=badi_community", "token=t1"), entries(params));
    }

    @Test
    public void onlyTheFirstPresentAreaIsSent() {
        PriceRange bounds = PriceRange.of(Coordinates.of(41.0, 2.2), Coordinates.of(40.9, 2.1));
        // This filter has a query, a location and bounds, but only the four bounds entries are
        // sent; the location and the query are dropped.
        ListingFilter boundsAndQuery = ListingFilter.create("Madrid", Optional.of(Location.of("Madrid", "p1")),
                Optional.<Coordinates>absent(), Optional.of(bounds));
        assertEquals(Arrays.asList("bounds[ne][lat]=41.0", "bounds[ne][lng]=2.2", "bounds[sw][lat]=40.9",
                "bounds[sw][lng]=2.1"), entries(mapper.toSearchRoomsParams(null, boundsAndQuery, null, null)));

        // With no location, coordinates or bounds, the query text alone becomes location[q].
        ListingFilter queryOnly = ListingFilter.create("Madrid", Optional.<Location>absent(),
                Optional.<Coordinates>absent(), Optional.<PriceRange>absent());
        assertEquals(Collections.singletonList("location[q]=Madrid"),
                entries(mapper.toSearchRoomsParams(null, queryOnly, null, null)));
    }

    @Test
    public void factoryAddsExclusionsSortAndTheFixedPageSize() {
        // A minimum stay of 90 days becomes min_days=90.
        SearchFilters filters = SearchFilters.Companion.builder().withMinimumStay(DurationState.of(90)).build();

        SearchRoomsParams params = new SearchRoomsParamsFactory(mapper)
                .createParams(filters, null, SortOption.cheapest(), Arrays.asList(4, 5));

        // The factory appends sort_by, then one excluded_rooms[] entry per id in the given order,
        // and per=120 last, which is not taken from any input.
        assertEquals(Arrays.asList("min_days=90", "marketplace_segments[]=badi_rooms",
                "marketplace_segments[]=badi_community", "sort_by=cheapest", "excluded_rooms[]=4", "excluded_rooms[]=5",
                "per=120"), entries(params));
    }
}
