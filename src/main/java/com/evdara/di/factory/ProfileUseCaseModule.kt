/*
 * Builds the profile and verification graph: query and task objects first, then the presenters
 * that take them as parameters. Every query or task is constructed from one repository, either
 * UserRepository or AccountRepository, followed by the EventStreamProvider and EventStreamSource
 * in that order. Each presenter provider needs its query types to be resolvable before it can run.
 * Every provider constructs a new instance per call and exposes it under the declared interface or
 * base type.
 */
package com.evdara.di.factory

import com.evdara.common.utils.BuildVersionChecker
import com.evdara.common.utils.Clock
import com.evdara.common.utils.SocialLinkOpener
import com.evdara.analytics.Analytics
import com.evdara.error.ErrorHandler
import com.evdara.billing.AccountRepository
import com.evdara.billing.UserRepository
import com.evdara.domain.preferences.AppPreferences
import com.evdara.domain.usecase.query.IntegerQuery
import com.evdara.domain.usecase.query.ListQuery
import com.evdara.domain.usecase.query.ObjectQuery
import com.evdara.domain.usecase.query.StringQuery
import com.evdara.domain.usecase.query.detail.ConfirmationsQuery
import com.evdara.domain.usecase.query.detail.CountQuery
import com.evdara.domain.usecase.query.detail.CurrentUserQuery
import com.evdara.domain.usecase.query.detail.IdCountQuery
import com.evdara.domain.usecase.query.detail.IdQuery
import com.evdara.domain.usecase.query.detail.ItemQuery
import com.evdara.domain.usecase.query.detail.NameLookupQuery
import com.evdara.domain.usecase.query.detail.StatusQuery
import com.evdara.domain.usecase.query.detail.StringListQuery
import com.evdara.domain.usecase.query.detail.StringLookupQuery
import com.evdara.domain.usecase.query.detail.StringPageQuery
import com.evdara.domain.usecase.query.detail.TotalCountQuery
import com.evdara.domain.usecase.account.UserInfoTask
import com.evdara.data.usecase.profile.ProfileTask
import com.evdara.presentation.listing.ListingPresenter
import com.evdara.presentation.listing.MeHolder
import com.evdara.presentation.listing.ProfilePresenter
import com.evdara.presentation.mapper.InterestsMapper
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.profile.editprofile.TagSelectorPresenter
import com.evdara.presentation.profile.editprofile.TagSelectorView
import com.evdara.presentation.profile.verify.EmailVerifyPresenter
import com.evdara.presentation.profile.verify.EmailVerifyPresenterImpl
import com.evdara.presentation.profile.verify.PhoneVerifyPresenter
import com.evdara.presentation.profile.verify.PhoneVerifyPresenterImpl
import com.evdara.presentation.profile.verify.VerifyProfileContract
import com.evdara.presentation.profile.verify.VerifyProfilePresenter
import com.evdara.presentation.common.LanguageFormatter
import com.evdara.presentation.common.StudyLevelMapper
import com.evdara.presentation.common.WorkIndustryFormatter
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource

class ProfileUseCaseModule {

    /**
     * Combines the three confirmation queries built below (ConfirmationsQuery, NameLookupQuery,
     * StringLookupQuery) with the ErrorHandler, returning the presenter under the
     * VerifyProfileContract type.
     */
    fun provideVerifyConfirmationsPresenter(
            getConfirmationsUseCase: ConfirmationsQuery,
            googleConfirmationUseCase: NameLookupQuery,
            facebookConfirmationUseCase: StringLookupQuery,
            errorMessageFactory: ErrorHandler
    ): VerifyProfileContract = VerifyProfilePresenter(
            getConfirmationsUseCase,
            googleConfirmationUseCase,
            facebookConfirmationUseCase,
            errorMessageFactory
    )

    /**
     * Built on UserRepository; this StringLookupQuery fills the third slot of the
     * VerifyProfilePresenter constructor above.
     */
    fun provideFacebookConfirmationUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): StringLookupQuery = StringLookupQuery(userDataRepository, threadExecutor, postExecutionThread)

    /**
     * Also on UserRepository; this NameLookupQuery fills the presenter's second slot, ahead of the
     * StringLookupQuery.
     */
    fun provideGoogleConfirmationUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): NameLookupQuery = NameLookupQuery(userDataRepository, threadExecutor, postExecutionThread)

    /**
     * Supplies the ConfirmationsQuery that VerifyProfilePresenter receives as its first argument.
     */
    fun provideGetConfirmationsUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): ConfirmationsQuery = ConfirmationsQuery(userDataRepository, threadExecutor, postExecutionThread)

    /**
     * Unlike the confirmation queries, ProfileTask draws on AccountRepository;
     * provideTagsPresenter below takes it as input.
     */
    fun provideGetUserTagsUseCase(
            applicationDataRepository: AccountRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): ProfileTask = ProfileTask(applicationDataRepository, threadExecutor, postExecutionThread)

    /**
     * Wraps ProfileTask, InterestsMapper and ErrorHandler into a TagSelectorPresenter and hands it
     * out under the TagSelectorView type.
     */
    fun provideTagsPresenter(
            getUserTags: ProfileTask,
            tagsItemMapper: InterestsMapper,
            errorMessageFactory: ErrorHandler
    ): TagSelectorView = TagSelectorPresenter(getUserTags, tagsItemMapper, errorMessageFactory)

    /**
     * Uses the same UserRepository-plus-streams construction as the confirmation queries above,
     * yielding an IntegerQuery.
     */
    fun provideUserDataUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): IntegerQuery = IntegerQuery(userDataRepository, threadExecutor, postExecutionThread)

    fun provideUserPreferencesUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): StringQuery = StringQuery(userDataRepository, threadExecutor, postExecutionThread)

    fun provideUserSettingsUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): ObjectQuery = ObjectQuery(userDataRepository, threadExecutor, postExecutionThread)

    /**
     * The ListQuery made here is the one ProfilePresenter receives as its switchUserModeUseCase
     * argument.
     */
    fun provideSwitchUserModeUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): ListQuery = ListQuery(userDataRepository, threadExecutor, postExecutionThread)

    /**
     * Email verification uses StatusQuery to request and StringPageQuery to check, both on
     * UserRepository; they become the first two arguments of EmailVerifyPresenterImpl.
     */
    fun provideRequestEmailConfirmationUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): StatusQuery = StatusQuery(userDataRepository, threadExecutor, postExecutionThread)

    fun provideCheckEmailConfirmationUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): StringPageQuery = StringPageQuery(userDataRepository, threadExecutor, postExecutionThread)

    /**
     * Phone counterparts: ItemQuery requests and StringListQuery checks, feeding the second and
     * third arguments of PhoneVerifyPresenterImpl.
     */
    fun provideRequestPhoneConfirmationUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): ItemQuery = ItemQuery(userDataRepository, threadExecutor, postExecutionThread)

    fun provideCheckPhoneConfirmationUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): StringListQuery = StringListQuery(userDataRepository, threadExecutor, postExecutionThread)

    /**
     * From here on the queries use AccountRepository; this CurrentUserQuery becomes the phone
     * presenter's first argument, named getPhoneCountries there.
     */
    fun provideGetPhoneCountriesUseCase(
            applicationDataRepository: AccountRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): CurrentUserQuery =
            CurrentUserQuery(applicationDataRepository, threadExecutor, postExecutionThread)

    /**
     * Read and save of the send-code date come in pairs: TotalCountQuery and IdQuery for email,
     * CountQuery and IdCountQuery for phone. Because each of the four has its own type, each
     * verify presenter is given its own pair.
     */
    fun provideReadEmailVerificationSendCodeDateUseCase(
            applicationDataRepository: AccountRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): TotalCountQuery =
            TotalCountQuery(applicationDataRepository, threadExecutor, postExecutionThread)

    fun provideReadPhoneVerificationSendCodeDateUseCase(
            applicationDataRepository: AccountRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): CountQuery = CountQuery(applicationDataRepository, threadExecutor, postExecutionThread)

    fun provideSaveEmailVerificationSendCodeDateUseCase(
            applicationDataRepository: AccountRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): IdQuery = IdQuery(applicationDataRepository, threadExecutor, postExecutionThread)

    fun provideSavePhoneVerificationSendCodeDateUseCase(
            applicationDataRepository: AccountRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): IdCountQuery = IdCountQuery(applicationDataRepository, threadExecutor, postExecutionThread)

    /**
     * UserInfoTask reads through UserRepository and is passed to ProfilePresenter as getMeUseCase.
     */
    fun provideGetMeUseCase(
            userDataRepository: UserRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): UserInfoTask = UserInfoTask(userDataRepository, threadExecutor, postExecutionThread)

    /**
     * Forwards eleven collaborators positionally in declaration order, MeHolder first and
     * ScreenNavigator last, and exposes the result as ListingPresenter.
     */
    fun provideProfilePresenter(
            profilePresenterModel: MeHolder,
            preferencesHelper: AppPreferences,
            getMeUseCase: UserInfoTask,
            switchUserModeUseCase: ListQuery,
            languageProvider: LanguageFormatter,
            studyLevelProvider: StudyLevelMapper,
            workIndustryProvider: WorkIndustryFormatter,
            analytics: Analytics,
            errorMessageFactory: ErrorHandler,
            socialMediaLinkLauncher: SocialLinkOpener,
            navigator: ScreenNavigator
    ): ListingPresenter = ProfilePresenter(
            profilePresenterModel,
            preferencesHelper,
            getMeUseCase,
            switchUserModeUseCase,
            languageProvider,
            studyLevelProvider,
            workIndustryProvider,
            analytics,
            errorMessageFactory,
            socialMediaLinkLauncher,
            navigator
    )

    /**
     * Constructs a fresh MeHolder with no arguments on each call; ProfilePresenter takes it as its
     * first argument.
     */
    fun provideProfilePresenterModel(): MeHolder = MeHolder()

    /**
     * Passes the request, check, read-date and save-date queries in that order, then Clock,
     * ErrorHandler and Analytics.
     */
    fun provideVerifyEmailPresenter(
            requestEmailConfirmationUseCase: StatusQuery,
            checkEmailConfirmationUseCase: StringPageQuery,
            readEmailVerificationSendCodeDateUseCase: TotalCountQuery,
            saveEmailVerificationSendCodeDateUseCase: IdQuery,
            timeProvider: Clock,
            errorMessageFactory: ErrorHandler,
            analytics: Analytics
    ): EmailVerifyPresenter = EmailVerifyPresenterImpl(
            requestEmailConfirmationUseCase,
            checkEmailConfirmationUseCase,
            readEmailVerificationSendCodeDateUseCase,
            saveEmailVerificationSendCodeDateUseCase,
            timeProvider,
            errorMessageFactory,
            analytics
    )

    /**
     * Starts with the country query, then request, check, read-date and save-date; unlike the
     * email presenter it takes BuildVersionChecker and no Analytics, placed before Clock and
     * ErrorHandler.
     */
    fun provideVerifyPhonePresenter(
            getPhoneCountries: CurrentUserQuery,
            requestPhoneConfirmationUseCase: ItemQuery,
            checkPhoneConfirmationUseCase: StringListQuery,
            readPhoneVerificationSendCodeDateUseCase: CountQuery,
            savePhoneVerificationSendCodeDateUseCase: IdCountQuery,
            versionChecker: BuildVersionChecker,
            timeProvider: Clock,
            errorMessageFactory: ErrorHandler
    ): PhoneVerifyPresenter = PhoneVerifyPresenterImpl(
            getPhoneCountries,
            requestPhoneConfirmationUseCase,
            checkPhoneConfirmationUseCase,
            readPhoneVerificationSendCodeDateUseCase,
            savePhoneVerificationSendCodeDateUseCase,
            versionChecker,
            timeProvider,
            errorMessageFactory
    )
}
