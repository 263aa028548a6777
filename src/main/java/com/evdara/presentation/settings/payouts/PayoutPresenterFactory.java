/*
 * Builds PayoutPersonalInformationPresenterImpl objects as a javax.inject.Provider. The ten
 * dependency providers are stored at construction, and each get() asks every one of them for an
 * instance and passes the results to the presenter constructor. createPresenter() does the same
 * from ready-made instances, so it can build a presenter without providers. Arguments travel
 * strictly by position, so the order in the constructor, createPresenter() and get() must match
 * the presenter constructor's parameter order.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.common.utils.CalendarProvider;
import com.evdara.common.utils.CountryNameResolver;
import com.evdara.common.utils.DateFormatter;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.payouts.PersonalInformationUseCase;
import com.evdara.domain.usecase.account.UserInfoTask;

import javax.inject.Provider;

public final class PayoutPresenterFactory implements Provider<PayoutPersonalInformationPresenterImpl> {

    /**
     * Each provider's type argument decides which dependency it supplies and where that dependency
     * goes in the presenter constructor call.
     */
    private final Provider<PayoutInformationHolder> interactorProvider;
    private final Provider<UserInfoTask> bankAccountProvider;
    private final Provider<PersonalInformationUseCase> sessionProvider;
    private final Provider<PayoutResponseMapper> userProvider;
    private final Provider<PayoutRequestMapper> cacheProvider;
    private final Provider<CalendarProvider> preferencesProvider;
    private final Provider<DateFormatter> validatorProvider;
    private final Provider<CountryNameResolver> resourcesProvider;
    private final Provider<Analytics> apiProvider;
    private final Provider<ErrorHandler> trackerProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() is called, so building the
     * factory requests no dependency instances.
     */
    public PayoutPresenterFactory(Provider<PayoutInformationHolder> interactorProvider, Provider<UserInfoTask> bankAccountProvider,
                                  Provider<PersonalInformationUseCase> sessionProvider, Provider<PayoutResponseMapper> userProvider,
                                  Provider<PayoutRequestMapper> cacheProvider, Provider<CalendarProvider> preferencesProvider,
                                  Provider<DateFormatter> validatorProvider, Provider<CountryNameResolver> resourcesProvider,
                                  Provider<Analytics> apiProvider, Provider<ErrorHandler> trackerProvider) {
        this.interactorProvider = interactorProvider;
        this.bankAccountProvider = bankAccountProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
        this.validatorProvider = validatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.apiProvider = apiProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Static alternative to the constructor, taking the same ten providers in the same order.
     */
    public static PayoutPresenterFactory newInstance(Provider<PayoutInformationHolder> interactorProvider, Provider<UserInfoTask> bankAccountProvider,
                                                     Provider<PersonalInformationUseCase> sessionProvider, Provider<PayoutResponseMapper> userProvider,
                                                     Provider<PayoutRequestMapper> cacheProvider, Provider<CalendarProvider> preferencesProvider,
                                                     Provider<DateFormatter> validatorProvider, Provider<CountryNameResolver> resourcesProvider,
                                                     Provider<Analytics> apiProvider, Provider<ErrorHandler> trackerProvider) {
        return new PayoutPresenterFactory(interactorProvider, bankAccountProvider, sessionProvider, userProvider, cacheProvider, preferencesProvider, validatorProvider, resourcesProvider, apiProvider, trackerProvider);
    }

    /**
     * Passes all ten arguments straight to the presenter constructor in the order received, with
     * no null checks of its own.
     */
    public static PayoutPersonalInformationPresenterImpl createPresenter(PayoutInformationHolder interactor, UserInfoTask holder, PersonalInformationUseCase session,
                                                                         PayoutResponseMapper userInfoHelper, PayoutRequestMapper userInfoConverter,
                                                                         CalendarProvider preferenceHelper, DateFormatter validatorHelper,
                                                                         CountryNameResolver mf, Analytics apiHelper, ErrorHandler tracker) {
        return new PayoutPersonalInformationPresenterImpl(interactor, holder, session, userInfoHelper, userInfoConverter, preferenceHelper, validatorHelper, mf, apiHelper, tracker);
    }

    @Override
    public PayoutPersonalInformationPresenterImpl get() {
        // Calls get() on each provider once, in constructor order, every time a presenter is
        // requested. Each presenter therefore receives whatever instance each provider returns at
        // that moment, whether new or shared.
        return createPresenter(interactorProvider.get(), bankAccountProvider.get(), sessionProvider.get(), userProvider.get(), cacheProvider.get(), preferencesProvider.get(), validatorProvider.get(), resourcesProvider.get(), apiProvider.get(), trackerProvider.get());
    }
}
