/*
 * Creates RoomMapper objects for dependency injection. It holds one provider per RoomMapper
 * constructor parameter, 21 in all, each with a different declared type. get() calls every
 * provider once and passes the results, in constructor order, to newInstance. The static create
 * and newInstance give the same results without needing an instance of the factory. Whether two
 * RoomMappers share a collaborator depends only on what each provider returns.
 */
package com.evdara.mapping;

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

import javax.inject.Provider;

public final class RoomMapperFactory implements Provider<RoomMapper> {
  /**
   * Yields the RoomPreferencesMapper that RoomMapper keeps as baseMapper and applies to
   * remote.preferences.
   */
  private final Provider<RoomPreferencesMapper> baseMapperProvider;

  /**
   * Yields the AmenityMapper that keeps the amenity ids that are not house rules.
   */
  private final Provider<AmenityMapper> amenitiesMapperProvider;

  /**
   * Yields the AmenityListMapper that turns amenities_attributes into HouseRules.
   */
  private final Provider<AmenityListMapper> benefitListMapperProvider;

  /**
   * Yields the mapper applied to remote.requests_summary.
   */
  private final Provider<RequestsSummaryMapper> requestsSummaryMapperProvider;

  /**
   * Yields the PricingMapper that runs the whole pricing sequence in buildRoom.
   */
  private final Provider<PricingMapper> pricingMapperProvider;

  /**
   * Yields the PictureMapper, which is used only for remote.cover_picture.
   */
  private final Provider<PictureMapper> coverPictureMapperProvider;

  /**
   * Yields the PictureListMapper for remote.pictures, whose result also feeds the video mapping.
   */
  private final Provider<PictureListMapper> pictureMapperProvider;

  /**
   * Yields the UserInfoMapper used for the first tenant, rented_to and lister.
   */
  private final Provider<UserInfoMapper> userMapperProvider;

  /**
   * Yields the mapper for remote.actions.
   */
  private final Provider<RoomActionsMapper> actionsMapperProvider;

  /**
   * Yields the mapper for remote.last_booking.
   */
  private final Provider<LastBookingMapper> bookingMapperProvider;

  /**
   * Yields the PendingRangeMapper that combines min_days and max_days into one range.
   */
  private final Provider<PendingRangeMapper> stayDurationMapperProvider;

  /**
   * Yields the mapper for action_items and for the extra analytics link item.
   */
  private final Provider<OverviewActionMapper> actionItemsMapperProvider;

  /**
   * Yields the mapper for remote.trust.
   */
  private final Provider<RoomTrustMapper> trustMapperProvider;

  /**
   * Yields the mapper for remote.monthly_prices.
   */
  private final Provider<MonthlyPricesMapper> monthlyPricesMapperProvider;

  /**
   * Yields the mapper for remote.boosting.
   */
  private final Provider<BoostingMapper> boostingMapperProvider;

  /**
   * Yields the RoomPictureMapper that maps remote.video together with the already mapped picture
   * list.
   */
  private final Provider<RoomPictureMapper> videoMapperProvider;

  /**
   * Yields the StringListToSetMapper applied to remote.benefits.
   */
  private final Provider<StringListToSetMapper> benefitsMapperProvider;

  /**
   * Yields the ActivityStatsMapper that builds the room stats from active_connections_count and
   * visits_proposed.
   */
  private final Provider<ActivityStatsMapper> visitsMapperProvider;

  /**
   * Yields the mapper for remote.visit_preferences.
   */
  private final Provider<VisitPreferencesMapper> visitPreferencesMapperProvider;

  /**
   * Yields the SectionMapper whose map or mapNested handles the six detail sections.
   */
  private final Provider<SectionMapper> sectionMapperProvider;

  /**
   * Yields the mapper for remote.labels.
   */
  private final Provider<LabelMapper> labelsMapperProvider;

  /**
   * Providers are stored, not called, so nothing is resolved until get(); none of them is checked
   * for null here.
   */
  public RoomMapperFactory(final Provider<RoomPreferencesMapper> baseMapperProvider,
      final Provider<AmenityMapper> amenitiesMapperProvider,
      final Provider<AmenityListMapper> benefitListMapperProvider,
      final Provider<RequestsSummaryMapper> requestsSummaryMapperProvider,
      final Provider<PricingMapper> pricingMapperProvider,
      final Provider<PictureMapper> coverPictureMapperProvider,
      final Provider<PictureListMapper> pictureMapperProvider,
      final Provider<UserInfoMapper> userMapperProvider,
      final Provider<RoomActionsMapper> actionsMapperProvider,
      final Provider<LastBookingMapper> bookingMapperProvider,
      final Provider<PendingRangeMapper> stayDurationMapperProvider,
      final Provider<OverviewActionMapper> actionItemsMapperProvider,
      final Provider<RoomTrustMapper> trustMapperProvider,
      final Provider<MonthlyPricesMapper> monthlyPricesMapperProvider,
      final Provider<BoostingMapper> boostingMapperProvider,
      final Provider<RoomPictureMapper> videoMapperProvider,
      final Provider<StringListToSetMapper> benefitsMapperProvider,
      final Provider<ActivityStatsMapper> visitsMapperProvider,
      final Provider<VisitPreferencesMapper> visitPreferencesMapperProvider,
      final Provider<SectionMapper> sectionMapperProvider,
      final Provider<LabelMapper> labelsMapperProvider) {
    this.baseMapperProvider = baseMapperProvider;
    this.amenitiesMapperProvider = amenitiesMapperProvider;
    this.benefitListMapperProvider = benefitListMapperProvider;
    this.requestsSummaryMapperProvider = requestsSummaryMapperProvider;
    this.pricingMapperProvider = pricingMapperProvider;
    this.coverPictureMapperProvider = coverPictureMapperProvider;
    this.pictureMapperProvider = pictureMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.actionsMapperProvider = actionsMapperProvider;
    this.bookingMapperProvider = bookingMapperProvider;
    this.stayDurationMapperProvider = stayDurationMapperProvider;
    this.actionItemsMapperProvider = actionItemsMapperProvider;
    this.trustMapperProvider = trustMapperProvider;
    this.monthlyPricesMapperProvider = monthlyPricesMapperProvider;
    this.boostingMapperProvider = boostingMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
    this.benefitsMapperProvider = benefitsMapperProvider;
    this.visitsMapperProvider = visitsMapperProvider;
    this.visitPreferencesMapperProvider = visitPreferencesMapperProvider;
    this.sectionMapperProvider = sectionMapperProvider;
    this.labelsMapperProvider = labelsMapperProvider;
  }

  /**
   * Does the same as the constructor; the argument order here must match it parameter for
   * parameter.
   */
  public static RoomMapperFactory create(
          final Provider<RoomPreferencesMapper> baseMapperProvider,
          final Provider<AmenityMapper> amenitiesMapperProvider,
          final Provider<AmenityListMapper> benefitListMapperProvider,
          final Provider<RequestsSummaryMapper> requestsSummaryMapperProvider,
          final Provider<PricingMapper> pricingMapperProvider,
          final Provider<PictureMapper> coverPictureMapperProvider,
          final Provider<PictureListMapper> pictureMapperProvider,
          final Provider<UserInfoMapper> userMapperProvider,
          final Provider<RoomActionsMapper> actionsMapperProvider,
          final Provider<LastBookingMapper> bookingMapperProvider,
          final Provider<PendingRangeMapper> stayDurationMapperProvider,
          final Provider<OverviewActionMapper> actionItemsMapperProvider,
          final Provider<RoomTrustMapper> trustMapperProvider,
          final Provider<MonthlyPricesMapper> monthlyPricesMapperProvider,
          final Provider<BoostingMapper> boostingMapperProvider,
          final Provider<RoomPictureMapper> videoMapperProvider,
          final Provider<StringListToSetMapper> benefitsMapperProvider,
          final Provider<ActivityStatsMapper> visitsMapperProvider,
          final Provider<VisitPreferencesMapper> visitPreferencesMapperProvider,
          final Provider<SectionMapper> sectionMapperProvider,
          final Provider<LabelMapper> labelsMapperProvider) {
    return new RoomMapperFactory(baseMapperProvider, amenitiesMapperProvider,
        benefitListMapperProvider,
        requestsSummaryMapperProvider, pricingMapperProvider, coverPictureMapperProvider,
        pictureMapperProvider, userMapperProvider, actionsMapperProvider, bookingMapperProvider,
        stayDurationMapperProvider, actionItemsMapperProvider, trustMapperProvider,
        monthlyPricesMapperProvider, boostingMapperProvider, videoMapperProvider,
        benefitsMapperProvider, visitsMapperProvider, visitPreferencesMapperProvider,
        sectionMapperProvider, labelsMapperProvider);
  }

  /**
   * Builds a RoomMapper directly from ready collaborators, skipping the providers. The argument
   * list mirrors the RoomMapper constructor, so adding or reordering a collaborator there means
   * changing this method, create, the factory constructor and get together.
   */
  public static RoomMapper newInstance(
          final RoomPreferencesMapper baseMapper,
          final AmenityMapper amenitiesMapper,
          final AmenityListMapper benefitListMapper,
          final RequestsSummaryMapper requestsSummaryMapper,
          final PricingMapper pricingMapper,
          final PictureMapper coverPictureMapper,
          final PictureListMapper pictureMapper,
          final UserInfoMapper userMapper,
          final RoomActionsMapper actionsMapper,
          final LastBookingMapper bookingMapper,
          final PendingRangeMapper stayDurationMapper,
          final OverviewActionMapper actionItemsMapper,
          final RoomTrustMapper trustMapper,
          final MonthlyPricesMapper monthlyPricesMapper,
          final BoostingMapper boostingMapper,
          final RoomPictureMapper videoMapper,
          final StringListToSetMapper benefitsMapper,
          final ActivityStatsMapper visitsMapper,
          final VisitPreferencesMapper visitPreferencesMapper,
          final SectionMapper sectionMapper,
          final LabelMapper labelsMapper) {
    return new RoomMapper(baseMapper, amenitiesMapper, benefitListMapper, requestsSummaryMapper,
        pricingMapper, coverPictureMapper, pictureMapper, userMapper, actionsMapper,
        bookingMapper, stayDurationMapper, actionItemsMapper, trustMapper, monthlyPricesMapper,
        boostingMapper, videoMapper, benefitsMapper, visitsMapper, visitPreferencesMapper,
        sectionMapper, labelsMapper);
  }

  @Override
  public RoomMapper get() {
    // Each provider is called exactly once per get(), so every RoomMapper built here receives
    // whatever those 21 calls return at that moment; a provider that creates new objects gives
    // each RoomMapper its own copies.
    return newInstance(baseMapperProvider.get(), amenitiesMapperProvider.get(),
        benefitListMapperProvider.get(), requestsSummaryMapperProvider.get(),
        pricingMapperProvider.get(), coverPictureMapperProvider.get(), pictureMapperProvider.get(),
        userMapperProvider.get(), actionsMapperProvider.get(), bookingMapperProvider.get(),
        stayDurationMapperProvider.get(), actionItemsMapperProvider.get(),
        trustMapperProvider.get(), monthlyPricesMapperProvider.get(), boostingMapperProvider.get(),
        videoMapperProvider.get(), benefitsMapperProvider.get(), visitsMapperProvider.get(),
            visitPreferencesMapperProvider.get(), sectionMapperProvider.get(),
            labelsMapperProvider.get());
  }
}
