/*
 * Loads one user's profile by id and pushes each part of it into the attached view, making a show
 * or hide call for every section. loadUser stores the given SearchPreferences, then fetchUser
 * reads its minAge as the id and hands a UserFetchObserver to the query. On success the observer
 * replaces currentUser with the loaded record, and bindUser walks that record section by section.
 * The fetch, the social link openers and openUserChat all read currentUser, so they must run only
 * after loadUser has set it, or the !! throws. detachView disposes the query.
 */
package com.evdara.presentation.userdetail

import com.evdara.common.utils.ResourceHelper
import com.evdara.common.utils.SocialLinkOpener
import com.evdara.analytics.Analytics
import com.evdara.error.ErrorHandler
import com.evdara.domain.preferences.AppPreferences
import com.evdara.model.ResponseStatus
import com.evdara.model.Choice
import com.evdara.model.EnquiryMetrics
import com.evdara.model.Occupation
import com.evdara.model.Optional
import com.evdara.model.OptionalDate
import com.evdara.model.IconAndNameItem
import com.evdara.model.PersonalDetails
import com.evdara.model.RoomList
import com.evdara.model.SocialMediaLinks
import com.evdara.model.MessageCount
import com.evdara.model.Tags
import com.evdara.model.Trust
import com.evdara.model.SearchPreferences
import com.evdara.model.AccommodationType
import com.evdara.model.ChildrenCount
import com.evdara.reviews.Review
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.query.IntegerQuery
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.mapper.StringToIconItemMapper
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.common.LanguageFormatter
import com.evdara.presentation.common.StudyLevelMapper
import com.evdara.presentation.common.WorkIndustryFormatter

import es.inmovens.badi.R

import timber.log.Timber

import java.util.Date

/**
 * Presenter for the user detail screen. Every view call outside openUserChat uses a safe call, so
 * updates that arrive while no view is attached are simply dropped.
 */
class UserDetailPresenter(

    private val getUserFromIdUseCase: IntegerQuery,
    private val languageProvider: LanguageFormatter,
    private val studyLevelProvider: StudyLevelMapper,
    private val workIndustryProvider: WorkIndustryFormatter,
    private val preferencesHelper: AppPreferences,
    private val navigator: ScreenNavigator,
    private val errorMessageFactory: ErrorHandler,
    private val nameWithIconMvpMapper: StringToIconItemMapper,
    private val resourceProvider: ResourceHelper,
    private val socialMediaLinkLauncher: SocialLinkOpener,
    private val analytics: Analytics,
    private val moduleNavigator: ModuleNavigator

) : ReadinessPresenter<UserDetailView>(), PresenterLifecycle<UserDetailView> {

    /**
     * Null until loadUser runs, then replaced by the fetched record in onSuccess; its minAge
     * serves as the user id for the fetch, the trust and room-count checks and the chat.
     */
    private var currentUser: SearchPreferences? = null


    /**
     * Throws NullPointerException if called before currentUser is set, which is why loadUser
     * assigns it first.
     */
    private fun fetchUser() = getUserFromIdUseCase.load(currentUser!!.minAge, UserFetchObserver())


    /**
     * True when the id differs from the stored preferences userId; the viewer's own profile gets
     * the fallback trust and room-count calls.
     */
    private fun isOtherUser(id: Int): Boolean = id != preferencesHelper.userId

    /**
     * Stores the user before binding, so the link openers later read the loaded record's rating
     * rather than the one passed to loadUser.
     */
    private inner class UserFetchObserver : SingleObserverBase<SearchPreferences>() {
        override fun onSuccess(user: SearchPreferences) {
            currentUser = user
            view?.showLoading()
            bindUser(user)
        }

        /**
         * Logs the failure and hands the mapped error to the view; currentUser keeps the value
         * given to loadUser.
         */
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting user from id data process")
            view?.run {
                showLoading()
                attachPresenter(errorMessageFactory.mapError(throwable))
            }
        }
    }

    /**
     * An empty string counts as absent, so an about of "" leads to showLocation just like a
     * missing one.
     */
    private fun showAbout(title: String, about: IconAndNameItem<String>) {
        if (about.isPresent && about.value().isNotEmpty()) {
            view?.showDialog(title, about.value())
        } else {
            view?.showLocation()
        }
    }

    /**
     * Wraps the single picture in a one-item RoomList so the same view method used for a user's
     * picture list can show it.
     */
    private fun showPictures(picture: PersonalDetails) {
        val pictures = RoomList.builder()
            .setItems(listOf(picture))
            .build()

        view?.showUserSummary(pictures)
    }

    private fun showName(name: String) {
        view?.run {
            showError(name)
            showPhotos()
        }
    }

    /**
     * Unanswered makes no call at all. Otherwise showDescription runs, then the first true flag,
     * checked in the order accepted, declined, maybe, picks one more call; if none is true only
     * showDescription runs.
     */
    private fun showBiologicalSex(biologicalSex: ResponseStatus) {
        if (!biologicalSex.isUnanswered) {
            view?.run {
                showDescription()
                when {
                    biologicalSex.isAccepted -> openGallery()
                    biologicalSex.isDeclined -> enableActions()
                    biologicalSex.isMaybe -> closeScreen()
                }
            }
        }
    }

    /**
     * An empty list makes no view call, so whatever the view already shows stays.
     */
    private fun showLanguages(languagesList: List<Choice>) {
        if (languagesList.isNotEmpty()) {
            view?.showName(languageProvider.formatDotList(languagesList))
        }
    }

    private fun showListerScore(listerScore: Optional<String>) {
        if (listerScore.isPresent) {
            // The !! relies on isPresent meaning the value is non-null.
            view?.showPhone(listerScore.value()!!)
        } else {
            view?.hideRating()
        }
    }

    /**
     * Unknown metrics make no call; otherwise member-since and last-connection go to the view
     * together.
     */
    private fun showMetrics(metrics: EnquiryMetrics) {
        if (!metrics.isUnknown) {
            view?.showConfirmation(
                metrics.memberSince, metrics.lastConnection
            )
        }
    }

    /**
     * Not-none always calls showDescription. Student and worker each fill one detail and the
     * combined case fills both; if no case flag matches, only showDescription runs.
     */
    private fun showOccupation(occupation: Occupation) {
        if (!occupation.isNone) {
            view?.showDescription()
            when {
                occupation.isStudent -> {
                    view?.hideShare()
                    view?.showReviewsSheet()
                    showStudyLevel(occupation.study)
                }
                occupation.isWorker -> {
                    view?.openProfile()
                    view?.hideProgress()
                    showWorkIndustry(occupation.children)
                }
                occupation.isStudentAndWorker -> {
                    view?.hideReport()
                    showStudyLevel(occupation.study)
                    showWorkIndustry(occupation.children)
                }
            }
        }
    }

    /**
     * An empty review list calls showRetry instead of showing an empty list.
     */
    private fun showReviews(reviewList: List<Review>) {
        if (reviewList.isNotEmpty()) {
            view?.showReviews(reviewList)
        } else {
            view?.showRetry()
        }
    }

    /**
     * The count is shown as text only for another user with more than zero rooms, e.g. 3 gives
     * "3"; the own profile, 0 or a negative count calls showBookButton.
     */
    private fun showRoomCount(userId: Int, publishedRoomsCount: Int) {
        if (isOtherUser(userId) && isValidRoomCount(publishedRoomsCount)) {
            view?.showAddress(publishedRoomsCount.toString())
        } else {
            view?.showBookButton()
        }
    }

    private fun showSocialLinks(socialMedia: SocialMediaLinks?) {
        if (socialMedia != null && !socialMedia.isEmpty) {
            val facebookAccount = socialMedia.facebook
            if (facebookAccount != null && view != null) {
                view?.hideMenu()
            } else {
                view?.hideLocation()
            }

            val linkedInAccount = socialMedia.linkedIn
            if (linkedInAccount != null && view != null) {
                view?.showLinkedInLink()
            } else {
                view?.disableActions()
            }

            val instagramAccount = socialMedia.instagram
            if (instagramAccount != null && view != null) {
                view?.showImage(
                    "@" + instagramAccount.value
                )
            } else {
                view?.showProgress()
            }

            val twitterAccount = socialMedia.twitter
            if (twitterAccount != null && view != null) {
                view?.showSubtitle(
                    "@" + twitterAccount.value
                )
            } else {
                view?.hideEmptyState()
            }
        }
    }

    /**
     * Each flag is computed once. First one summary call reports whether any category has tags,
     * then each of the five categories gets its own show or hide call.
     */
    private fun showTags(tags: Tags) {
        val hasPersonalityTags = !tags.personality.isEmpty()
        val hasLifestyleTags = !tags.lifestyle.isEmpty()
        val hasMusicTags = !tags.music.isEmpty()
        val hasSportsTags = !tags.sports.isEmpty()
        val hasMoviesGenresTags = !tags.moviesGenres.isEmpty()

        if (hasPersonalityTags || hasLifestyleTags || hasMusicTags
            || hasSportsTags || hasMoviesGenresTags
        ) {
            view?.showEmptyList()
        } else {
            view?.showEmptyState()
        }

        if (hasPersonalityTags) {
            view?.showFilters(tags.personality)
        } else {
            view?.showHost()
        }

        if (hasLifestyleTags) {
            view?.showAmenities(tags.lifestyle)
        } else {
            view?.hidePhotos()
        }

        if (hasMusicTags) {
            view?.showTags(tags.music)
        } else {
            view?.hideMusicTags()
        }

        if (hasSportsTags) {
            view?.showRules(tags.sports)
        } else {
            view?.showFavorite()
        }

        if (hasMoviesGenresTags) {
            view?.showHighlights(tags.moviesGenres)
        } else {
            view?.showReport()
        }
    }

    /**
     * The !! holds because the only caller passes the value after checking isPresent. Empty items
     * give the same pair of calls as the own profile. Otherwise the lister score picks scrollToTop
     * or showRating, then the items are cast to List<String> and mapped to icon items.
     */
    private fun showTrustDetails(trust: Trust?) {
        if (trust!!.items.isEmpty()) {
            view?.showRating()
            view?.showMenu()
        } else {
            val listerScore = trust.listerScore
            if (listerScore.isPresent) {
                view?.scrollToTop()
            } else {
                view?.showRating()
            }
            view?.showNameWithIconList(nameWithIconMvpMapper.mapList(trust.items as List<String>))
        }
    }

    /**
     * Trust data is shown only on another user's profile.
     */
    private fun showTrustIfAllowed(userId: Int, trust: Optional<Trust>) {
        if (isOtherUser(userId)) {
            showTrustState(trust)
        } else {
            view?.showRating()
            view?.showMenu()
        }
    }

    /**
     * With trust present, showListerScore runs first and then the details, so a present score
     * leads to both showPhone and scrollToTop. Absent trust makes three calls.
     */
    private fun showTrustState(trust: Optional<Trust>) {
        if (trust.isPresent) {
            val trustValue = trust.value()!!
            showListerScore(trustValue.listerScore)
            showTrustDetails(trust.value())
        } else {
            view?.run {
                showRating()
                showMenu()
                hideRating()
            }
        }
    }


    /**
     * An empty picture list makes no call.
     */
    private fun showPictureList(pictures: RoomList) {
        if (!pictures.isEmpty) {
            view?.showUserSummary(pictures)
        }
    }

    private fun showNameAndAge(name: AccommodationType, birthDate: OptionalDate) {
        // Age is appended only when a first name and a birth date are set. It is computed against
        // the current time at bind, e.g. "Name" with 27 years gives "Name, 27".
        if (name.firstName != null && !birthDate.isUnset) {
            view?.showError(
                name.firstName + ", " + birthDate.yearsSince(
                    Date()
                )
            )
        } else {
            // A null first name becomes an empty string, and a name without a birth date is shown
            // alone.
            view?.showError(
                name.firstName.orEmpty()
            )
        }
    }


    /**
     * An empty study makes no call. The mapper's "Not specified" result is treated as having no
     * level and calls hideProgress instead of showing the text.
     */
    private fun showStudyLevel(study: MessageCount) {
        if (!study.isEmpty) {
            val studyLevel = studyLevelProvider.getLevelName(study.count)
            if (studyLevel != "Not specified") {
                view?.showTitle(studyLevel)
            } else {
                view?.hideProgress()
            }
        }
    }


    /**
     * An agency profile (interests present) and a personal profile fill different sections. Both
     * then run the same tail, in which minAge is passed as the user id and maxAge as the published
     * room count.
     */
    private fun bindUser(user: SearchPreferences) {
        if (user.interests.isPresent) {
            val agency = user.interests.value()!!

            showPictures(agency.picture)
            showName(agency.name)
            showAbout(resourceProvider.getStringOrEmpty(R.string.profile_about_agency), agency.description)

            // Agency profiles always end their branch with showShare and showEmptyState.
            view?.showShare()
            view?.showEmptyState()
        } else {
            showPictureList(user.location)
            showNameAndAge(user.accommodation, user.birthDate)
            showTags(user.gender)
            showBiologicalSex(user.budget)
            showOccupation(user.duration)
            showAbout(resourceProvider.getStringOrEmpty(R.string.user_about), user.keywords)
        }

        showTrustIfAllowed(user.minAge, user.availability)
        showMetrics(user.lifestyle)
        showLanguages(user.choices)
        showRoomCount(user.minAge, user.maxAge)
        showSocialLinks(user.rating)
        showReviews(user.sections)
    }

    /**
     * Mirrors showStudyLevel: a none value makes no call, and "Not specified" calls
     * showReviewsSheet instead of showing the text.
     */
    private fun showWorkIndustry(work: ChildrenCount) {
        if (!work.isNone) {
            val workIndustry = workIndustryProvider.getIndustryName(work.count)

            if (workIndustry != "Not specified") {
                view?.showMessage(workIndustry)
            } else {
                view?.showReviewsSheet()
            }
        }
    }

    /**
     * Reads the account from currentUser's rating; this throws if no user has been loaded.
     */
    fun openFacebook() =
            socialMediaLinkLauncher.openLink(currentUser!!.rating.facebook)

    fun openInstagram() =
            socialMediaLinkLauncher.openLink(currentUser!!.rating.instagram)

    /**
     * result is true only when resultCode equals confirmationRequestCode and resultData is true,
     * and showContent also needs requestCode 102. For example (102, 5, 5, true) shows content,
     * while (102, 5, 0, true) does nothing.
     */
    fun onResultReceived(requestCode: Int, confirmationRequestCode: Int, resultCode: Int, resultData: Boolean) {


        val result = confirmationRequestCode == resultCode && resultData

        if (requestCode == 102 && result) {
            view?.showContent()
        }
    }

    /**
     * The assignment must come before fetchUser, which reads currentUser's minAge as the id.
     */
    fun loadUser(user: SearchPreferences) {
        this.currentUser = user
        view?.hideLoading()
        fetchUser()
    }

    fun openLinkedIn() {
        socialMediaLinkLauncher.openLink(currentUser!!.rating.linkedIn)
    }

    /**
     * Runs the base detach first, then disposes the query, tying its lifetime to the attached
     * view.
     */
    override fun detachView() {
        super.detachView()
        getUserFromIdUseCase.dispose()
    }

    fun onRoomClicked(userId: Int) {
        // The new screen gets a SearchPreferences built from the id alone through withAge.
        navigator.openUserDetailInPlace(SearchPreferences.withAge(userId))
    }


    fun openUserChat() {
        // Both !! operators throw if no view is attached or no user has been loaded.
        moduleNavigator.createReportUserArgs(view!!, currentUser!!.minAge)
    }

    fun openTwitter() {
        socialMediaLinkLauncher.openLink(currentUser!!.rating.twitter)
    }

    /**
     * Zero and negative counts are invalid.
     */
    private fun isValidRoomCount(roomCount: Int): Boolean = roomCount > 0
}
