/*
 * Assembles a UserInfoMapper from picture, picture list, address, trust, company, social link,
 * review, language and occupation mappers. get() pulls one instance from each provider in that
 * fixed order and forwards them to newInstance(), which passes them to the UserInfoMapper
 * constructor in the same order. create() only wraps providers in a new factory, while
 * newInstance() lets callers pass ready mappers without any providers. Because the providers are
 * asked on every get(), whether inner mappers are shared is decided by how those providers are
 * scoped.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapper.review.ReviewMapper;

import javax.inject.Provider;

/**
 * Supplies UserInfoMapper instances from nine providers.
 */
public final class UserInfoMapperFactory implements Provider<UserInfoMapper> {
  /**
   * Supplies the single PictureMapper passed as the first argument; the list variant comes from
   * pictureListMapperProvider.
   */
  private final Provider<PictureMapper> mapperProvider;

  private final Provider<PictureListMapper> pictureListMapperProvider;

  private final Provider<AddressStringMapper> addressStringMapperProvider;

  private final Provider<TrustMapper> trustMapperProvider;

  private final Provider<CompanyMapper> companyMapperProvider;

  private final Provider<SocialMediaLinkListMapper> socialMediaLinkListMapperProvider;

  /**
   * This ReviewMapper comes from com.evdara.mapper.review, not from this package.
   */
  private final Provider<ReviewMapper> reviewMapperProvider;

  private final Provider<LanguageListMapper> languageListMapperProvider;

  private final Provider<OccupationMapper> occupationMapperProvider;

  /**
   * Stores the nine providers without calling them, so no mapper is built until get() runs, and an
   * exception from a provider surfaces at get() time rather than here.
   */
  public UserInfoMapperFactory(Provider<PictureMapper> mapperProvider,
      Provider<PictureListMapper> pictureListMapperProvider,
      Provider<AddressStringMapper> addressStringMapperProvider,
      Provider<TrustMapper> trustMapperProvider, Provider<CompanyMapper> companyMapperProvider,
      Provider<SocialMediaLinkListMapper> socialMediaLinkListMapperProvider,
      Provider<ReviewMapper> reviewMapperProvider,
      Provider<LanguageListMapper> languageListMapperProvider,
      Provider<OccupationMapper> occupationMapperProvider) {
    this.mapperProvider = mapperProvider;
    this.pictureListMapperProvider = pictureListMapperProvider;
    this.addressStringMapperProvider = addressStringMapperProvider;
    this.trustMapperProvider = trustMapperProvider;
    this.companyMapperProvider = companyMapperProvider;
    this.socialMediaLinkListMapperProvider = socialMediaLinkListMapperProvider;
    this.reviewMapperProvider = reviewMapperProvider;
    this.languageListMapperProvider = languageListMapperProvider;
    this.occupationMapperProvider = occupationMapperProvider;
  }

  @Override
  public UserInfoMapper get() {
    // Each provider is called once per get(), in field order, so building one UserInfoMapper
    // triggers nine provider calls.
    return newInstance(mapperProvider.get(), pictureListMapperProvider.get(), addressStringMapperProvider.get(), trustMapperProvider.get(), companyMapperProvider.get(), socialMediaLinkListMapperProvider.get(), reviewMapperProvider.get(), languageListMapperProvider.get(), occupationMapperProvider.get());
  }

  public static UserInfoMapperFactory create(Provider<PictureMapper> mapperProvider,
      Provider<PictureListMapper> pictureListMapperProvider,
      Provider<AddressStringMapper> addressStringMapperProvider,
      Provider<TrustMapper> trustMapperProvider, Provider<CompanyMapper> companyMapperProvider,
      Provider<SocialMediaLinkListMapper> socialMediaLinkListMapperProvider,
      Provider<ReviewMapper> reviewMapperProvider,
      Provider<LanguageListMapper> languageListMapperProvider,
      Provider<OccupationMapper> occupationMapperProvider) {
    return new UserInfoMapperFactory(mapperProvider, pictureListMapperProvider,
        addressStringMapperProvider, trustMapperProvider, companyMapperProvider,
        socialMediaLinkListMapperProvider, reviewMapperProvider, languageListMapperProvider,
        occupationMapperProvider);
  }

  /**
   * Parameter names differ from the provider fields, for example addressMapper and socialMapper,
   * but positions line up with get(), and the values go straight to the UserInfoMapper constructor
   * in this order.
   */
  public static UserInfoMapper newInstance(PictureMapper pictureMapper,
      PictureListMapper pictureListMapper, AddressStringMapper addressMapper,
      TrustMapper trustMapper, CompanyMapper companyMapper,
      SocialMediaLinkListMapper socialMapper, ReviewMapper reviewMapper,
      LanguageListMapper languageMapper, OccupationMapper occupationMapper) {
    return new UserInfoMapper(pictureMapper, pictureListMapper, addressMapper, trustMapper, companyMapper, socialMapper, reviewMapper, languageMapper, occupationMapper);
  }
}
