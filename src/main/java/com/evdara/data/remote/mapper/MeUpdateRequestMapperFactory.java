/*
 * Supplies MeUpdateRequestMapper objects for dependency injection. The constructor stores one
 * provider per mapper dependency, create() wraps five providers in a new factory, and get()
 * resolves all five and hands them to newInstance(). No mapper is cached here, so any sharing of
 * dependencies comes from the providers themselves.
 */
package com.evdara.data.remote.mapper;

/**
 * Builds MeUpdateRequestMapper. Each get() call assembles a new one from
 * the five sources.
 */
public final class MeUpdateRequestMapperFactory implements javax.inject.Provider {
  /**
   * provider1 to provider5 follow the MeUpdateRequestMapper constructor order, and their distinct
   * generic types stop two of them from being swapped without a compile error.
   */
  private final javax.inject.Provider<LanguageListMapper> provider1;

  private final javax.inject.Provider<OccupationMapper> provider2;

  private final javax.inject.Provider<SocialMediaLinkRemoteListMapper> provider3;

  private final javax.inject.Provider<PictureListMapper> provider4;

  private final javax.inject.Provider<TagsRemoteMapper> provider5;

  public MeUpdateRequestMapperFactory(
      javax.inject.Provider<LanguageListMapper> provider1,
      javax.inject.Provider<OccupationMapper> provider2,
      javax.inject.Provider<SocialMediaLinkRemoteListMapper> provider3,
      javax.inject.Provider<PictureListMapper> provider4,
      javax.inject.Provider<TagsRemoteMapper> provider5) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
  }

  public static MeUpdateRequestMapperFactory create(
      javax.inject.Provider<LanguageListMapper> provider1,
      javax.inject.Provider<OccupationMapper> provider2,
      javax.inject.Provider<SocialMediaLinkRemoteListMapper> provider3,
      javax.inject.Provider<PictureListMapper> provider4,
      javax.inject.Provider<TagsRemoteMapper> provider5) {
    // Returns a new factory on every call; nothing is shared between factories.
    return new MeUpdateRequestMapperFactory(provider1, provider2, provider3, provider4, provider5);
  }

  /**
   * Static entry for callers that already hold all five mappers, skipping the sources.
   */
  public static MeUpdateRequestMapper newInstance(
      LanguageListMapper param1,
      OccupationMapper param2,
      SocialMediaLinkRemoteListMapper param3,
      PictureListMapper param4,
      TagsRemoteMapper param5) {
    return new MeUpdateRequestMapper(param1, param2, param3, param4, param5);
  }

  @Override
  public MeUpdateRequestMapper get() {
    // Java evaluates the arguments left to right, so the language list provider is asked first and
    // the tags provider last; if any provider throws, no mapper is built.
    return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
  }
}
