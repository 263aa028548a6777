/*
 * Builds a ListingPresenter on each get() from eleven dependencies, pulled from their providers
 * and passed in a fixed order to ProfileUseCaseModule.provideProfilePresenter, after which
 * Preconditions.checkNotNullFromProvides rejects a null result. The static create and
 * provideScreenPresenter methods expose the same two steps, so component code can make the
 * factory, or make the presenter from values it already holds.
 */
package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.common.utils.SocialLinkOpener;
import com.evdara.domain.usecase.query.ListQuery;
import com.evdara.domain.usecase.account.UserInfoTask;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.listing.ListingPresenter;
import com.evdara.presentation.listing.MeHolder;
import com.evdara.presentation.navigation.ScreenNavigator;

public final class ScreenPresenterFactory implements javax.inject.Provider {
    /**
     * Fields keep the parameter names: screen is the MeHolder, profile the AppPreferences, booking
     * the UserInfoTask, pricing the ListQuery, presenter the LanguageFormatter, viewModel the
     * StudyLevelMapper, navigator the WorkIndustryFormatter, config the Analytics, session the
     * ErrorHandler, utils the SocialLinkOpener and resources the ScreenNavigator.
     */
    private final javax.inject.Provider<MeHolder> screenProvider;
    private final javax.inject.Provider<AppPreferences> profileProvider;
    private final javax.inject.Provider<UserInfoTask> bookingProvider;
    private final javax.inject.Provider<ListQuery> pricingProvider;
    private final javax.inject.Provider<LanguageFormatter> presenterProvider;
    private final javax.inject.Provider<StudyLevelMapper> viewModelProvider;
    private final javax.inject.Provider<WorkIndustryFormatter> navigatorProvider;
    private final javax.inject.Provider<Analytics> configProvider;
    private final javax.inject.Provider<ErrorHandler> sessionProvider;
    private final javax.inject.Provider<SocialLinkOpener> utilsProvider;
    private final javax.inject.Provider<ScreenNavigator> resourcesProvider;
    /**
     * The module is held for the factory's lifetime and called once per get(), and it, not this
     * class, constructs the presenter.
     */
    private final ProfileUseCaseModule module;


    public ScreenPresenterFactory(ProfileUseCaseModule module, javax.inject.Provider<MeHolder> screen, javax.inject.Provider<AppPreferences> profile, javax.inject.Provider<UserInfoTask> booking, javax.inject.Provider<ListQuery> pricing, javax.inject.Provider<LanguageFormatter> presenter, javax.inject.Provider<StudyLevelMapper> viewModel, javax.inject.Provider<WorkIndustryFormatter> navigator, javax.inject.Provider<Analytics> config, javax.inject.Provider<ErrorHandler> session, javax.inject.Provider<SocialLinkOpener> utils, javax.inject.Provider<ScreenNavigator> resources) {
        this.module = module;
        this.screenProvider = screen;
        this.profileProvider = profile;
        this.bookingProvider = booking;
        this.pricingProvider = pricing;
        this.presenterProvider = presenter;
        this.viewModelProvider = viewModel;
        this.navigatorProvider = navigator;
        this.configProvider = config;
        this.sessionProvider = session;
        this.utilsProvider = utils;
        this.resourcesProvider = resources;
    }

    public static ScreenPresenterFactory create(ProfileUseCaseModule module, javax.inject.Provider<MeHolder> screen, javax.inject.Provider<AppPreferences> profile, javax.inject.Provider<UserInfoTask> booking, javax.inject.Provider<ListQuery> pricing, javax.inject.Provider<LanguageFormatter> presenter, javax.inject.Provider<StudyLevelMapper> viewModel, javax.inject.Provider<WorkIndustryFormatter> navigator, javax.inject.Provider<Analytics> config, javax.inject.Provider<ErrorHandler> session, javax.inject.Provider<SocialLinkOpener> utils, javax.inject.Provider<ScreenNavigator> resources) {
        return new ScreenPresenterFactory(module, screen, profile, booking, pricing, presenter, viewModel, navigator, config, session, utils, resources);
    }

    /**
     * The presenter comes from the module's provideProfilePresenter, with the arguments passed in
     * parameter order and the module left out, so a new dependency has to be added at the same
     * position in the constructor, create, this method and get().
     */
    public static ListingPresenter provideScreenPresenter(ProfileUseCaseModule module, MeHolder screen, AppPreferences profile, UserInfoTask booking, ListQuery pricing, LanguageFormatter presenter, StudyLevelMapper viewModel, WorkIndustryFormatter navigator, Analytics config, ErrorHandler session, SocialLinkOpener utils, ScreenNavigator resources) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideProfilePresenter(screen, profile, booking, pricing, presenter, viewModel, navigator, config, session, utils, resources));
    }

    @Override
    public ListingPresenter get() {
        // Each provider is read once per call, left to right, and nothing is cached, so repeated
        // calls can return different presenters unless the module or the providers share
        // instances.
        return provideScreenPresenter(module, screenProvider.get(), profileProvider.get(), bookingProvider.get(), pricingProvider.get(), presenterProvider.get(), viewModelProvider.get(), navigatorProvider.get(), configProvider.get(), sessionProvider.get(), utilsProvider.get(), resourcesProvider.get());
    }
}
