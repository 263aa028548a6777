/*
 * Builds BookingRemoteRepository instances from nine javax.inject Providers: one for the service
 * and one for each mapper. The Providers are only stored by create or the constructor and are read
 * when get runs. Each get call therefore asks every Provider again and builds a new repository,
 * and whether the dependencies are shared depends on the Providers themselves. newInstance is the
 * direct path for callers that already hold the objects, and get delegates to it, so both paths
 * reach the repository constructor with the same argument order.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.BookingMapper;
import com.evdara.data.remote.mapper.BookingProposalsMapper;
import com.evdara.data.remote.mapper.BookingRequestFromConnectionMapper;
import com.evdara.data.remote.mapper.BookingRequestFromRoomMapper;
import com.evdara.data.remote.mapper.CheckoutSessionMapper;
import com.evdara.data.remote.mapper.MoveInMapper;
import com.evdara.data.remote.mapper.MoveOutMapper;
import com.evdara.data.remote.mapper.SecureBookingMapper;

import javax.inject.Provider;

/**
 * Implements Provider without a type argument, so callers going through the Provider interface see
 * get as returning Object. The BookingRemoteRepository return type is only visible through this
 * class.
 */
public final class BookingRemoteRepositoryFactory implements Provider {
  /**
   * The nine Provider fields are read only in get, so no dependency is resolved while the factory
   * is being built.
   */
  private final Provider<BadiApiService> remoteServiceProvider;

  private final Provider<MoveInMapper> bookingMapperProvider;

  private final Provider<MoveOutMapper> roomMapperProvider;

  private final Provider<BookingMapper> priceMapperProvider;

  private final Provider<BookingProposalsMapper> paymentMapperProvider;

  private final Provider<SecureBookingMapper> requestMapperProvider;

  private final Provider<BookingRequestFromConnectionMapper> creationMapperProvider;

  private final Provider<BookingRequestFromRoomMapper> roomRequestMapperProvider;

  private final Provider<CheckoutSessionMapper> presenceMapperProvider;

  /**
   * Keeps the Providers without calling them, so a null Provider fails only at the next get.
   */
  public BookingRemoteRepositoryFactory(
      Provider<BadiApiService> remoteServiceProvider,
      Provider<MoveInMapper> bookingMapperProvider,
      Provider<MoveOutMapper> roomMapperProvider,
      Provider<BookingMapper> priceMapperProvider,
      Provider<BookingProposalsMapper> paymentMapperProvider,
      Provider<SecureBookingMapper> requestMapperProvider,
      Provider<BookingRequestFromConnectionMapper> creationMapperProvider,
      Provider<BookingRequestFromRoomMapper> roomRequestMapperProvider,
      Provider<CheckoutSessionMapper> presenceMapperProvider) {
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

  @Override
  public BookingRemoteRepository get() {
    // Calls each Provider's get in the declared order: the service first, then the eight mappers
    // in the repository constructor's order. A Provider that throws stops the build before any
    // repository exists.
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
   * Static equivalent of the constructor. Unlike newInstance, it takes Providers rather than
   * resolved objects.
   */
  public static BookingRemoteRepositoryFactory create(
      Provider<BadiApiService> remoteServiceProvider,
      Provider<MoveInMapper> bookingMapperProvider,
      Provider<MoveOutMapper> roomMapperProvider,
      Provider<BookingMapper> priceMapperProvider,
      Provider<BookingProposalsMapper> paymentMapperProvider,
      Provider<SecureBookingMapper> requestMapperProvider,
      Provider<BookingRequestFromConnectionMapper> creationMapperProvider,
      Provider<BookingRequestFromRoomMapper> roomRequestMapperProvider,
      Provider<CheckoutSessionMapper> presenceMapperProvider) {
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
   * Passes the nine objects straight to the BookingRemoteRepository constructor in the same order,
   * without any Provider involved.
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
