package com.evdara.data.remote.mapper;

/**
 * Builds MeUpdateRequestMapper despite the class name. Each get() call assembles a new one from
 * the five sources.
 */
public final class ProposalAggregateFactory implements h.a.a {
  private final h.a.a<LanguageListMapper> provider1;

  private final h.a.a<OccupationMapper> provider2;

  private final h.a.a<SocialMediaLinkRemoteListMapper> provider3;

  private final h.a.a<PictureListMapper> provider4;

  private final h.a.a<TagsMapper2> provider5;

  public ProposalAggregateFactory(
      h.a.a<LanguageListMapper> provider1,
      h.a.a<OccupationMapper> provider2,
      h.a.a<SocialMediaLinkRemoteListMapper> provider3,
      h.a.a<PictureListMapper> provider4,
      h.a.a<TagsMapper2> provider5) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
  }

  public static ProposalAggregateFactory create(
      h.a.a<LanguageListMapper> provider1,
      h.a.a<OccupationMapper> provider2,
      h.a.a<SocialMediaLinkRemoteListMapper> provider3,
      h.a.a<PictureListMapper> provider4,
      h.a.a<TagsMapper2> provider5) {
    return new ProposalAggregateFactory(provider1, provider2, provider3, provider4, provider5);
  }

  /**
   * Static entry for callers that already hold all five mappers, skipping the sources.
   */
  public static MeUpdateRequestMapper newInstance(
      LanguageListMapper param1,
      OccupationMapper param2,
      SocialMediaLinkRemoteListMapper param3,
      PictureListMapper param4,
      TagsMapper2 param5) {
    return new MeUpdateRequestMapper(param1, param2, param3, param4, param5);
  }

  @Override
  public MeUpdateRequestMapper get() {
    return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
  }
}
