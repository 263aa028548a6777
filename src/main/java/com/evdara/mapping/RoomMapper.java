/*
 * Converts remote room entities into Room models by combining the output of 21 injected
 * sub-mappers. buildRoom does the per-room work: it resolves pricing in a fixed order, picks
 * address fields, maps amenities, sections and labels, and wraps nullable remote values in
 * Optional or OptionalDate. mapRoom guards against null entries, mapRooms keeps one Room per input
 * in order, and mapPaginated adds page numbers around the list. The mapper keeps no state besides
 * its collaborators, so one instance can serve many calls.
 */
package com.evdara.mapping;

import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.RoomsPaginatedRemote;
import com.evdara.data.remote.mapper.ActivityStatsMapper;
import com.evdara.data.remote.mapper.BoostingMapper;
import com.evdara.data.remote.mapper.LabelMapper;
import com.evdara.data.remote.mapper.LastBookingMapper;
import com.evdara.data.remote.mapper.MonthlyPricesMapper;
import com.evdara.data.remote.mapper.OverviewActionMapper;
import com.evdara.data.remote.mapper.PendingRangeMapper;
import com.evdara.data.remote.mapper.PictureListMapper;
import com.evdara.data.remote.mapper.PictureMapper;
import com.evdara.data.remote.mapper.RequestsSummaryMapper;
import com.evdara.data.remote.mapper.RoomActionsMapper;
import com.evdara.data.remote.mapper.RoomPictureMapper;
import com.evdara.data.remote.mapper.RoomPreferencesMapper;
import com.evdara.data.remote.mapper.RoomTrustMapper;
import com.evdara.data.remote.mapper.SectionMapper;
import com.evdara.data.remote.mapper.StringListToSetMapper;
import com.evdara.data.remote.mapper.UserInfoMapper;
import com.evdara.data.remote.mapper.VisitPreferencesMapper;
import com.evdara.model.Coordinates;
import com.evdara.model.Holder;
import com.evdara.model.HouseRules;
import com.evdara.model.IdList;
import com.evdara.model.Label;
import com.evdara.model.LimitOption;
import com.evdara.model.Level;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;
import com.evdara.model.PageRange;
import com.evdara.model.PlaceType;
import com.evdara.model.Pricing;
import com.evdara.model.RangeFilter;
import com.evdara.model.RoomAddress;
import com.evdara.model.Room;
import com.evdara.model.RoomList;
import com.evdara.model.RoomPreferences;
import com.evdara.model.RoomStatus;
import com.evdara.model.RoomTrust;
import com.evdara.model.Section;
import com.evdara.model.SearchPreferences;
import com.evdara.model.SizeUnitType;
import com.evdara.model.TimeSlotRange;
import com.evdara.model.TriState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoomMapper {

  /**
   * All 21 collaborators are read only by buildRoom, and there is no other field, so nothing
   * carries over between mapping calls.
   */
  private final RoomPreferencesMapper baseMapper;
  private final AmenityMapper amenitiesMapper;
  private final AmenityListMapper benefitListMapper;
  private final RequestsSummaryMapper requestsSummaryMapper;
  private final PricingMapper pricingMapper;
  private final PictureMapper coverPictureMapper;
  private final PictureListMapper pictureMapper;
  private final UserInfoMapper userMapper;
  private final RoomActionsMapper actionsMapper;
  private final LastBookingMapper bookingMapper;
  private final PendingRangeMapper stayDurationMapper;
  private final OverviewActionMapper actionItemsMapper;
  private final RoomTrustMapper trustMapper;
  private final MonthlyPricesMapper monthlyPricesMapper;
  private final BoostingMapper boostingMapper;
  private final RoomPictureMapper videoMapper;
  private final StringListToSetMapper benefitsMapper;
  private final ActivityStatsMapper visitsMapper;
  private final VisitPreferencesMapper visitPreferencesMapper;
  private final SectionMapper sectionMapper;
  private final LabelMapper labelsMapper;

  /**
   * References are stored as given, with no null checks; buildRoom calls most collaborators
   * unconditionally, so each must be non-null before any room is mapped.
   */
  public RoomMapper(final RoomPreferencesMapper baseMapper,
                    final AmenityMapper amenitiesMapper, final AmenityListMapper benefitListMapper,
                    final RequestsSummaryMapper requestsSummaryMapper,
                    final PricingMapper pricingMapper, final PictureMapper coverPictureMapper,
                    final PictureListMapper pictureMapper, final UserInfoMapper userMapper,
                    final RoomActionsMapper actionsMapper, final LastBookingMapper bookingMapper,
                    final PendingRangeMapper stayDurationMapper,
                    final OverviewActionMapper actionItemsMapper, final RoomTrustMapper trustMapper,
                    final MonthlyPricesMapper monthlyPricesMapper, final BoostingMapper boostingMapper,
                    final RoomPictureMapper videoMapper, final StringListToSetMapper benefitsMapper,
                    final ActivityStatsMapper visitsMapper,
                    final VisitPreferencesMapper visitPreferencesMapper,
                    final SectionMapper sectionMapper,
                    final LabelMapper labelsMapper) {
    this.baseMapper = baseMapper;

    this.amenitiesMapper = amenitiesMapper;
    this.benefitListMapper = benefitListMapper;
    this.requestsSummaryMapper = requestsSummaryMapper;
    this.pricingMapper = pricingMapper;
    this.coverPictureMapper = coverPictureMapper;
    this.pictureMapper = pictureMapper;
    this.userMapper = userMapper;
    this.actionsMapper = actionsMapper;
    this.bookingMapper = bookingMapper;
    this.stayDurationMapper = stayDurationMapper;
    this.actionItemsMapper = actionItemsMapper;
    this.trustMapper = trustMapper;
    this.monthlyPricesMapper = monthlyPricesMapper;
    this.boostingMapper = boostingMapper;
    this.videoMapper = videoMapper;
    this.benefitsMapper = benefitsMapper;
    this.visitsMapper = visitsMapper;
    this.visitPreferencesMapper = visitPreferencesMapper;
    this.sectionMapper = sectionMapper;
    this.labelsMapper = labelsMapper;
  }

  /**
   * The remote must be non-null; mapRoom checks this before calling here.
   */
  private Room buildRoom(final RoomRemote remote) {
    // Pricing is resolved in this order: the first entry of prices_attributes, replaced by
    // monthly_price when getFlag() is true, then the description, then the deposit. The
    // description and deposit come last so that the replacement cannot discard them.
    Pricing pricing = pricingMapper.toPricingFromList(remote.prices_attributes);
    // Both branches of toPricingFromList return either toPricing(...) or createDefault(), and
    // toPricing also turns a null monthly_price into the default.
    if (pricing.getFlag()) {
      pricing = pricingMapper.toPricing(remote.monthly_price);
    }
    pricing = pricingMapper.withDescription(pricing, remote.price_description);
    pricing = pricingMapper.parseDeposit(pricing, remote.deposit);

    // Kept in a local because the video mapping near the end also receives this picture list.
    final RoomList pictures = pictureMapper.toPictureList(remote.pictures);
    // A null or empty tenants list yields SearchPreferences.defaults() instead of a mapped user.
    final SearchPreferences tenant = remote.tenants != null && !remote.tenants.isEmpty()
        // tenants is a list but only the first one is used
        ? userMapper.map(remote.tenants.get(0))
        : SearchPreferences.defaults();
    // Latitude and longitude are paired once here and handed to the address builder.
    final Coordinates coordinates = Coordinates.of(remote.latitude, remote.longitude);
    final RoomAddress.Builder roomBuilder = RoomAddress.builder()
        .setPostalCode(remote.street)
        .setRoomType(remote.street_number)
        .setNeighborhood(remote.postal_code)
        .setDescription(remote.country)
        .setAmenities(Optional.of(remote.country_code))
        .setAddress(remote.city)
        .setCoordinates(coordinates)
        .setPrice(remote.distance)
        .setPhotos(Optional.of(remote.distance_unit));
    // The address text depends on full_address. With it, city gets full_address and title gets
    // address; without it, city gets address and title gets display_address. For example,
    // full_address "X" with address "Y" gives city X and title Y.
    if (remote.full_address == null) {
      roomBuilder.setCity(remote.address);
      roomBuilder.setTitle(remote.display_address);
    } else {
      roomBuilder.setCity(remote.full_address);
      roomBuilder.setTitle(remote.address);
    }
    final RoomAddress room = roomBuilder.buildWithDefaults();

    // min_days and max_days are handed to the mapper together and produce one TimeSlotRange.
    final TimeSlotRange stayDuration = stayDurationMapper.map(remote.min_days, remote.max_days);

    final RoomPreferences preferences = baseMapper.toRoomPreferences(remote.preferences);

    // The same amenities_attributes list is read twice: toAmenities keeps the ids that are not
    // house rules, and the next line passes the full list to AmenityListMapper to build the house
    // rules.
    final IdList amenities = amenitiesMapper.toAmenities(remote.amenities_attributes);
    final HouseRules houseRules = benefitListMapper.toAmenityList(remote.amenities_attributes);
    final LimitOption requestsSummary = requestsSummaryMapper.map(remote.requests_summary);

    final RoomTrust trust = trustMapper.map(remote.trust);

    // The unit is parsed once and shared, so size and flat_size always carry the same unit.
    final SizeUnitType sizeUnit = SizeUnitType.of(remote.size_unit);
    final RangeFilter sizeRange = RangeFilter.of(remote.size, sizeUnit);
    final RangeFilter flatSizeRange = RangeFilter.of(remote.flat_size, sizeUnit);

    // A null pending_booking_proposals counts as false; the check avoids unboxing null into the
    // primitive boolean.
    final boolean pendingFlag = remote.pending_booking_proposals != null ?
        remote.pending_booking_proposals : false;

    // A null title or published_since becomes an empty string before it reaches the builder.
    final String title = remote.title == null ? "" : remote.title;
    final String since = remote.published_since == null ? "" : remote.published_since;

    // Without action_items a new empty list is used, so the analytics link below can still be
    // added; when that item is present, it goes after all the remote items.
    final List actionItems = remote.action_items != null ?
        actionItemsMapper.toOverviewActions(remote.action_items) : new ArrayList<>();
    if (remote.analytics_link_action_item != null) {
      actionItems.add(actionItemsMapper.toOverviewAction(remote.analytics_link_action_item));
    }

    // The abstract, room amenities and flat amenities sections go through map, while property
    // details, price details and services included go through mapNested; a null remote section
    // stays null here and is wrapped by Optional.of in the builder.
    Section abstractSection = remote.abstractSection != null ?
            sectionMapper.map(remote.abstractSection) : null;
    Section propertyDetails = remote.property_details != null ?
            sectionMapper.mapNested(remote.property_details) : null;
    Section roomAmenities = remote.room_amenities != null ?
            sectionMapper.map(remote.room_amenities) : null;
    Section flatAmenities = remote.flat_amenities != null ?
            sectionMapper.map(remote.flat_amenities) : null;
    Section priceDetails = remote.price_details != null ?
            sectionMapper.mapNested(remote.price_details) : null;
    Section servicesIncluded = remote.services_included != null ?
            sectionMapper.mapNested(remote.services_included) : null;
    // Missing labels become an immutable empty list, not null.
    List<Label> labels = remote.labels != null ?
            labelsMapper.mapList(remote.labels) : Collections.emptyList();

    // In the assembly, nullable values are wrapped in Optional.of or OptionalDate.of, and
    // match_profile goes through TriState.fromBoolean. userMapper maps rented_to and lister as
    // well as the tenant above, and the room stats combine active_connections_count with
    // visits_proposed.
    return Room.builder()
        .setId(remote.id)
        .setStatus(RoomStatus.of(remote.status))
        .setBedType(Level.of(remote.bed_type))
        .setPlaceType(PlaceType.of(remote.place_type))
        .setTitle(title)
        .setDescription(remote.description)
        .setAddress(room)
        .setAddressLine2(remote.address_line_2)
        .setOwned(remote.owned)
        .setAllowedToBook(remote.allowed_to_book)
        .setAllowedToEdit(remote.allowed_to_edit)
        .setAllowedToContact(remote.allowed_to_contact)
        .setHasBookingActivity(remote.has_booking_activity)
        .setAvailableFrom(OptionalDate.of(remote.available_from))
        .setAvailableTo(OptionalDate.of(remote.available_to))
        .setPublishedAt(OptionalDate.of(remote.published_at))
        .setMainTenant(tenant)
        .setPictures(pictures)
        .setPricing(pricing)
        .setMonthlyPrices(Optional.of(monthlyPricesMapper.map(remote.monthly_prices)))
        .setRoomPreferences(preferences)
        .setStayInterval(stayDuration)
        .setMaleTenants(remote.male_tenants)
        .setFemaleTenants(remote.female_tenants)
        .setNonBinaryTenants(remote.non_binary_tenants)
        // amenities
        .setAmenities(amenities)
        .setHouseRules(houseRules)
        .setRequestsSummary(requestsSummary)
        .setMatchProfile(TriState.fromBoolean(remote.match_profile))
        .setSize(sizeRange)
        .setFlatSize(flatSizeRange)
        .setAvailabilityStatus(Optional.of(remote.availability_status))
        .setCoverPicture(coverPictureMapper.map(remote.cover_picture))
        .setRoomActions(actionsMapper.toRoomActions(remote.actions))
        .setLastBooking(bookingMapper.toLastBooking(remote.last_booking))
        .setRentedToUser(userMapper.map(remote.rented_to))
        .setHasPendingBookings(pendingFlag)
        .setPublishedSince(since)
        .setOverviewActions(actionItems)
        .setConnectionId(Optional.of(remote.inbox_connection_id))
        .setTrust(Optional.of(trust))
        .setVirtualTourLink(Optional.of(remote.virtual_tour_link))
        .setBoosting(Optional.of(boostingMapper.map(remote.boosting)))
        .setVideo(Optional.of(videoMapper.toRoomPicture(remote.video, pictures)))
        .setFavorite(remote.favorited)
        .setPremium(Optional.of(remote.premium))
        .setSingleBedrooms(Optional.of(remote.single_bedrooms))
        .setDoubleBedrooms(Optional.of(remote.double_bedrooms))
        .setBathrooms(Optional.of(remote.bathrooms))
        .setBenefits(Optional.of(benefitsMapper.toSet(remote.benefits)))
        .setLister(Optional.of(userMapper.map(remote.lister)))
        .setPlanId(Optional.of(remote.plan_id))
        .setPremiumPlan(Optional.of(remote.premium_plan))
        .setEditRequired(Optional.of(remote.edit_required))
        .setRoomStats(visitsMapper.toStats(remote.active_connections_count,
                remote.visits_proposed))
        .setVisitPreferences(Optional.of(visitPreferencesMapper.map(remote.visit_preferences)))
        .setDescriptionLanguage(Optional.of(remote.description_language))
        .setMatchesStatusLabel(Optional.of(remote.matches_status_label))
        .setAbstractSection(Optional.of(abstractSection))
        .setPropertyDetails(Optional.of(propertyDetails))
        .setRoomAmenities(Optional.of(roomAmenities))
        .setFlatAmenities(Optional.of(flatAmenities))
        .setPriceDetails(Optional.of(priceDetails))
        .setServicesIncluded(Optional.of(servicesIncluded))
        .setLabels(Optional.of(labels))
        .setCheckAvailabilityUrl(Optional.of(remote.check_availability_url))
        .build();
  }

  /**
   * Returns Holder.empty() when data or its room list is null; otherwise the rooms go through
   * mapRooms, and the page range is built straight from current_page and total_pages.
   */
  public Holder<List<Room>> mapPaginated(final RoomsPaginatedRemote data) {
    if (data == null || data.data.rooms == null) return Holder.empty();

    return Holder.of(
        mapRooms(data.data.rooms),
        PageRange.of(data.pagination.current_page, data.pagination.total_pages));
  }

  /**
   * A null remote becomes Room.empty(), so lists keep one output per input.
   */
  public Room mapRoom(final RoomRemote r) {
    // Null entries become Room.createDefault(), which keeps the output size equal to the input
    // size in mapRooms and in SimilarRoomsMapper.
    if (r == null) return Room.createDefault();
    return buildRoom(r);
  }

  // Map group of rooms
  public List<Room> mapRooms(final List<RoomRemote> list) {
    final List<Room> rooms = new ArrayList<>();
    // Null and empty input both return a new empty ArrayList, never null.
    if (list == null || list.isEmpty()) return rooms;

    // Output keeps input order and size; null entries map to Room.empty().
    for (final RoomRemote r : list) {
      rooms.add(mapRoom(r));
    }
    return rooms;
  }
}
