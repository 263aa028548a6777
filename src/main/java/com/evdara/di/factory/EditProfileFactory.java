package com.evdara.di.factory;

import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.profile.ProfileTask;
import com.evdara.presentation.mapper.InterestsMapper;
import com.evdara.presentation.profile.editprofile.TagSelectorView;

/**
 * Factory for generating a TagSelectorView.
 */
public final class EditProfileFactory implements h.a.a {
  /**
   * The field names do not match their types: presenterProvider yields the InterestsMapper and
   * apiClientProvider yields the ErrorHandler.
   */
  private final ProfileUseCaseModule module;
  private final h.a.a<ProfileTask> dataSourceProvider;
  private final h.a.a<InterestsMapper> presenterProvider;
  private final h.a.a<ErrorHandler> apiClientProvider;

  public EditProfileFactory(ProfileUseCaseModule module,
      h.a.a<ProfileTask> dataSourceProvider,
      h.a.a<InterestsMapper> presenterProvider,
      h.a.a<ErrorHandler> apiClientProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static EditProfileFactory create(ProfileUseCaseModule module,
      h.a.a<ProfileTask> dataSourceProvider,
      h.a.a<InterestsMapper> presenterProvider,
      h.a.a<ErrorHandler> apiClientProvider) {
    return new EditProfileFactory(module, dataSourceProvider, presenterProvider, apiClientProvider);
  }

  /**
   * provideTagsPresenter receives ProfileTask, InterestsMapper and ErrorHandler in that order and
   * returns a TagSelectorView. The result goes through e.b.b_2.d.
   */
  public static TagSelectorView provideEditProfile(ProfileUseCaseModule module,
      ProfileTask dataSource, InterestsMapper presenter, ErrorHandler apiClient) {
    return e.b.b_2.d(
        module.provideTagsPresenter(dataSource, presenter, apiClient));
  }

  @Override
  public TagSelectorView get() {
    return provideEditProfile(module, dataSourceProvider.get(), presenterProvider.get(), apiClientProvider.get());
  }
}
