package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.common.utils.SocialLinkOpener;
import com.evdara.f.d.query.ListQuery;
import com.evdara.f.d.search.UserInfoTask;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.common2.LanguageFormatter;
import com.evdara.presentation.common2.StudyLevelMapper;
import com.evdara.presentation.common2.WorkIndustryFormatter;
import com.evdara.presentation.listing.ListingPresenter;
import com.evdara.presentation.listing.MeHolder;
import com.evdara.presentation.navigation.ScreenNavigator;

/**
 * Assembles a ListingPresenter from eleven dependencies via
 * ProfileUseCaseModule.provideProfilePresenter. Field names do not follow their types: for
 * example, presenterProvider yields a LanguageFormatter and resourcesProvider a ScreenNavigator.
 */
public final class ScreenPresenterFactory implements h.a.a {
    private final h.a.a<MeHolder> screenProvider;
    private final h.a.a<AppPreferences> profileProvider;
    private final h.a.a<UserInfoTask> bookingProvider;
    private final h.a.a<ListQuery> pricingProvider;
    private final h.a.a<LanguageFormatter> presenterProvider;
    private final h.a.a<StudyLevelMapper> viewModelProvider;
    private final h.a.a<WorkIndustryFormatter> navigatorProvider;
    private final h.a.a<Analytics> configProvider;
    private final h.a.a<ErrorHandler> sessionProvider;
    private final h.a.a<SocialLinkOpener> utilsProvider;
    private final h.a.a<ScreenNavigator> resourcesProvider;
    private final ProfileUseCaseModule module;


    /**
     * The constructor, create, provideScreenPresenter and get all list the eleven dependencies in
     * one order. Adding one means changing all four together.
     */
    public ScreenPresenterFactory(ProfileUseCaseModule module, h.a.a<MeHolder> screen, h.a.a<AppPreferences> profile, h.a.a<UserInfoTask> booking, h.a.a<ListQuery> pricing, h.a.a<LanguageFormatter> presenter, h.a.a<StudyLevelMapper> viewModel, h.a.a<WorkIndustryFormatter> navigator, h.a.a<Analytics> config, h.a.a<ErrorHandler> session, h.a.a<SocialLinkOpener> utils, h.a.a<ScreenNavigator> resources) {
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

    public static ScreenPresenterFactory create(ProfileUseCaseModule module, h.a.a<MeHolder> screen, h.a.a<AppPreferences> profile, h.a.a<UserInfoTask> booking, h.a.a<ListQuery> pricing, h.a.a<LanguageFormatter> presenter, h.a.a<StudyLevelMapper> viewModel, h.a.a<WorkIndustryFormatter> navigator, h.a.a<Analytics> config, h.a.a<ErrorHandler> session, h.a.a<SocialLinkOpener> utils, h.a.a<ScreenNavigator> resources) {
        return new ScreenPresenterFactory(module, screen, profile, booking, pricing, presenter, viewModel, navigator, config, session, utils, resources);
    }

    public static ListingPresenter provideScreenPresenter(ProfileUseCaseModule module, MeHolder screen, AppPreferences profile, UserInfoTask booking, ListQuery pricing, LanguageFormatter presenter, StudyLevelMapper viewModel, WorkIndustryFormatter navigator, Analytics config, ErrorHandler session, SocialLinkOpener utils, ScreenNavigator resources) {
        // Arguments are forwarded to provideProfilePresenter by position, in the order they
        // arrive.
        return e.b.b_2.d(module.provideProfilePresenter(screen, profile, booking, pricing, presenter, viewModel, navigator, config, session, utils, resources));
    }

    @Override
    public ListingPresenter get() {
        // Every get resolves all eleven providers anew, left to right, and calls the module again;
        // no instance is kept here. A null provider fails at this point with a
        // NullPointerException.
        return provideScreenPresenter(module, screenProvider.get(), profileProvider.get(), bookingProvider.get(), pricingProvider.get(), presenterProvider.get(), viewModelProvider.get(), navigatorProvider.get(), configProvider.get(), sessionProvider.get(), utilsProvider.get(), resourcesProvider.get());
    }
}
