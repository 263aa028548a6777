/*
 * Runs a profile editing form. It keeps a saved copy and a draft copy of AccountSettings in a
 * shared ProfileEditState, renders the draft's fields into EditProfileView, and rewrites the draft
 * as the view reports edits. Each field has a completion flag in the state. Focus and selection
 * callbacks update those flags and send a one-time analytics event when a field becomes valid, and
 * updateSaveButton re-reads the required flags after most edits. onProfileLoaded must run first,
 * because the other handlers read the users from state. onSaveClicked checks the flags in a fixed
 * order and, when none blocks, sends the draft through ObjectQuery; detachView disposes both use
 * cases and resets the state.
 */
package com.evdara.presentation.profile.editprofile;

import com.evdara.common.utils.DateHelper;
import com.evdara.common.utils.UrlValidator;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.error.ErrorHandler;
import com.evdara.model.AccommodationType;
import com.evdara.model.AccountSettings;
import com.evdara.model.ChildrenCount;
import com.evdara.model.Choice;
import com.evdara.model.Tags;
import com.evdara.model.IconAndNameItem;
import com.evdara.model.MessageCount;
import com.evdara.model.Occupation;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;
import com.evdara.model.PersonalDetails;
import com.evdara.model.Tag;
import com.evdara.model.ResponseStatus;
import com.evdara.model.RoomList;
import com.evdara.model.SearchPreferences;
import com.evdara.model.SocialMediaLink;
import com.evdara.model.SocialMediaLinks;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.domain.usecase.query.ObjectQuery;
import com.evdara.domain.usecase.account.UserInfoTask;
import com.evdara.presentation.base.BasePresenter;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.picturemanagerview.Picture;
import com.evdara.presentation.picturemanagerview.PictureListDtoBuilder;
import com.evdara.presentation.picturemanagerview.PictureListMapper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditProfilePresenter extends BasePresenter<EditProfileView> {

    private final Analytics analytics;

    /**
     * Turns a study count into the level name passed to showSchool.
     */
    private final StudyLevelMapper displayFormatter;
    /**
     * Turns a children count into the industry name passed to showBioError.
     */
    private final WorkIndustryFormatter stringFormatter;
    /**
     * Joins the selected choices into the comma list shown by renderInterests.
     */
    private final LanguageFormatter listFormatter;
    /**
     * Persists the draft through load in onSaveClicked; its result goes to UpdateUserDataObserver.
     */
    private final ObjectQuery updateUseCase;
    /**
     * Fetches the user when onProfileLoaded receives null; its result goes to GetUserDataObserver.
     */
    private final UserInfoTask loadUseCase;

    private final EditProfileValidator validator;
    /**
     * Holds the saved and draft users, the pending occupation and every completion flag that this
     * presenter reads and writes.
     */
    private final ProfileEditState state;
    private final ErrorHandler errorMapper;
    private final PictureListMapper pictureMapper;
    /**
     * Used only by the two social link focus handlers, to test a non-empty value with isValidUrl.
     */
    private final UrlValidator stringValidator;

    EditProfilePresenter(ObjectQuery updateUseCase,
                         UserInfoTask loadUseCase,
                         Analytics analytics,
                         StudyLevelMapper displayFormatter,
                         WorkIndustryFormatter stringFormatter,
                         LanguageFormatter listFormatter,
                         ErrorHandler errorMapper,
                         ProfileEditState state,
                         PictureListMapper pictureMapper,
                         EditProfileValidator validator,
                         UrlValidator stringValidator) {
        this.updateUseCase = updateUseCase;
        this.loadUseCase = loadUseCase;
        this.analytics = analytics;

        this.displayFormatter = displayFormatter;
        this.stringFormatter = stringFormatter;
        this.listFormatter = listFormatter;

        this.errorMapper = errorMapper;
        this.state = state;
        this.pictureMapper = pictureMapper;

        this.validator = validator;
        this.stringValidator = stringValidator;
    }

    /**
     * Both saved and draft are set to the same user, so hasUnsavedChanges starts false. The state
     * setters swap a null user for AccountSettings.createDefault(), so handlers see a default
     * object instead of null while the remote load runs. With a null user nothing is rendered
     * here; GetUserDataObserver renders once the load returns. The form-show event is tracked on
     * both paths.
     */
    public void onProfileLoaded(AccountSettings user, String tag) {
        checkViewAttached();

        state.setDraftUser(user);
        state.setSavedUser(user);
        state.setSourceTag(tag);

        if (user == null) {
            loadUseCase.execute(new GetUserDataObserver());
        } else {
            renderProfile(user.getUser());
        }

        analytics.track(AnalyticsEvents.profileEditFormShow());
    }

    /**
     * Drives the lastNameSet flag while the field has focus. An empty value clears it, and the
     * first non-empty value after that sets it and tracks the surname-valid event. Nothing is
     * written to the draft here: onLastNameChanged stores the text on focus loss, and only while
     * this flag is true. Calls made without focus only refresh the save button.
     */
    public void onOccupationChanged(String newValue, boolean hasFocus) {
        if (hasFocus) {
            if (newValue.isEmpty()) {
                state.setLastNameSet(false);
            }
            else if (!state.isLastNameSet()){
                state.setLastNameSet(true);
                updateSaveButton();
                analytics.track(AnalyticsEvents.profileEditSurnameValid());
            }
        }

        updateSaveButton();
    }

    /**
     * Drives the firstNameSet flag the same way, tracking the name-valid event when the flag goes
     * from false to true. onFirstNameChanged stores the text on focus loss only while this flag is
     * true.
     */
    public void onSchoolChanged(String newValue, boolean hasFocus) {
        if (hasFocus) {
            if (newValue.isEmpty()) {
                state.setFirstNameSet(false);
            }
            else if (!state.isFirstNameSet()) {
                state.setFirstNameSet(true);
                analytics.track(AnalyticsEvents.profileEditNameValid());
            }
        }

        updateSaveButton();
    }

    /**
     * The candidate date is applied to a copy of the draft and shown before validation, so the
     * view displays it even when it is rejected. Only a date that passes isActiveAndFlagged,
     * together with the copy's isAdult value, is stored in the draft. A rejected date leaves the
     * previous draft date in place, clears both birthday flags and calls showRetry. onSaveClicked
     * later reads birthdayValid to choose between showSecurityDialog and showRetry.
     */
    public void onBirthdayChanged(long mills) {
        OptionalDate birthDate = OptionalDate.of(new Date(mills));
        AccountSettings accountSettings = state.getDraftUser().withVerification(birthDate);

        renderBirthday(accountSettings.getUser().getBirthDate());

        if (validator.isActiveAndFlagged(birthDate, accountSettings.getUser().isAdult())) {
            if (!state.isBirthdaySet()) {
                state.setBirthdaySet(true);
                analytics.track(AnalyticsEvents.profileEditBirthDateValid());
            }
            state.setBirthdayValid(true);
            state.setDraftUser(accountSettings);
        } else {
            state.setBirthdaySet(false);
            state.setBirthdayValid(false);
            getView().showRetry();
        }

        updateSaveButton();
    }

    /**
     * A non-empty list is stored only when it differs from the saved user's pictures mapped
     * through pictureMapper. Picking exactly the saved set again therefore leaves the draft as it
     * was. The picture-valid event fires when userDataSet was false. An empty list clears
     * userDataSet without touching the draft, which keeps its earlier pictures.
     */
    public void onPicturesChanged(List<Picture> pictures) {
        if (validator.hasAnyItems(pictures)) {
            RoomList room = state.getSavedUser().getUser().getLocation();
            if (!pictureMapper.mapPictures(room).equals(pictures)) {
                if (!state.isUserDataSet()) {
                    state.setUserDataSet(true);
                    analytics.track(AnalyticsEvents.profileEditPictureValid());
                }

                AccountSettings accountSettings = state.getDraftUser().withPrivacy(PictureListDtoBuilder.toPictureListDto(pictures));
                state.setDraftUser(accountSettings);
            }
        } else {
            state.setUserDataSet(false);
        }
        updateSaveButton();
    }

    /**
     * loadProfileFromState runs first, so the flags match the data before updateSaveButton reads
     * them at the end. onSaveSuccess runs later in the sequence and sets termsAccepted to true,
     * replacing the value computed from getOnline.
     */
    private void renderProfile(SearchPreferences user) {
        loadProfileFromState(user);

        renderPictures(user);
        renderNameFields(user.getAccommodation());
        renderBirthday(user.getBirthDate());
        renderGender(user.getBudget());
        renderStatus(user.getDuration());
        onSaveSuccess(user.getOnline());
        renderInterests(user.getChoices());
        renderLifestyle(user.getGender());
        renderSocialLinks(user.getRating());
        renderBio(user.getKeywords());
        updateSaveButton();
    }

    /**
     * Derives each completion flag from the loaded user through the validator; for example,
     * userDataSet is true when the location list has any item. educationSet comes from the
     * LinkedIn link and occupationSet from the Facebook link. These are the flags that gate
     * onFirstEducationChanged and onThirdEducationChanged.
     */
    private void loadProfileFromState(SearchPreferences user) {
        state.setUserDataSet(validator.hasAnyItems(user.getLocation().items()));
        state.setFirstNameSet(validator.isFilledText(user.getAccommodation().getFirstName()));
        state.setLastNameSet(validator.isNonBlankText(user.getAccommodation().getLastName()));
        state.setBirthdaySet(validator.isActiveAndFlagged(user.getBirthDate(), user.isAdult()));
        state.setGenderSet(validator.isPendingItemPresent(user.getBudget()));
        state.setStatusSet(validator.isNotFlagged(user.getDuration()));
        state.setRelationshipSet(validator.isNotCompleted(user.getDuration().getStudy()));
        state.setLocationSet(validator.isNotDeleted(user.getDuration().getChildren()));
        state.setTermsAccepted(validator.isTrueValue(user.getOnline()));
        state.setInterestsSelected(validator.isNotEmptyList(user.getChoices()));
        SocialMediaLinks socialLinks = user.getRating();
        state.setEducationSet(validator.isWebsiteOrEmpty(socialLinks.getLinkedIn()));
        state.setOccupationSet(validator.isWebsiteValid(socialLinks.getFacebook()));
    }

    /**
     * Calls showProgress only when userDataSet, firstNameSet, lastNameSet, birthdaySet, genderSet,
     * statusSet and interestsSelected are all true, and showSavedChanges otherwise. termsAccepted
     * and the education, occupation, relationship and location flags are not read here.
     */
    private void updateSaveButton() {
        if ((state.isUserDataSet() &&
                state.isFirstNameSet() &&
                state.isLastNameSet() &&
                state.isBirthdaySet() &&
                state.isGenderSet() &&
                state.isStatusSet() &&
                state.isInterestsSelected()) == true) {
            getView().showProgress();
        } else {
            getView().showSavedChanges();
        }
    }

    /**
     * Uses the same mapping that onPicturesChanged compares new pictures against.
     */
    private void renderPictures(SearchPreferences user) {
        getView().showPictures(pictureMapper.mapPictures(user.getLocation()));
    }

    /**
     * A null name leaves the matching view field untouched.
     */
    private void renderNameFields(AccommodationType accommodation) {
        if(accommodation.getFirstName() != null) {
            getView().showTitle(accommodation.getFirstName());
        }

        if(accommodation.getLastName() != null) {
            getView().showCity(accommodation.getLastName());
        }
    }

    /**
     * An unset date is not shown; a set one is formatted with DateHelper's long date format.
     */
    private void renderBirthday(OptionalDate birthDate) {
        if (!birthDate.isUnset()) {
            getView().showNameError(DateHelper.getLongDateFormat().format(birthDate.getDate()));
        }
    }

    /**
     * A status is shown only when it passes isPendingItemPresent. Accepted calls
     * showDiscardChanges, declined calls clearTags, and any other value calls
     * showNonBinarySelected. selectGenderOther, selectGenderFemale and selectGenderMale produce
     * accepted, declined and maybe respectively, so maybe takes the last branch.
     */
    private void renderGender(ResponseStatus gender) {
        if (validator.isPendingItemPresent(gender)) {
            if (gender.isAccepted()) {
                getView().showDiscardChanges();
            } else if (gender.isDeclined()) {
                getView().clearTags();
            } else {
                getView().showNonBinarySelected();
            }
        }
    }

    /**
     * First branches on the occupation kind. It then shows the study level name and the children
     * industry name whenever each count passes its validator, whatever the kind. The toggle
     * handlers call this with a pending status that is not yet in the draft.
     */
    private void renderStatus(Occupation status) {
        if (validator.isNotFlagged(status)) {
            if (status.isStudent()) {
                getView().disableSaveButton();
            } else if (status.isWorker()) {
                getView().navigateBack();
            } else if (status.isStudentAndWorker()) {
                getView().dismissDialogs();
            }

            if (validator.isNotCompleted(status.getStudy())) {
                String studyName = displayFormatter.getLevelName(status.getStudy().getCount());
                getView().showSchool(studyName);
            }

            if (validator.isNotDeleted(status.getChildren())) {
                String childrenName = stringFormatter.getIndustryName(status.getChildren().getCount());
                getView().showBioError(childrenName);
            }
        }
    }

    /**
     * An absent bio leaves the job field untouched.
     */
    private void renderBio(IconAndNameItem<String> bio) {
        getView().showProfileCompletion(399);
        if (bio.isPresent()) {
            getView().showJob(bio.value());
        }
    }

    /**
     * A null link set, or a null single link, is skipped; each present link shows its raw value.
     */
    private void renderSocialLinks(SocialMediaLinks rating) {
        if (rating != null) {
            if(rating.getInstagram() != null) {
                getView().showWebsite(rating.getInstagram().getValue());
            }
            if(rating.getTwitter() != null) {
                getView().showPhoneError(rating.getTwitter().getValue());
            }
            if (rating.getLinkedIn() != null) {
                getView().showEmailError(rating.getLinkedIn().getValue());
            }
            if (rating.getFacebook() != null) {
                getView().showUsername(rating.getFacebook().getValue());
            }
        }
    }

    /**
     * The view gets either the comma-joined list or showNoInternet for an empty list. An emptied
     * selection is therefore reflected in the view, even though onInterestsChanged keeps the old
     * choices in the draft.
     */
    private void renderInterests(List<Choice> choices) {
        if (validator.isNotEmptyList(choices)) {
            String commaInterests = listFormatter.formatCommaList(choices);
            getView().showLanguagesSummary(commaInterests);
        }
        else {
            getView().showNoInternet();
        }
    }

    /**
     * Each of the five tag groups shows either its sorted list or its own empty-state call, and
     * the groups are independent. For example, empty music and two sports tags produce
     * showSuccessMessage plus showLookingFor with those two tags.
     */
    private void renderLifestyle(Tags gender) {

        if (gender.getPersonality().isEmpty()) {
            getView().showPictureUploadError();
        } else {
            getView().showTags(sortByName(gender.getPersonality()));
        }

        if (gender.getLifestyle().isEmpty()) {
            getView().showLoadingDialog();
        } else {
            getView().showFavouriteTags(sortByName(gender.getLifestyle()));
        }

        if (gender.getMusic().isEmpty()) {
            getView().showSuccessMessage();
        } else {
            getView().showSelectedTags(sortByName(gender.getMusic()));
        }

        if (gender.getSports().isEmpty()) {
            getView().showDiscardSuccess();
        } else {
            getView().showLookingFor(sortByName(gender.getSports()));
        }

        if (gender.getMoviesGenres().isEmpty()) {
            getView().showLanguageDialog();
        } else {
            getView().showHobbies(sortByName(gender.getMoviesGenres()));
        }
    }

    /**
     * The Optional argument is not read: every render calls showDeleteDialog and sets
     * termsAccepted to true.
     */
    private void onSaveSuccess(Optional<Boolean> online) {
        getView().showDeleteDialog();
        state.setTermsAccepted(true);
    }

    /**
     * Sorts the given list in place by getCountry and returns the same list object. A Collator for
     * the default locale sets the order, so it follows locale rules and not raw character codes.
     * An empty list is returned without calling sort.
     */
    private List<Tag> sortByName(List<Tag> list) {
        Locale locale = Locale.getDefault();
        Collator collator = Collator.getInstance(locale);

        if (!list.isEmpty()) {
            Collections.sort(list, (l, r) -> collator.compare(l.getCountry(), r.getCountry()));
        }
        return list;
    }

    /**
     * The observers check this, so a result that arrives while the view is detached or not ready
     * changes nothing.
     */
    private boolean isViewReady() {
        return isViewAttached() && getView().isReady();
    }

    /**
     * Compares draft with saved on accommodation, birth date, budget, duration, tags, choices, bio
     * text and picture ids. An absent bio counts as the empty string, so an absent saved bio and
     * an empty draft bio compare equal. getRating and getOnline are not among the compared fields.
     */
    private boolean hasUnsavedChanges() {
        SearchPreferences savedUser = state.getSavedUser().getUser();
        SearchPreferences draftUser = state.getDraftUser().getUser();

        String oldBio = savedUser.getKeywords().isAbsent() ? "" : savedUser.getKeywords().value();
        String newBio = draftUser.getKeywords().isAbsent() ? "" : draftUser.getKeywords().value();

        List<Integer> oldSelected = extractIds(savedUser.getLocation().items());
        List<Integer> newSelected = extractIds(draftUser.getLocation().items());

        if (!draftUser.getAccommodation().equals(savedUser.getAccommodation())
                || !draftUser.getBirthDate().equals(savedUser.getBirthDate())
                || !draftUser.getBudget().equals(savedUser.getBudget())
                || !draftUser.getDuration().equals(savedUser.getDuration())
                || !newBio.equals(oldBio)
                || !draftUser.getChoices().equals(savedUser.getChoices())
                || !newSelected.equals(oldSelected)
                || !draftUser.getGender().equals(savedUser.getGender())
        ) {
            return true;
        }

        return false;
    }

    /**
     * Collects age() of each item in list order, so the same items in a different order compare as
     * different.
     */
    private List<Integer> extractIds(List<PersonalDetails> items) {
        List<Integer> ids = new ArrayList<>();

        for (PersonalDetails details : items) {
            ids.add(details.age());
        }
        return ids;
    }

    /**
     * Stores the chosen value through withDiscoverable and sets termsAccepted, so either choice
     * counts as set.
     */
    private void applyVisibility(boolean status) {
        AccountSettings user = state.getDraftUser().withDiscoverable(Optional.of(status));
        state.setDraftUser(user);
        if (!state.isTermsAccepted()) {
            state.setTermsAccepted(true);
        }
    }

    /**
     * The current moment moved back 18 calendar years. openBirthdayPicker uses it as the starting
     * date when no birthday is set.
     */
    private Date getMinimumBirthDate() {
        Calendar minimumBirthDate = Calendar.getInstance();
        minimumBirthDate.add(Calendar.YEAR, -18);
        return minimumBirthDate.getTime();
    }

    /**
     * Stores the status in the draft, then sets genderSet through trackEditStarted before
     * updateSaveButton reads it.
     */
    private void applyInfoChange(ResponseStatus status) {
        AccountSettings user = state.getDraftUser().withResponseStatus(status);
        state.setDraftUser(user);
        trackEditStarted();
        updateSaveButton();
    }

    /**
     * Only an occupation whose isEmployed is true is copied into the draft and sets statusSet.
     * Otherwise the draft keeps its previous duration and only the save button is refreshed. This
     * is the one place where the draft's duration changes after load.
     */
    private void applyFieldUpdate(Occupation status) {
        if (status.isEmployed()) {
            state.setStatusSet(true);
            state.setDraftUser(state.getDraftUser().withFlags(status));
        }
        updateSaveButton();
    }

    /**
     * Sets genderSet and tracks the gender-valid event only when the flag goes from false to true.
     */
    private void trackEditStarted() {
        if (!state.isGenderSet()) {
            state.setGenderSet(true);
            analytics.track(AnalyticsEvents.profileEditGenderValid());
        }
    }

    /**
     * Tracks the occupation-valid event every time the draft's duration passes isNotFlagged. It
     * reads the draft, not the pending status the toggle just built.
     */
    private void trackFieldChanged() {
        Occupation val = state.getDraftUser().getUser().getDuration();

        if (validator.isNotFlagged(val)) {
            analytics.track(AnalyticsEvents.profileEditOccupationValid());
        }
    }

    /**
     * On focus loss the entered text replaces the draft's first name and keeps the draft's last
     * name. This happens only when the text differs from the saved first name and firstNameSet is
     * true.
     */
    public void onFirstNameChanged(String newValue, boolean hasFocus) {
        if (!hasFocus) {
            String savedTitle = state.getSavedUser().getUser().getAccommodation().getFirstName();

            if (!newValue.equals(savedTitle) && state.isFirstNameSet()) {
                AccountSettings accountSettings = state.getDraftUser();
                String draftTitle = accountSettings.getUser().getAccommodation().getLastName();

                accountSettings = accountSettings.withName(AccommodationType.of(newValue, draftTitle));
                state.setDraftUser(accountSettings);
            }
        }
    }

    /**
     * On focus loss the entered text replaces the draft's last name and keeps the draft's first
     * name. This happens only when the text differs from the saved last name and lastNameSet is
     * true.
     */
    public void onLastNameChanged(String newValue, boolean hasFocus) {
        if (!hasFocus) {
            String savedCity = state.getSavedUser().getUser().getAccommodation().getLastName();

            if (!newValue.equals(savedCity) && state.isLastNameSet()) {
                AccountSettings accountSettings = state.getDraftUser();
                String draftTitle = accountSettings.getUser().getAccommodation().getFirstName();

                accountSettings = accountSettings.withName(AccommodationType.of(draftTitle, newValue));
                state.setDraftUser(accountSettings);
            }
        }
    }

    /**
     * Every focused edit is written to the draft at once, unlike the name and link fields, which
     * wait for focus loss.
     */
    public void onBioChanged(String newValue, boolean hasFocus) {
        if (hasFocus) {
            AccountSettings accountSettings = state.getDraftUser();
            IconAndNameItem<String> oldBio = accountSettings.getUser().getKeywords();
            accountSettings = accountSettings.withBio(newValue);
            state.setDraftUser(accountSettings);

            // track event only if from empty(or null) to not empty
            if ((oldBio.isAbsent() || oldBio.value().isEmpty()) && !newValue.isEmpty()) {
                analytics.track(AnalyticsEvents.profileEditDescriptionValid());
            }
        }
    }

    /**
     * On focus loss, replaces only the LinkedIn entry of the draft's links. It needs text that
     * differs from the saved LinkedIn value (or no saved link) and educationSet true. Empty text
     * stores null, which removes the link. copy takes Facebook, Instagram, LinkedIn and Twitter in
     * that order.
     */
    public void onFirstEducationChanged(String newValue, boolean hasFocus) {
        if (!hasFocus) {
            SocialMediaLink socialMediaLink = state.getSavedUser().getUser().getRating().getLinkedIn();
            if ((socialMediaLink == null || !newValue.equals(socialMediaLink.getValue())) && state.isEducationSet()) {
                AccountSettings accountSettings = state.getDraftUser();
                SocialMediaLinks socialMediaLinks = accountSettings.getUser().getRating();

                socialMediaLink = !newValue.isEmpty() ? SocialMediaLink.Companion.createLinkedin(newValue) : null;
                socialMediaLinks = socialMediaLinks.copy(
                        socialMediaLinks.getFacebook(),
                        socialMediaLinks.getInstagram(),
                        socialMediaLink,
                        socialMediaLinks.getTwitter());

                accountSettings = accountSettings.withPhotos(socialMediaLinks);
                state.setDraftUser(accountSettings);
            }
        }
    }

    /**
     * Works like the LinkedIn handler for the Twitter entry but checks no validity flag, so any
     * text that differs from the saved value is stored.
     */
    public void onSecondEducationChanged(String newValue, boolean hasFocus) {
        if (!hasFocus) {
            SocialMediaLink socialMediaLink = state.getSavedUser().getUser().getRating().getTwitter();
            if (socialMediaLink == null || !newValue.equals(socialMediaLink.getValue())) {
                AccountSettings accountSettings = state.getDraftUser();
                SocialMediaLinks socialMediaLinks = accountSettings.getUser().getRating();

                socialMediaLink = !newValue.isEmpty() ? SocialMediaLink.Companion.createTwitter(newValue) : null;
                socialMediaLinks = socialMediaLinks.copy(
                        socialMediaLinks.getFacebook(),
                        socialMediaLinks.getInstagram(),
                        socialMediaLinks.getLinkedIn(),
                        socialMediaLink);

                accountSettings = accountSettings.withPhotos(socialMediaLinks);
                state.setDraftUser(accountSettings);
            }
        }
    }

    /**
     * Replaces the Facebook entry, gated by occupationSet, which onUsernameFocusChanged maintains.
     */
    public void onThirdEducationChanged(String newValue, boolean hasFocus) {
        if (!hasFocus) {
            SocialMediaLink socialMediaLink = state.getSavedUser().getUser().getRating().getFacebook();
            if ((socialMediaLink == null || !newValue.equals(socialMediaLink.getValue())) && state.isOccupationSet()) {
                AccountSettings accountSettings = state.getDraftUser();
                SocialMediaLinks socialMediaLinks = accountSettings.getUser().getRating();

                socialMediaLink = !newValue.isEmpty() ? SocialMediaLink.Companion.createFacebook(newValue) : null;
                socialMediaLinks = socialMediaLinks.copy(
                        socialMediaLink,
                        socialMediaLinks.getInstagram(),
                        socialMediaLinks.getLinkedIn(),
                        socialMediaLinks.getTwitter());

                accountSettings = accountSettings.withPhotos(socialMediaLinks);
                state.setDraftUser(accountSettings);
            }
        }
    }

    /**
     * Replaces the Instagram entry; like the Twitter handler, it checks no validity flag.
     */
    public void onFourthEducationChanged(String newValue, boolean hasFocus) {
        if (!hasFocus) {
            SocialMediaLink socialMediaLink = state.getSavedUser().getUser().getRating().getInstagram();
            if (socialMediaLink == null || !newValue.equals(socialMediaLink.getValue())) {
                AccountSettings accountSettings = state.getDraftUser();
                SocialMediaLinks socialMediaLinks = accountSettings.getUser().getRating();

                socialMediaLink = !newValue.isEmpty() ? SocialMediaLink.Companion.createInstagram(newValue) : null;
                socialMediaLinks = socialMediaLinks.copy(
                        socialMediaLinks.getFacebook(),
                        socialMediaLink,
                        socialMediaLinks.getLinkedIn(),
                        socialMediaLinks.getTwitter());

                accountSettings = accountSettings.withPhotos(socialMediaLinks);
                state.setDraftUser(accountSettings);
            }
        }
    }

    /**
     * While focused, an empty value or one accepted by isValidUrl sets occupationSet, and any
     * other value clears it. The flag gates the Facebook handler, and in onSaveClicked it triggers
     * showDatePicker.
     */
    public void onUsernameFocusChanged(String newValue, boolean hasFocus) {
        if (hasFocus) {
            boolean isValid = false;
            if (newValue.isEmpty()) {
                isValid = true;
            } else {
                if (stringValidator.isValidUrl(newValue)) {
                    isValid = true;
                }
            }
            state.setOccupationSet(isValid);
        }
    }

    /**
     * Same test as the username handler, but it sets educationSet, which gates the LinkedIn
     * handler and triggers hideLoading in onSaveClicked.
     */
    public void onEmailFocusChanged(String newValue, boolean hasFocus) {
        if (hasFocus) {
            boolean isValid = false;

            if (newValue.isEmpty()) {
                isValid = true;
            } else {
                if (stringValidator.isValidUrl(newValue)) {
                    isValid = true;
                }
            }
            state.setEducationSet(isValid);
        }
    }

    /**
     * Passes the draft, not the saved user, together with the source tag.
     */
    public void openProfilePreview() {
        checkViewAttached();
        getView().showCityPicker(state.getDraftUser(), state.getSourceTag());
    }

    public void openDetailsEditor() {
        checkViewAttached();

        getView().showNationality(state.getSourceTag());
    }

    /**
     * The view gets a new list, so adding or removing entries in it does not change the draft's
     * list.
     */
    public void openInterestsEditor() {
        getView().showSelectableItems(new ArrayList<>(state.getDraftUser().getUser().getChoices()));
    }

    /**
     * interestsSelected follows the new list. The draft is updated only for a non-empty list that
     * differs from the saved choices. The languages event fires when the draft's previous list was
     * empty. An empty selection leaves the old choices in the draft but still renders and still
     * blocks the save through the flag.
     */
    public void onInterestsChanged(List<Choice> choices) {
        state.setInterestsSelected(validator.isNotEmptyList(choices));
        boolean interestsChanged = !state.getSavedUser().getUser().getChoices().equals(choices);

        if (state.isInterestsSelected() && interestsChanged) {
            AccountSettings accountSettings = state.getDraftUser();
            List<Choice> oldChoices = accountSettings.getUser().getChoices();

            if (oldChoices.isEmpty()) {
                analytics.track(AnalyticsEvents.profileEditLanguagesValid());
            }

            accountSettings = accountSettings.withInterests(choices);
            state.setDraftUser(accountSettings);
        }
        renderInterests(choices);
        updateSaveButton();
    }

    /**
     * Each tag editor passes the draft's Tags plus a group key; the five keys used are
     * personality, music, movies_genres, sports and lifestyle.
     */
    public void openPersonalityEditor() {
        if (isViewAttached()) {
            getView().openTagSelector(state.getDraftUser().getUser().getGender(), "personality");
        }
    }

    public void openMusicEditor() {
        if (isViewAttached()) {
            getView().openTagSelector(state.getDraftUser().getUser().getGender(), "music");
        }
    }

    public void openMoviesEditor() {
        if (isViewAttached()) {
            getView().openTagSelector(state.getDraftUser().getUser().getGender(), "movies_genres");
        }
    }

    public void openSportsEditor() {
        if (isViewAttached()) {
            getView().openTagSelector(state.getDraftUser().getUser().getGender(), "sports");
        }
    }

    public void openLifestyleEditor() {
        if (isViewAttached()) {
            getView().openTagSelector(state.getDraftUser().getUser().getGender(), "lifestyle");
        }
    }

    /**
     * Passes the draft's study count, not the pending one.
     */
    public void openMinHostAge() {
        getView().showLanguages(state.getDraftUser().getUser().getDuration().getStudy());
    }

    public void openMaxGuestAge() {
        getView().showProfileStatus(state.getDraftUser().getUser().getDuration().getChildren());
    }

    public void openBirthdayPicker() {
        OptionalDate optionalDate = state.getDraftUser().getUser().getBirthDate();
        Date date = optionalDate.isUnset() ? getMinimumBirthDate() : optionalDate.getDate();
        getView().showBirthDate(date);
    }

    /**
     * Compares with the saved tags, so reselecting the saved set leaves the draft as it was.
     * Otherwise the draft takes the new tags and the section is re-rendered from the draft.
     */
    public void onLifestyleChanged(Tags gender) {
        if (!state.getSavedUser().getUser().getGender().equals(gender)) {
            AccountSettings accountSettings = state.getDraftUser().withStatus(gender);
            state.setDraftUser(accountSettings);
            renderLifestyle(accountSettings.getUser().getGender());
        }
    }

    public void disableDisplayAge() {
        applyVisibility(false);
    }

    public void enableDisplayAge() {
        applyVisibility(true);
    }

    /**
     * Does nothing while pendingChange is already a student status. The new pending status is
     * built from the saved duration. With no saved study it is a bare student and statusSet is
     * cleared until a level is chosen; with a saved study it keeps that study and statusSet is
     * true. The draft is untouched until applyFieldUpdate runs.
     */
    public void toggleRelationshipStatus() {
        if (!state.getPendingChange().isStudent()) {
            getView().showAgeError();
            getView().finishWithResult();
            Occupation status;
            Occupation current = state.getSavedUser().getUser().getDuration();

            if (current.getStudy().isEmpty()) {
                status = Occupation.student();
                state.setStatusSet(false);
            } else {
                status = Occupation.studentWith(current.getStudy());
                state.setStatusSet(true);
            }
            state.setPendingChange(status);
            trackFieldChanged();
            renderStatus(status);
            getView().showLanguages(status.getStudy());
        }
    }

    /**
     * Does nothing while pendingChange is already a worker status. With no saved children count it
     * builds a bare worker and clears statusSet. Otherwise it keeps the saved count and sets
     * statusSet.
     */
    public void toggleSmokingStatus() {
        if(!state.getPendingChange().isWorker()) {
            getView().enableSaveButton();
            getView().finishWithResult();
            Occupation status;
            Occupation current = state.getSavedUser().getUser().getDuration();

            if (current.getChildren().isNone()) {
                status = Occupation.worker();
                state.setStatusSet(false);
            } else {
                status = Occupation.workerWith(current.getChildren());
                state.setStatusSet(true);
            }
            state.setPendingChange(status);
            trackFieldChanged();
            renderStatus(status);
            getView().showProfileStatus(status.getChildren());
        }
    }

    /**
     * The combined status always clears statusSet. Saved study and children both missing give
     * studentAndWorker(). Only children present keeps them with an empty study. Any saved study
     * keeps the study and sets children to none. For example, a saved study with saved children
     * yields studentAndWorkerWith(study, ChildrenCount.none()).
     */
    public void toggleSeekingStatus() {
        if(!state.getPendingChange().isStudentAndWorker()) {
            getView().showPicturesChooser();
            getView().finishWithResult();
            Occupation status;
            Occupation current = state.getSavedUser().getUser().getDuration();

            if (current.getStudy().isEmpty() && current.getChildren().isNone()) {
                status = Occupation.studentAndWorker();
            } else if (current.getStudy().isEmpty()) {
                status = Occupation.studentAndWorkerWith(MessageCount.empty(), current.getChildren());
            } else {
                status = Occupation.studentAndWorkerWith(current.getStudy(), ChildrenCount.none());
            }
            state.setStatusSet(false);
            state.setPendingChange(status);
            trackFieldChanged();
            renderStatus(status);
        }
    }

    /**
     * The studies event fires when the pending study was empty. A combined pending status keeps
     * its children and refreshes locationSet. Any other kind, including worker or none, becomes
     * student-only with this count. The name is shown before applyFieldUpdate, which stores the
     * status only if isEmployed.
     */
    public void onPreferredCitySelected(MessageCount preferredCity) {
        Occupation occupationStatus = state.getPendingChange();

        if (occupationStatus.getStudy().isEmpty()) {
            analytics.track(AnalyticsEvents.profileEditStudiesValid());
        }

        if (occupationStatus.isStudentAndWorker()) {
            occupationStatus = Occupation.studentAndWorkerWith(preferredCity, occupationStatus.getChildren());
            state.setLocationSet(validator.isNotDeleted(occupationStatus.getChildren()));
        } else {
            occupationStatus = Occupation.studentWith(preferredCity);
        }
        state.setPendingChange(occupationStatus);

        String cityName = displayFormatter.getLevelName(preferredCity.getCount());
        getView().showSchool(cityName);
        state.setRelationshipSet(validator.isNotCompleted(occupationStatus.getStudy()));
        applyFieldUpdate(occupationStatus);
    }

    /**
     * The work event fires when the pending children count was none. A combined status keeps its
     * study and refreshes relationshipSet. Any other kind becomes worker-only with this count. The
     * result goes through applyFieldUpdate like the study selection.
     */
    public void onHometownSelected(ChildrenCount hometown) {
        Occupation occupationStatus = state.getPendingChange();

        if (occupationStatus.getChildren().isNone()) {
            analytics.track(AnalyticsEvents.profileEditWorkValid());
        }

        if (occupationStatus.isStudentAndWorker()) {
            occupationStatus = Occupation.studentAndWorkerWith(occupationStatus.getStudy(), hometown);
            state.setRelationshipSet(validator.isNotCompleted(occupationStatus.getStudy()));
        } else {
            occupationStatus = Occupation.workerWith(hometown);
        }
        state.setPendingChange(occupationStatus);

        String hometownDescription = stringFormatter.getIndustryName(hometown.getCount());
        getView().showBioError(hometownDescription);
        state.setLocationSet(validator.isNotDeleted(occupationStatus.getChildren()));
        applyFieldUpdate(occupationStatus);
    }

    public void selectGenderFemale() {
        applyInfoChange(ResponseStatus.declined());
    }

    public void selectGenderOther() {
        applyInfoChange(ResponseStatus.accepted());
    }

    public void selectGenderMale() {
        applyInfoChange(ResponseStatus.maybe());
    }

    /**
     * Commits the pending status built by the toggles, subject to the isEmployed check in
     * applyFieldUpdate.
     */
    public void applyPendingStatus() {
        applyFieldUpdate(state.getPendingChange());
    }

    // Shows the first missing required field; invalid social links are flagged without blocking the save.
    public void onSaveClicked() {
        AccountSettings draftUser = state.getDraftUser();
        // Once set, hasError turns every later blocking check into a no-op, so only the first
        // missing field gets its focus call.
        boolean hasError = false;

        if (!state.isUserDataSet()) {
            getView().showSecurityDialog();
            getView().focusPictures();
            hasError = true;
        }

        if (!state.isFirstNameSet() && !hasError) {
            getView().showSecurityDialog();
            getView().focusName();
            hasError = true;
        } else if (!state.isLastNameSet() && !hasError) {
            getView().showSecurityDialog();
            getView().showGenderPicker();
            hasError = true;
        }

        if (!state.isBirthdaySet() && !hasError) {
            if (state.isBirthdayValid()) {
                getView().showSecurityDialog();
            } else {
                getView().showRetry();
            }
            getView().focusBirthDate();
            hasError = true;
        }

        if (!state.isGenderSet() && !hasError) {
            getView().showSecurityDialog();
            getView().focusGender();
            hasError = true;
        }

        if (!state.isStatusSet() && !hasError) {
            getView().showSecurityDialog();
            getView().closeScreen();
            hasError = true;
        } else if (!hasError) {
            // Even with statusSet true, the pending kind must carry its detail. A student needs a
            // study, a worker needs children, and a combined status needs both. These branches
            // also refresh relationshipSet and locationSet from the draft's duration.
            Occupation pendingStatus = state.getPendingChange();
            if (pendingStatus.isStudent() && pendingStatus.getStudy().isEmpty()) {
                state.setRelationshipSet(validator.isNotCompleted(draftUser.getUser().getDuration().getStudy()));
                getView().showSecurityDialog();
                getView().closeScreen();
                hasError = true;
            } else if (pendingStatus.isWorker() && pendingStatus.getChildren().isNone()) {
                state.setLocationSet(validator.isNotDeleted(draftUser.getUser().getDuration().getChildren()));
                getView().showSecurityDialog();
                getView().closeScreen();
                hasError = true;
            } else if (pendingStatus.isStudentAndWorker()
                    && (pendingStatus.getStudy().isEmpty() || pendingStatus.getChildren().isNone())) {
                state.setRelationshipSet(validator.isNotCompleted(draftUser.getUser().getDuration().getStudy()));
                state.setLocationSet(validator.isNotDeleted(draftUser.getUser().getDuration().getChildren()));
                getView().showSecurityDialog();
                getView().closeScreen();
                hasError = true;
            }
        }

        if (!state.isTermsAccepted() && !hasError) {
            getView().showSecurityDialog();
            getView().showCancelDialog();
            hasError = true;
        }

        if (!state.isInterestsSelected() && !hasError) {
            getView().showSecurityDialog();
            getView().showDefaultPicture();
            hasError = true;
        }

        // This check and the next leave hasError false, so both can fire in the same call.
        if (!state.isEducationSet() && !hasError) {
            getView().showSecurityDialog();
            getView().hideLoading();
        }

        if (!state.isOccupationSet() && !hasError) {
            getView().showSecurityDialog();
            getView().showDatePicker();
        }

        // A passing form sends the current draft, and UpdateUserDataObserver handles the result.
        if (hasError) {
            getView().hideProgress();
        } else {
            getView().showEmptyView();
            analytics.track(AnalyticsEvents.profileEditSave());
            updateUseCase.load(state.getDraftUser(), new UpdateUserDataObserver());
        }
    }

    /**
     * After the form-close event, both use cases are disposed and reset nulls both users. Handlers
     * that read the users therefore need onProfileLoaded to run again first.
     */
    @Override
    public void detachView() {
        super.detachView();
        analytics.track(AnalyticsEvents.profileEditFormClose());
        updateUseCase.dispose();
        loadUseCase.dispose();
        state.reset();
    }

    /**
     * Unsaved edits lead to showUpdateSuccess; otherwise the screen exits through showNationality
     * with the source tag.
     */
    public void onBackPressed() {
        checkViewAttached();
        if (hasUnsavedChanges()) {
            getView().showUpdateSuccess();
        } else {
            getView().showNationality(state.getSourceTag());
        }
    }

    final class UpdateUserDataObserver extends SingleObserverBase<AccountSettings> {

        /**
         * The failure is logged and tracked whatever the view's state; the view shows the mapped
         * message only while ready.
         */
        @Override
        public void onError(Throwable e) {
            timber.log.Timber.e(e, "There was an error in updating the profile user data");
            analytics.track(AnalyticsEvents.profileEditSaveFailure());

            if (isViewReady()) {
                getView().onRequestStarted();
                getView().showError(errorMapper.mapError(e).getMessage());
                getView().showEmptyState();
            }
        }

        @Override
        public void onSuccess(AccountSettings updatedAccountSettings) {
            if (isViewReady()) {
                state.setSavedUser(updatedAccountSettings);
                state.setDraftUser(updatedAccountSettings);

                analytics.track(AnalyticsEvents.profileEditSaveSuccess(updatedAccountSettings.getUser()));

                getView().showFieldVisibility(state.getSourceTag(), !updatedAccountSettings.isHidden());
            }
        }
    }

    private final class GetUserDataObserver extends SingleObserverBase<AccountSettings> {

        /**
         * On a ready view, shows the mapped error and then exits through showNationality, as a
         * back press with no changes does.
         */
        @Override
        public void onError(Throwable e) {
            timber.log.Timber.e(e, "There was an error in getting the user data process");
            if (isViewReady()) {
                getView().onRequestStarted();
                getView().showError(errorMapper.mapError(e).getMessage());
                getView().showEmptyState();
                getView().showNationality(state.getSourceTag());
            }
        }

        @Override
        public void onSuccess(AccountSettings accountSettings) {
            if (isViewReady()) {
                getView().onRequestStarted();
                state.setSavedUser(accountSettings);
                state.setDraftUser(accountSettings);
                renderProfile(accountSettings.getUser());
            }
        }
    }
}
