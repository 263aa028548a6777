/*
 * Loads the signed-in account and renders its profile into a ListingView, and turns the view's
 * callbacks into navigation or social-link launches. Each onResume runs getMeUseCase with
 * MeObserver. On success the account is stored in the shared MeHolder and in preferences, and
 * then, if the view is ready, showUser hands each part of the profile to a helper that calls
 * either a show or a hide method on the view. The link and edit callbacks read MeHolder, so before
 * the first successful load they pass null values on. detachView disposes both use cases.
 */
package com.evdara.presentation.listing

import com.evdara.common.utils.SocialLinkOpener
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.domain.preferences.AppPreferences
import com.evdara.model.AccommodationType
import com.evdara.model.AccountSettings
import com.evdara.model.ChildrenCount
import com.evdara.model.Choice
import com.evdara.model.Company
import com.evdara.model.EnquiryMetrics
import com.evdara.model.Tags
import com.evdara.model.IconAndNameItem
import com.evdara.model.MessageCount
import com.evdara.model.Occupation
import com.evdara.model.OptionalDate
import com.evdara.model.PersonalDetails
import com.evdara.model.ResponseStatus
import com.evdara.model.RoomList
import com.evdara.model.SearchPreferences
import com.evdara.model.SocialMediaLinks
import com.evdara.reviews.Review
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.account.UserInfoTask
import com.evdara.domain.usecase.query.ListQuery
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.common.LanguageFormatter
import com.evdara.presentation.common.StudyLevelMapper
import com.evdara.presentation.common.WorkIndustryFormatter
import com.evdara.presentation.navigation.ScreenNavigator
import timber.log.Timber
import java.util.Date

/**
 * model is written only by MeObserver.onSuccess; every callback that needs the account reads it
 * from there instead of keeping its own copy.
 */
class ProfilePresenter(private val model: MeHolder,
                       private val preferencesHelper: AppPreferences,
                       private val getMeUseCase: UserInfoTask,
                       private val switchUserModeUseCase: ListQuery,
                       private val languageProvider: LanguageFormatter,
                       private val studyLevelProvider: StudyLevelMapper,
                       private val workIndustryProvider: WorkIndustryFormatter,
                       private val analytics: Analytics,
                       private val errorMessageFactory: ErrorHandler,
                       private val socialMediaLinkLauncher: SocialLinkOpener,
                       private val navigator: ScreenNavigator)

    : ReadinessPresenter<ListingView>(), ListingPresenter {

    /**
     * These calls run before any account data arrives; MeObserver fills the profile in later.
     */
    override fun onScreenLoaded() {
        view.dismiss()
        view.showBanner()
        view.showSearchBar()
    }

    /**
     * A new fetch starts on every resume. The banner step is guarded by a flag that is set here,
     * so it runs at most once per stored preference and only for the seeker role.
     */
    override fun onResume() {
        getMeUseCase.execute(MeObserver())
        if (preferencesHelper.userRole.isSeeker() && !preferencesHelper.tipSwitchProfile) {
            view.hideBanner()
            preferencesHelper.tipSwitchProfile = true
        }
    }

    /**
     * The list position is turned into the SearchPreferences argument for the detail screen
     * through withAge.
     */
    override fun onItemSelected(position: Int) {
        val age = SearchPreferences.withAge(position)
        navigator.openUserDetail(age)
    }

    /**
     * Success leads to SwitchUserModeObserver.onComplete and its home navigation; failure goes to
     * its onError.
     */
    override fun onSearchClicked() {
        switchUserModeUseCase.execute(SwitchUserModeObserver())
    }

    /**
     * This handler opens the Twitter link from rating; if no account has loaded, or the link is
     * absent, null is passed to openLink.
     */
    override fun onFilterClicked() {
        socialMediaLinkLauncher.openLink(model.me?.user?.rating?.twitter)
    }

    /**
     * The click is tracked before navigating. model.me may still be null if no load has finished.
     */
    override fun onQueryChanged(navigationOrigin: String) {
        analytics.track(AnalyticsEvents.profileEditButtonClick())
        navigator.openEditProfileWithUser(view, model.me, navigationOrigin)
    }

    /**
     * Same pattern as the other link handlers, here with the Instagram link.
     */
    override fun onSubmit() {
        socialMediaLinkLauncher.openLink(model.me?.user?.rating?.instagram)
    }

    override fun onLoadMore() {
        socialMediaLinkLauncher.openLink(model.me?.user?.rating?.linkedIn)
    }

    override fun onCloseClicked() {
        navigator.openVerifyProfile()
    }

    override fun onCreateListing() {
        navigator.openSettings()
    }

    override fun onRefresh() {
        socialMediaLinkLauncher.openLink(model.me?.user?.rating?.facebook)
    }

    /**
     * Accounts whose interests value is present take the company branch and skip all the personal
     * sections. Member-since, languages, social links and reviews are rendered for both kinds of
     * account.
     */
    private fun showUser(user: SearchPreferences) {
        // Company accounts show the company data instead of the personal profile
        if (user.interests.isPresent) {
            // The `as` cast throws ClassCastException if the present value is not a Company.
            showCompanyAccount(user.interests.value() as Company)
        } else {
            showPictures(user.location)
            showNameAndAge(user.accommodation, user.birthDate)
            showTags(user.gender)
            showBiologicalSex(user.budget)
            showOccupation(user.duration)
            showAboutText(user.keywords)
        }
        showMemberSince(user.lifestyle)
        showLanguages(user.choices)
        showSocialLinks(user.rating)
        showReviews(user.sections)
    }

    /**
     * A company has a single picture and no tag sections, so the list is cleared and the empty
     * state hidden.
     */
    private fun showCompanyAccount(company: Company) {
        showPicture(company.picture)
        showName(company.name)
        showAboutText(company.description)
        view?.clearList()
        view?.hideEmptyState()
    }

    /**
     * An empty list triggers no view call, so whatever the view showed before stays.
     */
    private fun showPictures(pictures: RoomList) {
        if (!pictures.isEmpty) {
            view?.showFilter(pictures)
        }
    }

    private fun showPicture(picture: PersonalDetails) {
        // The single picture is wrapped in a one-item RoomList so it goes through the same
        // showFilter call as a personal gallery.
        val pictures = RoomList.builder().setItems(listOf(picture)).build()
        view?.showFilter(pictures)
    }

    /**
     * Both a first name and a set birth date are needed. For example, if yearsSince returns 25,
     * the text is the first name followed by ", 25". If either is missing, hideKeyboard is called
     * instead.
     */
    private fun showNameAndAge(name: AccommodationType, birthDate: OptionalDate) {
        if (name.firstName != null && !birthDate.isUnset) {
            val years = birthDate.yearsSince(Date())
            view?.showImage("${name.firstName}, $years")
        } else {
            view?.hideKeyboard()
        }
    }

    /**
     * The company name takes the name-and-age slot, and showDatePicker is called where a personal
     * profile would show an age.
     */
    private fun showName(name: String) {
        view?.showImage(name)
        view?.showDatePicker()
    }

    /**
     * The section toggle is shown if any of the five categories has entries; each category is then
     * shown or hidden on its own. For example, with only music present: showSuccess,
     * replaceListings(music), and the hide calls for the other four.
     */
    private fun showTags(tags: Tags) {
        val hasPersonalities = tags.personality.isNotEmpty()
        val hasLifestyles = tags.lifestyle.isNotEmpty()
        val hasMusic = tags.music.isNotEmpty()
        val hasSports = tags.sports.isNotEmpty()
        val hasMoviesGenres = tags.moviesGenres.isNotEmpty()
        if (hasPersonalities || hasLifestyles || hasMusic || hasSports || hasMoviesGenres) {
            view?.showSuccess()
        } else {
            view?.hideEmptyState()
        }
        if (hasPersonalities) {
            view?.showListings(tags.personality)
        } else {
            view?.hideHeader()
        }
        if (hasLifestyles) {
            view?.showPage(tags.lifestyle)
        } else {
            view?.hideDatePicker()
        }
        if (hasMusic) {
            view?.replaceListings(tags.music)
        } else {
            view?.hideMusicTags()
        }
        if (hasSports) {
            view?.showFeatured(tags.sports)
        } else {
            view?.hideSummary()
        }
        if (hasMoviesGenres) {
            view?.appendListings(tags.moviesGenres)
        } else {
            view?.hideConfirmation()
        }
    }

    /**
     * An unanswered status makes no view call. Otherwise showEmptyFilters runs first, and then at
     * most one of the three branches, the first flag that holds.
     */
    private fun showBiologicalSex(sex: ResponseStatus) {
        if (!sex.isUnanswered) {
            view?.showEmptyFilters()
            when {
                sex.isAccepted -> view?.showFilters()
                sex.isDeclined -> view?.showMap()
                sex.isMaybe -> view?.showFiltersChange()
            }
        }
    }

    /**
     * The branches are checked in order (student, worker, both), and only the first match runs.
     * The combined case renders both study and work.
     */
    private fun showOccupation(occupation: Occupation) {
        if (!occupation.isNone) {
            view?.showEmptyFilters()
            if (occupation.isStudent) {
                view?.showHeader()
                view?.showDetails()
                showStudy(occupation.study)
            } else if (occupation.isWorker) {
                view?.hideFilters()
                view?.hideSortOptions()
                showWork(occupation.children)
            } else if(occupation.isStudentAndWorker) {
                view?.hideFiltersChange()
                showStudy(occupation.study)
                showWork(occupation.children)
            }
        }
    }

    /**
     * The level name is compared with the literal "Not specified"; if the provider returns exactly
     * that, hideSortOptions is called instead of showing the level.
     */
    private fun showStudy(study: MessageCount) {
        if (!study.isEmpty) {
            val levelOfStudy = studyLevelProvider.getLevelName(study.count)
            if (levelOfStudy != "Not specified") {
                view?.showLocation(levelOfStudy)
            } else {
                view?.hideSortOptions()
            }
        }
    }

    /**
     * Same rule as showStudy, but the "Not specified" case calls showDetails.
     */
    private fun showWork(children: ChildrenCount) {
        if (!children.isNone) {
            val workIndustry = workIndustryProvider.getIndustryName(children.count)
            if (workIndustry != "Not specified") {
                view?.showMessage(workIndustry)
            } else {
                view?.showDetails()
            }
        }
    }

    /**
     * An absent value and an empty string both count as having no about text.
     */
    private fun showAboutText(about: IconAndNameItem<String>) {
        val hasAbout = about.isPresent && about.value().isNotEmpty()
        if (hasAbout) {
            view?.showTitle(about.value())
        } else {
            view?.showSpinner()
        }
    }

    /**
     * A null memberSince makes no view call.
     */
    private fun showMemberSince(metrics: EnquiryMetrics) {
        if (metrics.memberSince != null) {
            view?.showSubtitle(metrics.memberSince)
        }
    }

    private fun showLanguages(choices: List<Choice>) {
        if (choices.isNotEmpty()) {
            // All choices are joined into one string by formatDotList.
            view?.showWarning(languageProvider.formatDotList(choices))
        }
    }

    private fun showSocialLinks(links: SocialMediaLinks?) {
        if (links != null && !links.isEmpty) {
            if (links.facebook != null) {
                view?.showCreateButton()
            } else {
                view?.hideSpinner()
            }
            if (links.linkedIn != null) {
                view?.showEmptyState()
            } else {
                view?.hideMap()
            }
            if (links.instagram != null) {
                view?.showHint("@${links.instagram.value}")
            } else {
                view?.showSortOptions()
            }
            if (links.twitter != null) {
                view?.showBadge("@${links.twitter.value}")
            } else {
                view?.showTwitter()
            }
        }
    }

    private fun showReviews(reviews: List<Review>) {
        if (reviews.isNotEmpty()) {
            view?.showOptions(reviews)
        } else {
            view?.showNoResults()
        }
    }

    /**
     * Both use cases are disposed after the base detach.
     */
    override fun detachView() {
        super.detachView()
        getMeUseCase.dispose()
        switchUserModeUseCase.dispose()
    }

    /**
     * Handles the account fetch started in onResume. Errors are logged and mapped to a message
     * through ErrorHandler.
     */
    private inner class MeObserver : SingleObserverBase<AccountSettings>() {
        override fun onError(e: Throwable) {
            Timber.e(e, "There was an error in getting the user data process")
            view?.attachPresenter(errorMessageFactory.mapError(e))
        }

        /**
         * The account is stored in the holder, saved to preferences and the user identified before
         * the view check, so these happen even when the view is not ready. Hidden accounts get
         * showLoading instead of the profile. Listers get showConfirmation in addition to the
         * profile.
         */
        override fun onSuccess(me: AccountSettings) {
            model.me = me
            preferencesHelper.saveUser(me)
            analytics.identifyUser()
            if (isViewReady) {
                if (!me.isHidden) {
                    view?.showRetry()
                    showUser(me.user)
                    val isLister = preferencesHelper.userLister
                    if (isLister) {
                        view?.showConfirmation()
                    }
                } else {
                    view?.showLoading()
                }
            }
        }
    }

    /**
     * Handles the mode switch started by onSearchClicked; errors follow the same mapping as
     * MeObserver.
     */
    private inner class SwitchUserModeObserver : CompletableObserverBase() {

        override fun onError(e: Throwable) {
            Timber.e(e, "There was an error in the switch user mode data process")
            view?.attachPresenter(errorMessageFactory.mapError(e))
        }

        /**
         * openHomeClearTop is called only on successful completion.
         */
        override fun onComplete() {
            navigator.openHomeClearTop()
        }
    }

    companion object
}
