package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.BookingMapper;
import com.evdara.data.remote.mapper.BookingProposalsMapper;
import com.evdara.data.remote.mapper.BookingRequestFromConnectionMapper;
import com.evdara.data.remote.mapper.BookingRequestFromRoomMapper;
import com.evdara.data.remote.mapper.CheckoutSessionMapper;
import com.evdara.data.remote.mapper.MoveInMapper;
import com.evdara.data.remote.mapper.MoveOutMapper;
import com.evdara.data.remote.mapper.SecureBookingMapper;

import h.a.a;

/**
 * Produces BookingRemoteRepository from nine providers. The field names match the repository's own
 * field names, not the mapper types, so keep each provider paired by type.
 */
public final class BookingRemoteRepositoryFactory implements a {
  private final a<BadiApiService> remoteServiceProvider;

  private final a<MoveInMapper> bookingMapperProvider;

  private final a<MoveOutMapper> roomMapperProvider;

  private final a<BookingMapper> priceMapperProvider;

  private final a<BookingProposalsMapper> paymentMapperProvider;

  private final a<SecureBookingMapper> requestMapperProvider;

  private final a<BookingRequestFromConnectionMapper> creationMapperProvider;

  private final a<BookingRequestFromRoomMapper> roomRequestMapperProvider;

  private final a<CheckoutSessionMapper> presenceMapperProvider;

  public BookingRemoteRepositoryFactory(
      a<BadiApiService> remoteServiceProvider,
      a<MoveInMapper> bookingMapperProvider,
      a<MoveOutMapper> roomMapperProvider,
      a<BookingMapper> priceMapperProvider,
      a<BookingProposalsMapper> paymentMapperProvider,
      a<SecureBookingMapper> requestMapperProvider,
      a<BookingRequestFromConnectionMapper> creationMapperProvider,
      a<BookingRequestFromRoomMapper> roomRequestMapperProvider,
      a<CheckoutSessionMapper> presenceMapperProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.bookingMapperProvider = bookingMapperProvider;
    this.roomMapperProvider = roomMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.creationMapperProvider = creationMapperProvider;
    this.roomRequestMapperProvider = roomRequestMapperProvider;
    this.presenceMapperProvider = presenceMapperProvider;
  }

  /**
   * Every call reads all nine providers and constructs a new repository; no instance is kept.
   */
  @Override
  public BookingRemoteRepository get() {
    return newInstance(
        remoteServiceProvider.get(),
        bookingMapperProvider.get(),
        roomMapperProvider.get(),
        priceMapperProvider.get(),
        paymentMapperProvider.get(),
        requestMapperProvider.get(),
        creationMapperProvider.get(),
        roomRequestMapperProvider.get(),
        presenceMapperProvider.get());
  }

  /**
   * Only stores the providers; none is read until get().
   */
  public static BookingRemoteRepositoryFactory create(
      a<BadiApiService> remoteServiceProvider,
      a<MoveInMapper> bookingMapperProvider,
      a<MoveOutMapper> roomMapperProvider,
      a<BookingMapper> priceMapperProvider,
      a<BookingProposalsMapper> paymentMapperProvider,
      a<SecureBookingMapper> requestMapperProvider,
      a<BookingRequestFromConnectionMapper> creationMapperProvider,
      a<BookingRequestFromRoomMapper> roomRequestMapperProvider,
      a<CheckoutSessionMapper> presenceMapperProvider) {
    return new BookingRemoteRepositoryFactory(
        remoteServiceProvider,
        bookingMapperProvider,
        roomMapperProvider,
        priceMapperProvider,
        paymentMapperProvider,
        requestMapperProvider,
        creationMapperProvider,
        roomRequestMapperProvider,
        presenceMapperProvider);
  }

  /**
   * All nine parameter types are distinct. If this order drifts from the BookingRemoteRepository
   * constructor, the code fails to compile instead of silently swapping mappers.
   */
  public static BookingRemoteRepository newInstance(
      BadiApiService service,
      MoveInMapper bookingMapper,
      MoveOutMapper roomMapper,
      BookingMapper priceMapper,
      BookingProposalsMapper paymentMapper,
      SecureBookingMapper requestMapper,
      BookingRequestFromConnectionMapper creationMapper,
      BookingRequestFromRoomMapper roomRequestMapper,
      CheckoutSessionMapper presenceMapper) {
    return new BookingRemoteRepository(
        service,
        bookingMapper,
        roomMapper,
        priceMapper,
        paymentMapper,
        requestMapper,
        creationMapper,
        roomRequestMapper,
        presenceMapper);
  }
}
