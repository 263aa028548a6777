/*
 * Supplies BookingService for injection: every get resolves RequestService and builds a new
 * service with its own page range, so paging state is shared only by callers holding the same
 * instance.
 */
package com.evdara.data.repository;

import com.evdara.data.repository.api.RequestService;

import javax.inject.Provider;

public final class BookingServiceFactory implements Provider<BookingService> {
  private final Provider<RequestService> requestService;

  public BookingServiceFactory(Provider<RequestService> requestService) {
    this.requestService = requestService;
  }

  @Override
  public BookingService get() {
    return newInstance(requestService.get());
  }

  public static BookingServiceFactory create(Provider<RequestService> requestService) {
    return new BookingServiceFactory(requestService);
  }

  public static BookingService newInstance(RequestService requestService) {
    return new BookingService(requestService);
  }
}
