package com.evdara.data.repository;

import com.evdara.data.repository.api.RequestService;

import h.a.a;

/**
 * Each get() call creates a new BookingService whose paging starts unbounded, so paging state
 * never carries across instances.
 */
public final class BookingServiceFactory implements a<BookingService> {
  private final a<RequestService> requestService;

  public BookingServiceFactory(a<RequestService> requestService) {
    this.requestService = requestService;
  }

  @Override
  public BookingService get() {
    return newInstance(requestService.get());
  }

  public static BookingServiceFactory create(a<RequestService> requestService) {
    return new BookingServiceFactory(requestService);
  }

  public static BookingService newInstance(RequestService requestService) {
    return new BookingService(requestService);
  }
}
