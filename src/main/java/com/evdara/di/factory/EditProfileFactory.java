/*
 * Supplies a TagSelectorView on each get() by resolving a ProfileTask, an InterestsMapper and an
 * ErrorHandler and passing them to ProfileUseCaseModule.provideTagsPresenter. The factory only
 * stores the module and the three providers, so construction waits until get(). get() delegates to
 * the static provideEditProfile, so callers holding the instances can skip the providers.
 */
package com.evdara.di.factory;

import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.profile.ProfileTask;
import com.evdara.presentation.mapper.InterestsMapper;
import com.evdara.presentation.profile.editprofile.TagSelectorView;

/**
 * Factory for generating a TagSelectorView.
 */
public final class EditProfileFactory implements javax.inject.Provider {
  private final ProfileUseCaseModule module;
  private final javax.inject.Provider<ProfileTask> dataSourceProvider;
  /**
   * Despite its name, this supplies the InterestsMapper.
   */
  private final javax.inject.Provider<InterestsMapper> presenterProvider;
  /**
   * Despite its name, this supplies the ErrorHandler.
   */
  private final javax.inject.Provider<ErrorHandler> apiClientProvider;

  public EditProfileFactory(ProfileUseCaseModule module,
      javax.inject.Provider<ProfileTask> dataSourceProvider,
      javax.inject.Provider<InterestsMapper> presenterProvider,
      javax.inject.Provider<ErrorHandler> apiClientProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static EditProfileFactory create(ProfileUseCaseModule module,
      javax.inject.Provider<ProfileTask> dataSourceProvider,
      javax.inject.Provider<InterestsMapper> presenterProvider,
      javax.inject.Provider<ErrorHandler> apiClientProvider) {
    return new EditProfileFactory(module, dataSourceProvider, presenterProvider, apiClientProvider);
  }

  /**
   * provideTagsPresenter receives ProfileTask, InterestsMapper and ErrorHandler in that order and
   * returns a TagSelectorView. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static TagSelectorView provideEditProfile(ProfileUseCaseModule module,
      ProfileTask dataSource, InterestsMapper presenter, ErrorHandler apiClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideTagsPresenter(dataSource, presenter, apiClient));
  }

  @Override
  public TagSelectorView get() {
    // Each call asks all three providers again, in the order ProfileTask, InterestsMapper,
    // ErrorHandler, and a null from the module is rejected before anything is returned.
    return provideEditProfile(module, dataSourceProvider.get(), presenterProvider.get(), apiClientProvider.get());
  }
}
