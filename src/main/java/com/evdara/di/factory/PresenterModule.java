/*
 * Builds domain, use-case and presenter objects from repositories, a DataWrapper and the two
 * event-stream dependencies. Each method except the last calls a constructor, so every call
 * returns a new object; the class has no fields, so calls can come in any order and from any
 * number of callers. DataWrapper is built here by newRoomRequest and consumed by newStayBinding,
 * newStayAvailability and newStayMessaging, so it must be obtainable before those run. All methods
 * are package-private, so only code in this package can call them.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.data.repository.RoomCreationService;
import com.evdara.data.usecase.GetCountryFields;
import com.evdara.data.usecase.GetSuggestedRoomsUseCase;
import com.evdara.data.usecase.draft.RoomCreationPresenter;
import com.evdara.data.usecase.draft.RoomCreationRoomPresenter;
import com.evdara.data.usecase.draft.RoomCreationSearchPresenter;
import com.evdara.data.usecase.draft.RoomCreationSimplePresenter;
import com.evdara.data.usecase.draft.RoomPresenter;
import com.evdara.domain.usecase.sync.ItemDetailTask;
import com.evdara.domain.usecase.sync.ItemLoadTask;
import com.evdara.domain.usecase.sync.ItemRemoveTask;
import com.evdara.data.usecase.search.BookingActionPresenter;
import com.evdara.data.usecase.search.BookingPagePresenter;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.usecase.query.StringQuery;
import com.evdara.domain.usecase.query.detail.BooleanQuery;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.presentation.roomcreation.presenter.PreviewPresenter;
import com.evdara.presentation.roomcreation.presenter.PreviewPresenterImpl;
import com.evdara.billing.FeedRepository;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.billing.UserRepository;

public class PresenterModule {
  /**
   * One of two methods built on UserRepository rather than on a room-draft repository;
   * newContactQuery is the other.
   */
  BooleanQuery newSearchQuery(UserRepository paramUserRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new BooleanQuery(paramUserRepository, paramEventStreamProvider, paramEventStreamSource);
  }
  
  /**
   * Like most methods below, passes repository, stream provider and stream source in the
   * constructor's own order and checks none of them.
   */
  RoomCreationPresenter newStayFilter(RoomDraftRepository paramRoomDraftRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new RoomCreationPresenter(paramRoomDraftRepository, paramEventStreamProvider, paramEventStreamSource);
  }
  
  /**
   * Takes the DataWrapper produced by newRoomRequest; the constructor expects it second, after the
   * repository.
   */
  RoomCreationSearchPresenter newStayBinding(RoomDraftRepository paramRoomDraftRepository, DataWrapper paramDataWrapper, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new RoomCreationSearchPresenter(paramRoomDraftRepository, paramDataWrapper, paramEventStreamProvider, paramEventStreamSource);
  }
  
  GetCountryFields newStayDetails(RoomCreationService paramRoomCreationService, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    // The constructor's order differs from this method's: both event-stream objects come first and
    // the service last, so any reordering of parameters here must keep that sequence.
    return new GetCountryFields(paramEventStreamProvider, paramEventStreamSource, paramRoomCreationService);
  }
  
  RoomPresenter newStayRequest(RoomDraftRepository paramRoomDraftRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new RoomPresenter(paramRoomDraftRepository, paramEventStreamProvider, paramEventStreamSource);
  }
  
  GetRoomUseCase newStayHistory(RoomDraftRepository paramRoomDraftRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new GetRoomUseCase(paramRoomDraftRepository, paramEventStreamProvider, paramEventStreamSource);
  }
  
  BookingPagePresenter newStayCalendar(RoomDraftRepository paramRoomDraftRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new BookingPagePresenter(paramRoomDraftRepository, paramEventStreamProvider, paramEventStreamSource);
  }
  
  GetSuggestedRoomsUseCase newStayPricing(RoomDraftRepository paramRoomDraftRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new GetSuggestedRoomsUseCase(paramRoomDraftRepository, paramEventStreamProvider, paramEventStreamSource);
  }
  
  /**
   * The only method that needs FeedRepository; the DataWrapper it returns feeds the three methods
   * that take one.
   */
  DataWrapper newRoomRequest(FeedRepository paramFeedRepository) {
    return new DataWrapper(paramFeedRepository);
  }
  
  /**
   * Same argument shape as newStayBinding: repository, wrapper, then the stream pair.
   */
  RoomCreationRoomPresenter newStayAvailability(RoomDraftRepository paramRoomDraftRepository, DataWrapper paramDataWrapper, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new RoomCreationRoomPresenter(paramRoomDraftRepository, paramDataWrapper, paramEventStreamProvider, paramEventStreamSource);
  }
  
  ItemLoadTask newStayReview(RoomDraftRepository paramRoomDraftRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new ItemLoadTask(paramRoomDraftRepository, paramEventStreamProvider, paramEventStreamSource);
  }
  
  BookingActionPresenter newStayPhotos(RoomDraftRepository paramRoomDraftRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new BookingActionPresenter(paramRoomDraftRepository, paramEventStreamProvider, paramEventStreamSource);
  }
  
  RoomCreationSimplePresenter newStayRules(RoomDraftRepository paramRoomDraftRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new RoomCreationSimplePresenter(paramRoomDraftRepository, paramEventStreamProvider, paramEventStreamSource);
  }
  
  /**
   * Takes no inputs; the mapper is built with its no-argument constructor.
   */
  SearchLocationMapper newSectionPresenter() {
    return new SearchLocationMapper();
  }
  
  ItemDetailTask newStayListing(RoomDraftRepository paramRoomDraftRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new ItemDetailTask(paramRoomDraftRepository, paramEventStreamProvider, paramEventStreamSource);
  }
  
  /**
   * Same constructor shape as newSearchQuery: UserRepository followed by the stream provider and
   * source.
   */
  StringQuery newContactQuery(UserRepository paramUserRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return new StringQuery(paramUserRepository, paramEventStreamProvider, paramEventStreamSource);
  }
  
  ItemRemoveTask newStayMessaging(RoomDraftRepository paramRoomDraftRepository, DataWrapper paramDataWrapper, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    // ItemRemoveTask's constructor takes provider, wrapper, source, then repository, unlike this
    // method's own order, so the arguments are rearranged to fit it.
    return new ItemRemoveTask(paramEventStreamProvider, paramDataWrapper, paramEventStreamSource, paramRoomDraftRepository);
  }
  
  // Exposes the implementation through its interface type.
  PreviewPresenter toRoomCreationPresenter(PreviewPresenterImpl paramPreviewPresenterImpl) {
    // Returns the very same object, neither copied nor wrapped, so users of PreviewPresenter share
    // state with the PreviewPresenterImpl passed in.
    return paramPreviewPresenterImpl;
  }
}
