/*
 * Tests of the mappers that turn start and home API answers into model objects, one test per
 * branch. They cover overview sections filtered by component, room status positions, empty results
 * for missing data, pagination-gated rooms and favorites, and user type requests and onboarding.
 * Each test wires real mapper instances, passing null only where a dependency is never reached.
 */
package com.evdara.data.remote.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evdara.data.remote.entity.FavoritesRemote;
import com.evdara.data.remote.entity.OverviewProgressRemote;
import com.evdara.data.remote.entity.OverviewRoomsRemote;
import com.evdara.data.remote.entity.OverviewSectionRemote;
import com.evdara.data.remote.entity.OverviewSummaryDataRemote;
import com.evdara.data.remote.entity.OverviewSummaryRemote;
import com.evdara.data.remote.entity.PaginationRemote;
import com.evdara.data.remote.entity.RoomStatusSummaryRemote;
import com.evdara.data.remote.entity.RoomsSummaryDataRemote;
import com.evdara.data.remote.entity.RoomsSummaryRemote;
import com.evdara.data.remote.entity.UserTypeOnboardingDataRemote;
import com.evdara.data.remote.entity.UserTypeOnboardingRemote;
import com.evdara.data.remote.entity.UserTypeRequest;
import com.evdara.mapping.PaginationMapper;
import com.evdara.model.Category;
import com.evdara.model.Favorite;
import com.evdara.model.Holder;
import com.evdara.model.OverviewHeaderSection;
import com.evdara.model.OverviewRegularSection;
import com.evdara.model.PageRange;
import com.evdara.model.RoomStatus;
import com.evdara.model.OverviewSummary;
import com.evdara.model.UserType;
import com.evdara.model.UserTypeOnboarding;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Remote answers of the start and home jobs mapped to the model: where the mappers branch. */
public class HomeMappersTest {

    /**
     * Builds a section with the given heading and its components in the given order.
     */
    private static OverviewSectionRemote section(String heading, String... components) {
        OverviewSectionRemote section = new OverviewSectionRemote();
        section.heading = heading;
        section.components = Arrays.asList(components);
        return section;
    }

    private static RoomStatusSummaryRemote counter(int id, String label) {
        RoomStatusSummaryRemote counter = new RoomStatusSummaryRemote();
        counter.id = id;
        counter.label = label;
        // The count is fixed at 3; the tests check only id, label and position.
        counter.count = 3;
        return counter;
    }

    @Test
    public void overviewKeepsOnlySectionsWithAKnownComponent() {
        OverviewSummaryRemote remote = new OverviewSummaryRemote();
        remote.data = new OverviewSummaryDataRemote();
        remote.data.heading = "Hello";
        // The first section mixes the known rooms_cards with an unknown component; the second has
        // only the unknown one.
        remote.data.sections = Arrays.asList(
                section("Rooms", "rooms_cards", "future_widget"),
                section("Later", "future_widget"));

        OverviewSummary overview = new OverviewMapper(new OverviewSectionMapper()).toOverview(remote);

        assertFalse(overview.isEmpty());
        assertEquals("Hello", overview.getQuery());
        assertEquals(0, (int) overview.getCount());
        // The second section is dropped. The first becomes a header item built from "header" and
        // its heading, then one regular item per component, the unknown one included. The data
        // heading becomes the query, with a count of 0.
        assertEquals(Arrays.asList(new OverviewHeaderSection("header", "Rooms", null),
                new OverviewRegularSection("rooms_cards"), new OverviewRegularSection("future_widget")),
                overview.getItems());
    }

    @Test
    public void roomStatusesTakeTheServerOrderAsPosition() {
        RoomsSummaryRemote remote = new RoomsSummaryRemote();
        remote.data = new RoomsSummaryDataRemote();
        // Counters arrive with ids 5 and then 2.
        remote.data.statuses_counters = Arrays.asList(counter(5, "Published"), counter(2, "Drafts"));

        List<Category> statuses = new RoomsSummaryMapper(new EmptyStateMapper()).toRoomStatuses(remote);

        assertEquals(2, statuses.size());
        // Position is the list index, not the id: id 5 gets 0 and id 2 gets 1. Id 2 maps to
        // RoomStatus.unpublished(), while its label "Drafts" is kept as the name.
        assertEquals(0, (int) statuses.get(0).getPosition());
        assertEquals(RoomStatus.of(5), statuses.get(0).getStatus());
        assertEquals(1, (int) statuses.get(1).getPosition());
        assertEquals(RoomStatus.unpublished(), statuses.get(1).getStatus());
        assertEquals("Drafts", statuses.get(1).getName());
    }

    @Test
    public void missingPartsGiveEmptyValuesNotNull() {
        // Remotes with no data give empty results rather than null, and a null progress answer
        // gives an empty action list.
        assertTrue(new OverviewMapper(new OverviewSectionMapper()).toOverview(new OverviewSummaryRemote()).isEmpty());
        assertTrue(new RoomsSummaryMapper(new EmptyStateMapper()).toRoomStatuses(new RoomsSummaryRemote()).isEmpty());
        assertTrue(new OverviewProgressMapper(new OverviewActionMapper()).toActionItems(null).isEmpty());

        // Overview rooms are gated on pagination; favorites are not.
        assertTrue(new OverviewRoomsMapper(null, new PaginationMapper())
                .toOverviewRooms(new OverviewRoomsRemote()).isEmpty());
        FavoritesMapper favorites = new FavoritesMapper(
                new FavoritesDataItemMapper(new PictureListMapper(null)), new PaginationMapper());
        // With neither items nor pagination, favorites still give a holder with an empty list and
        // empty metadata.
        Holder<List<Favorite>> unpaged = favorites.transform(new FavoritesRemote(null, null));
        assertEquals(Collections.emptyList(), unpaged.value());
        assertTrue(unpaged.getMetadata().isEmpty());
        PaginationRemote pagination = new PaginationRemote();
        pagination.current_page = 1;
        pagination.total_pages = 4;
        // current_page 1 and total_pages 4 become PageRange.of(1, 4).
        assertEquals(PageRange.of(1, 4), favorites.transform(new FavoritesRemote(null, pagination)).getMetadata());
    }

    @Test
    public void userTypeSendsRoleOnlyForListersAndReadsUnknownAsNone() {
        UserTypeMapper mapper = new UserTypeMapper();
        UserTypeRequest seeker = mapper.toUserTypeRequest(UserType.Companion.seeker());
        assertEquals("seeker", seeker.getMode());
        // A seeker request carries only the mode; a professional lister adds the role
        // "professional".
        assertNull(seeker.getRole());
        UserTypeRequest lister = mapper.toUserTypeRequest(UserType.Companion.professionalLister());
        assertEquals("lister", lister.getMode());
        assertEquals("professional", lister.getRole());

        UserTypeOnboardingRemote remote = new UserTypeOnboardingRemote();
        remote.setData(new UserTypeOnboardingDataRemote());
        // Type "lister_role" with role "professional" reads back as both a lister role and
        // professional.
        remote.getData().setType("lister_role");
        remote.getData().setRole("professional");
        UserTypeOnboarding onboarding = mapper.toUserTypeOnboarding(remote);
        assertTrue(onboarding.isListerRole());
        assertTrue(onboarding.isProfessional());
        // A null answer still yields an onboarding object, one without a role.
        assertFalse(mapper.toUserTypeOnboarding(null).hasRole());
    }
}
