/*
 * Wires six mappers, for room, user info, action, express info, message and visit overview action,
 * into a VisitResponseMapper. get() resolves each provider once, in that order, and hands the
 * results to newInstance(), which passes them positionally to the VisitResponseMapper constructor.
 * create() wraps the six providers in a new factory without resolving any of them.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.RoomMapper;

import javax.inject.Provider;

public final class VisitResponseMapperFactory implements Provider<VisitResponseMapper> {
  /**
   * RoomMapper is imported from com.evdara.mapping; the other five mapper types are resolved from
   * this package.
   */
  private final Provider<RoomMapper> roomMapperProvider;

  private final Provider<UserInfoMapper> userInfoMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<VisitExpressInfoMapper> visitExpressInfoMapperProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<VisitOverviewActionMapper> visitOverviewActionMapperProvider;

  /**
   * Only stores the providers; no mapper is created until get() is called, so exceptions from
   * providers appear at get() time.
   */
  public VisitResponseMapperFactory(Provider<RoomMapper> roomMapperProvider, Provider<UserInfoMapper> userInfoMapperProvider,
      Provider<ActionMapper> actionMapperProvider, Provider<VisitExpressInfoMapper> visitExpressInfoMapperProvider,
      Provider<MessageMapper> messageMapperProvider, Provider<VisitOverviewActionMapper> visitOverviewActionMapperProvider) {
    this.roomMapperProvider = roomMapperProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.visitExpressInfoMapperProvider = visitExpressInfoMapperProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.visitOverviewActionMapperProvider = visitOverviewActionMapperProvider;
  }

  @Override
  public VisitResponseMapper get() {
    // A new VisitResponseMapper per call; whether the six inner mappers are shared is decided by
    // how each provider is scoped.
    return newInstance(roomMapperProvider.get(), userInfoMapperProvider.get(), actionMapperProvider.get(), visitExpressInfoMapperProvider.get(), messageMapperProvider.get(), visitOverviewActionMapperProvider.get());
  }

  public static VisitResponseMapperFactory create(Provider<RoomMapper> roomMapperProvider,
      Provider<UserInfoMapper> userInfoMapperProvider, Provider<ActionMapper> actionMapperProvider,
      Provider<VisitExpressInfoMapper> visitExpressInfoMapperProvider, Provider<MessageMapper> messageMapperProvider,
      Provider<VisitOverviewActionMapper> visitOverviewActionMapperProvider) {
    return new VisitResponseMapperFactory(roomMapperProvider, userInfoMapperProvider, actionMapperProvider, visitExpressInfoMapperProvider, messageMapperProvider, visitOverviewActionMapperProvider);
  }

  /**
   * Parameters run roomMapper, userInfoMapper, actionMapper, visitExpressInfoMapper,
   * messageMapper, visitOverviewActionMapper, and get() supplies its arguments in this same order.
   */
  public static VisitResponseMapper newInstance(RoomMapper roomMapper, UserInfoMapper userInfoMapper,
      ActionMapper actionMapper, VisitExpressInfoMapper visitExpressInfoMapper, MessageMapper messageMapper,
      VisitOverviewActionMapper visitOverviewActionMapper) {
    return new VisitResponseMapper(roomMapper, userInfoMapper, actionMapper, visitExpressInfoMapper, messageMapper, visitOverviewActionMapper);
  }
}
