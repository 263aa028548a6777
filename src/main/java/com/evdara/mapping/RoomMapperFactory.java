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

import h.a.a;

/**
 * Holds one source per RoomMapper dependency, 21 in total. Adding a dependency to RoomMapper means
 * adding a field, a constructor parameter, a create parameter, a newInstance parameter and a get()
 * argument here, all at the same position.
 */
public final class RoomMapperFactory implements a<RoomMapper> {
  private final a<RoomPreferencesMapper> baseMapperProvider;

  private final a<AmenityMapper> amenitiesMapperProvider;

  private final a<AmenityListMapper> benefitListMapperProvider;

  private final a<RequestsSummaryMapper> requestsSummaryMapperProvider;

  private final a<PricingMapper> pricingMapperProvider;

  private final a<PictureMapper> coverPictureMapperProvider;

  private final a<PictureListMapper> pictureMapperProvider;

  private final a<UserInfoMapper> userMapperProvider;

  private final a<RoomActionsMapper> actionsMapperProvider;

  private final a<LastBookingMapper> bookingMapperProvider;

  private final a<PendingRangeMapper> stayDurationMapperProvider;

  private final a<OverviewActionMapper> actionItemsMapperProvider;

  private final a<RoomTrustMapper> trustMapperProvider;

  private final a<MonthlyPricesMapper> monthlyPricesMapperProvider;

  private final a<BoostingMapper> boostingMapperProvider;

  private final a<RoomPictureMapper> videoMapperProvider;

  private final a<StringListToSetMapper> benefitsMapperProvider;

  private final a<ActivityStatsMapper> visitsMapperProvider;

  private final a<VisitPreferencesMapper> visitPreferencesMapperProvider;

  private final a<SectionMapper> sectionMapperProvider;

  private final a<LabelMapper> labelsMapperProvider;

  /**
   * Stores the sources only; none is asked for a value until get() runs.
   */
  public RoomMapperFactory(final a<RoomPreferencesMapper> baseMapperProvider,
      final a<AmenityMapper> amenitiesMapperProvider,
      final a<AmenityListMapper> benefitListMapperProvider,
      final a<RequestsSummaryMapper> requestsSummaryMapperProvider,
      final a<PricingMapper> pricingMapperProvider,
      final a<PictureMapper> coverPictureMapperProvider,
      final a<PictureListMapper> pictureMapperProvider,
      final a<UserInfoMapper> userMapperProvider,
      final a<RoomActionsMapper> actionsMapperProvider,
      final a<LastBookingMapper> bookingMapperProvider,
      final a<PendingRangeMapper> stayDurationMapperProvider,
      final a<OverviewActionMapper> actionItemsMapperProvider,
      final a<RoomTrustMapper> trustMapperProvider,
      final a<MonthlyPricesMapper> monthlyPricesMapperProvider,
      final a<BoostingMapper> boostingMapperProvider,
      final a<RoomPictureMapper> videoMapperProvider,
      final a<StringListToSetMapper> benefitsMapperProvider,
      final a<ActivityStatsMapper> visitsMapperProvider,
      final a<VisitPreferencesMapper> visitPreferencesMapperProvider,
      final a<SectionMapper> sectionMapperProvider,
      final a<LabelMapper> labelsMapperProvider) {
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
   * Parameters mirror the constructor one for one. All 21 types differ, so passing them in the
   * wrong position fails to compile rather than silently swapping mappers.
   */
  public static RoomMapperFactory create(
          final a<RoomPreferencesMapper> baseMapperProvider,
          final a<AmenityMapper> amenitiesMapperProvider,
          final a<AmenityListMapper> benefitListMapperProvider,
          final a<RequestsSummaryMapper> requestsSummaryMapperProvider,
          final a<PricingMapper> pricingMapperProvider,
          final a<PictureMapper> coverPictureMapperProvider,
          final a<PictureListMapper> pictureMapperProvider,
          final a<UserInfoMapper> userMapperProvider,
          final a<RoomActionsMapper> actionsMapperProvider,
          final a<LastBookingMapper> bookingMapperProvider,
          final a<PendingRangeMapper> stayDurationMapperProvider,
          final a<OverviewActionMapper> actionItemsMapperProvider,
          final a<RoomTrustMapper> trustMapperProvider,
          final a<MonthlyPricesMapper> monthlyPricesMapperProvider,
          final a<BoostingMapper> boostingMapperProvider,
          final a<RoomPictureMapper> videoMapperProvider,
          final a<StringListToSetMapper> benefitsMapperProvider,
          final a<ActivityStatsMapper> visitsMapperProvider,
          final a<VisitPreferencesMapper> visitPreferencesMapperProvider,
          final a<SectionMapper> sectionMapperProvider,
          final a<LabelMapper> labelsMapperProvider) {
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
   * Argument order must match the RoomMapper constructor. Because every type is distinct, a
   * misplaced argument is a compile error rather than a wrong mapping.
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

  /**
   * Every call asks all 21 sources for a value and builds a new RoomMapper from them. Each
   * RoomMapper therefore gets whatever the sources hand out at that moment.
   */
  @Override
  public RoomMapper get() {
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
