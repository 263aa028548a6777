/*
 * Supplies the main screen's presenters, a consent model and two legal use cases. Presenter
 * providers return the implementation they receive, typed as its interface, while the model and
 * both use cases are constructed here. Both use cases are built from the same five collaborators:
 * user repository, analytics, preferences, then the two event-stream types.
 */
package com.evdara.di.factory

import com.evdara.analytics.Analytics
import com.evdara.billing.UserRepository
import com.evdara.domain.preferences.AppPreferences
import com.evdara.domain.usecase.legal.LegalStatusUseCase
import com.evdara.domain.usecase.legal.SetLegalUseCase
import com.evdara.presentation.main.MainPresenter
import com.evdara.presentation.main.MainPresenterImpl
import com.evdara.presentation.main.factory.LegalConsentModel
import com.evdara.presentation.main.factory.LegalConsentPresenter
import com.evdara.presentation.main.factory.LegalConsentPresenterImpl
import com.evdara.presentation.main.BadiRoomsDistributionPresenter
import com.evdara.presentation.main.BadiRoomsDistributionPresenterImpl
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource

class MainScreenModule {

    /**
     * Passes the injected BadiRoomsDistributionPresenterImpl through so callers only see the
     * BadiRoomsDistributionPresenter type.
     */
    fun provideBadiRoomsDistributionPresenter(
            badiRoomsDistributionPresenter: BadiRoomsDistributionPresenterImpl
    ): BadiRoomsDistributionPresenter = badiRoomsDistributionPresenter

    fun provideMainPresenter(mainPresenter: MainPresenterImpl): MainPresenter = mainPresenter

    fun provideRequestConsentsDialogPresenter(
            requestConsentsDialogPresenter: LegalConsentPresenterImpl
    ): LegalConsentPresenter = requestConsentsDialogPresenter

    /**
     * Constructs a new LegalConsentModel with no arguments on every call instead of receiving one.
     */
    fun provideRequestConsentsDialogModel(): LegalConsentModel = LegalConsentModel()

    /**
     * Builds a LegalStatusUseCase, passing the five arguments positionally: repository, analytics,
     * preferences, stream provider, stream source.
     */
    fun provideUserAnalyticsUseCase(
            userDataRepository: UserRepository,
            analytics: Analytics,
            preferencesHelper: AppPreferences,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): LegalStatusUseCase = LegalStatusUseCase(
            userDataRepository,
            analytics,
            preferencesHelper,
            threadExecutor,
            postExecutionThread
    )

    /**
     * Builds SetLegalUseCase from exactly the same arguments in the same order as the
     * LegalStatusUseCase provider above, so the two providers mirror each other.
     */
    fun provideUserAnalyticsTrackingUseCase(
            userDataRepository: UserRepository,
            analytics: Analytics,
            preferencesHelper: AppPreferences,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): SetLegalUseCase = SetLegalUseCase(
            userDataRepository,
            analytics,
            preferencesHelper,
            threadExecutor,
            postExecutionThread
    )
}
