package com.evdara.core.remote.mapper.review;

import com.evdara.data.remote.mapper.PictureMapper;

public final class ReviewerMapperProvider implements h.a.a {
  private final h.a.a<PictureMapper> pictureMapperProvider;

  public ReviewerMapperProvider(h.a.a<PictureMapper> pictureMapperProvider) {
    this.pictureMapperProvider = pictureMapperProvider;
  }

  @Override
  public ReviewerMapper get() {
    return newInstance(pictureMapperProvider.get());
  }

  public static ReviewerMapperProvider create(h.a.a<PictureMapper> pictureMapperProvider) {
    return new ReviewerMapperProvider(pictureMapperProvider);
  }

  public static ReviewerMapper newInstance(PictureMapper pictureMapper) {
    return new ReviewerMapper(pictureMapper);
  }
}
