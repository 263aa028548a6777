package com.evdara.presentation.settings.payouts;

import com.evdara.common.utils.CalendarProvider;
import com.evdara.common.utils.CountryNameResolver;
import com.evdara.common.utils.DateFormatter;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.payouts.PersonalInformationUseCase;
import com.evdara.f.d.search.UserInfoTask;

import h.a.a;

/**
 * Every get() builds a new presenter, drawing one value from each of the ten suppliers.
 */
public final class PayoutPresenterFactory implements a<PayoutPersonalInformationPresenterImpl> {

    /**
     * Each field supplies the type in its declaration. The field order is the order in which
     * values are passed to the presenter.
     */
    private final a<PayoutInformationHolder> interactorProvider;
    private final a<UserInfoTask> bankAccountProvider;
    private final a<PersonalInformationUseCase> sessionProvider;
    private final a<PayoutResponseMapper> userProvider;
    private final a<PayoutRequestMapper> cacheProvider;
    private final a<CalendarProvider> preferencesProvider;
    private final a<DateFormatter> validatorProvider;
    private final a<CountryNameResolver> resourcesProvider;
    private final a<Analytics> apiProvider;
    private final a<ErrorHandler> trackerProvider;

    public PayoutPresenterFactory(a<PayoutInformationHolder> interactorProvider, a<UserInfoTask> bankAccountProvider,
                                  a<PersonalInformationUseCase> sessionProvider, a<PayoutResponseMapper> userProvider,
                                  a<PayoutRequestMapper> cacheProvider, a<CalendarProvider> preferencesProvider,
                                  a<DateFormatter> validatorProvider, a<CountryNameResolver> resourcesProvider,
                                  a<Analytics> apiProvider, a<ErrorHandler> trackerProvider) {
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
     * Equivalent to the constructor. No presenter exists until get() is called.
     */
    public static PayoutPresenterFactory newInstance(a<PayoutInformationHolder> interactorProvider, a<UserInfoTask> bankAccountProvider,
                                                     a<PersonalInformationUseCase> sessionProvider, a<PayoutResponseMapper> userProvider,
                                                     a<PayoutRequestMapper> cacheProvider, a<CalendarProvider> preferencesProvider,
                                                     a<DateFormatter> validatorProvider, a<CountryNameResolver> resourcesProvider,
                                                     a<Analytics> apiProvider, a<ErrorHandler> trackerProvider) {
        return new PayoutPresenterFactory(interactorProvider, bankAccountProvider, sessionProvider, userProvider, cacheProvider, preferencesProvider, validatorProvider, resourcesProvider, apiProvider, trackerProvider);
    }

    /**
     * All ten parameter types differ. A reordering against the
     * PayoutPersonalInformationPresenterImpl constructor therefore fails to compile instead of
     * silently mixing up dependencies.
     */
    public static PayoutPersonalInformationPresenterImpl createPresenter(PayoutInformationHolder interactor, UserInfoTask holder, PersonalInformationUseCase session,
                                                                         PayoutResponseMapper userInfoHelper, PayoutRequestMapper userInfoConverter,
                                                                         CalendarProvider preferenceHelper, DateFormatter validatorHelper,
                                                                         CountryNameResolver mf, Analytics apiHelper, ErrorHandler tracker) {
        return new PayoutPersonalInformationPresenterImpl(interactor, holder, session, userInfoHelper, userInfoConverter, preferenceHelper, validatorHelper, mf, apiHelper, tracker);
    }

    @Override
    public PayoutPersonalInformationPresenterImpl get() {
        // Whether two presenters share a dependency depends on each supplier. For example, the
        // PayoutDependencyFactory supplier gives a new holder on every call.
        return createPresenter(interactorProvider.get(), bankAccountProvider.get(), sessionProvider.get(), userProvider.get(), cacheProvider.get(), preferencesProvider.get(), validatorProvider.get(), resourcesProvider.get(), apiProvider.get(), trackerProvider.get());
    }
}
