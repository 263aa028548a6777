/*
 * Builds ScreenPresenter objects from six injected providers. The constructor and create only
 * store the providers and resolve nothing. Each get() asks every provider for one value and hands
 * the six values to newInstance, which calls the ScreenPresenter constructor. newInstance can also
 * be called directly when the dependencies are already at hand, bypassing the providers.
 */
package com.evdara.presentation.di;

import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.DeleteFavoriteRoomUseCase;
import com.evdara.data.usecase.GetFavorites;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class ScreenPresenterFactory implements Provider {
  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the PriceFormatter that is passed third to the constructor.
   */
  private final Provider<PriceFormatter> screenViewProvider;

  /**
   * Supplies the ErrorHandler that is passed fourth to the constructor.
   */
  private final Provider<ErrorHandler> errorMapperProvider;

  /**
   * Supplies the GetFavorites passed fifth to the constructor.
   */
  private final Provider<GetFavorites> sessionRepositoryProvider;

  private final Provider<DeleteFavoriteRoomUseCase> deleteFavoriteProvider;

  public ScreenPresenterFactory(Provider<ScreenNavigator> routerProvider,
      Provider<Repository> repositoryProvider, Provider<PriceFormatter> screenViewProvider,
      Provider<ErrorHandler> errorMapperProvider, Provider<GetFavorites> sessionRepositoryProvider,
      Provider<DeleteFavoriteRoomUseCase> deleteFavoriteProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.screenViewProvider = screenViewProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.deleteFavoriteProvider = deleteFavoriteProvider;
  }

  /**
   * Same as calling the constructor; the providers are kept and not queried until get() runs.
   */
  public static ScreenPresenterFactory create(Provider<ScreenNavigator> routerProvider,
      Provider<Repository> repositoryProvider, Provider<PriceFormatter> screenViewProvider,
      Provider<ErrorHandler> errorMapperProvider, Provider<GetFavorites> sessionRepositoryProvider,
      Provider<DeleteFavoriteRoomUseCase> deleteFavoriteProvider) {
    return new ScreenPresenterFactory(routerProvider, repositoryProvider, screenViewProvider, errorMapperProvider, sessionRepositoryProvider, deleteFavoriteProvider);
  }

  /**
   * The argument order must match the ScreenPresenter constructor: navigator, repository, price
   * formatter, error handler, favorites, favorite removal.
   */
  public static ScreenPresenter newInstance(ScreenNavigator screenNavigator, Repository repository,
      PriceFormatter priceFormatter, ErrorHandler errorHandler,
      GetFavorites getFavorites, DeleteFavoriteRoomUseCase deleteFavoriteRoomUseCase) {
    return new ScreenPresenter(screenNavigator, repository, priceFormatter, errorHandler, getFavorites, deleteFavoriteRoomUseCase);
  }

  @Override
  public ScreenPresenter get() {
    // Each call makes a new ScreenPresenter, because every provider is queried again. Whether the
    // six dependencies are shared between presenters depends on what each provider returns.
    return newInstance(routerProvider.get(), repositoryProvider.get(), screenViewProvider.get(), errorMapperProvider.get(), sessionRepositoryProvider.get(), deleteFavoriteProvider.get());
  }
}
