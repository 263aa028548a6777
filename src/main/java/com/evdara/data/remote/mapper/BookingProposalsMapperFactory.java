/*
 * Builds BookingProposalsMapper objects, asking the stored provider for a BookingProposalMapper on
 * each get call.
 */
package com.evdara.data.remote.mapper;

public final class BookingProposalsMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<BookingProposalMapper> provider;

  public BookingProposalsMapperFactory(javax.inject.Provider<BookingProposalMapper> provider) {
    this.provider = provider;
  }

  public static BookingProposalsMapperFactory create(
      javax.inject.Provider<BookingProposalMapper> provider) {
    return new BookingProposalsMapperFactory(provider);
  }

  /**
   * Static path for callers that already hold a BookingProposalMapper and need no provider.
   */
  public static BookingProposalsMapper newInstance(BookingProposalMapper param1) {
    return new BookingProposalsMapper(param1);
  }

  @Override
  public BookingProposalsMapper get() {
    return newInstance(provider.get());
  }
}
