/*
 * Drives a sectioned room form through a fixed order of Location, Property, Room, Photos and
 * Flatmate; each section registers a SectionCallback via openSection. initWithRoom must run first:
 * it sets the sections, records whether an existing room was passed (hasRoom), and loads or
 * restores the draft held in roomState. With hasRoom, moving between sections only changes the
 * page; without it, the draft is saved first and the page changes in RoomSavedCallback. Submitting
 * saves an existing room or creates a new one, and when isPublishing is set a saved room is
 * published before the screen finishes. Use case results arrive in inner callbacks that update
 * roomState and touch the view only while it is ready.
 */
package com.evdara.presentation.roomcreation;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvent;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.model.PlaceType;
import com.evdara.model.Room;
import com.evdara.model.UserTypeOnboarding;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.usecase.draft.RoomCreationRoomPresenter;
import com.evdara.data.usecase.draft.RoomCreationSearchPresenter;
import com.evdara.data.usecase.draft.RoomCreationSimplePresenter;
import com.evdara.data.usecase.draft.RoomPresenter;
import com.evdara.domain.usecase.query.detail.BooleanQuery;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.usecase.sync.ItemLoadTask;
import com.evdara.data.usecase.booking.BookingListTask;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.base.PresenterLifecycle;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.mapper.RoomCreationMapper;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.roomcreation.sections.RoomSectionType;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RoomCreationPresenterImpl extends ReadinessPresenter<RoomCreationView>
        implements PresenterLifecycle<RoomCreationView>, RoomCreationPresenter
{
    /**
     * Passed to the form-shown event when no room id exists yet.
     */
    private static final Integer NO_ID = null;

    private final RoomCreationPresenterModel roomState;
    private final BooleanQuery deleteRoomUseCase;
    private final RoomCreationSearchPresenter saveRoomUseCase;
    private final RoomPresenter loadRoomsUseCase;
    private final com.evdara.data.usecase.draft.RoomCreationPresenter refreshRoomUseCase;
    private final RoomCreationRoomPresenter createRoomUseCase;
    private final RoomCreationSimplePresenter updateRoomUseCase;
    private final ItemLoadTask draftUseCase;
    private final GetRoomUseCase publishRoomUseCase;
    private final BookingListTask analyticsUseCase;
    private final RoomCreationMapper roomMapper;
    private final AppPreferences roomValidator;
    private final FeatureFlagManager roomCache;
    private final Analytics tracker;
    private final ScreenNavigator navigator;
    private final ErrorHandler errorHandler;
    private final ModuleNavigator photoLoader;

    /**
     * Set by showSection and null before the first call. Navigation and section lookups read it.
     */
    private RoomSectionType currentSection;
    /**
     * True when initWithRoom received a room. isFirstStep returns it, so every isFirstStep branch
     * is the existing-room path.
     */
    private boolean hasRoom = false;
    /**
     * Set once creation succeeds, so onStop stops saving the draft afterwards.
     */
    private boolean roomCreated = false;
    private boolean isPublishing = false;
    /**
     * Place type from initWithRoom. Its value becomes the capacity in refreshCurrentRoom and is
     * matched against getLevel in handleLoadedRooms, so it must be non-null on the new-room path.
     */
    private PlaceType pendingInfo = null;
    /**
     * A draft handed in by initWithRoom. When present, loadCurrentRoom shows it and skips loading
     * drafts.
     */
    private RoomDraft2 pendingRoom = null;

    RoomCreationPresenterImpl(RoomCreationPresenterModel roomState,
                           BooleanQuery deleteRoomUseCase,
                           RoomCreationSearchPresenter saveRoomUseCase,
                           RoomPresenter loadRoomsUseCase,
                           com.evdara.data.usecase.draft.RoomCreationPresenter refreshRoomUseCase,
                           RoomCreationRoomPresenter createRoomUseCase,
                           RoomCreationSimplePresenter updateRoomUseCase,
                           ItemLoadTask draftUseCase,
                           GetRoomUseCase publishRoomUseCase,
                           BookingListTask analyticsUseCase,
                           RoomCreationMapper roomMapper,
                           AppPreferences roomValidator,
                           FeatureFlagManager roomCache,
                           Analytics tracker,
                           ErrorHandler errorHandler,
                           ScreenNavigator navigator,
                           ModuleNavigator photoLoader)
    {
        this.roomState = roomState;
        this.deleteRoomUseCase = deleteRoomUseCase;
        this.saveRoomUseCase = saveRoomUseCase;
        this.loadRoomsUseCase = loadRoomsUseCase;
        this.refreshRoomUseCase = refreshRoomUseCase;
        this.createRoomUseCase = createRoomUseCase;
        this.updateRoomUseCase = updateRoomUseCase;
        this.draftUseCase = draftUseCase;
        this.publishRoomUseCase = publishRoomUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.roomMapper = roomMapper;
        this.roomValidator = roomValidator;
        this.roomCache = roomCache;
        this.tracker = tracker;
        this.errorHandler = errorHandler;
        this.navigator = navigator;
        this.photoLoader = photoLoader;
    }

    /**
     * Finishes the screen with the room as its result, only while the view is ready.
     */
    private void notifyRoomSaved(Room room) {
        if (isViewReady()) {
            getView().finishWithResult(room);
        }
    }

    /**
     * The copied draft is shown before the refresh is sent, so getRoom() already carries the new
     * place id while the call is in flight. The builder takes the place type as its capacity
     * (getLevel reads it back; its setLevel is the status).
     */
    private void refreshCurrentRoom() {
        // pendingInfo must have been set by initWithRoom, or getValue() throws before anything is
        // shown.
        RoomDraft2 newRoom = getRoom().toBuilder()
                .setCapacity(pendingInfo.getValue())
                .build();
        showRoom(newRoom);
        refreshRoomUseCase.execute(newRoom, new RefreshRoomCallback());
    }

    /**
     * The list order sets each section's page index: Location 0, Property 1, Room 2, Photos 3,
     * Flatmate 4.
     */
    private LinkedList<RoomSectionType> getSections() {
        LinkedList<RoomSectionType> sections = new LinkedList<>();
        sections.add(RoomSectionType.Location);
        sections.add(RoomSectionType.Property);
        sections.add(RoomSectionType.Room);
        sections.add(RoomSectionType.Photos);
        sections.add(RoomSectionType.Flatmate);
        return sections;
    }

    /**
     * Keeps only drafts with a non-null getLevel, so handleLoadedRooms can call equals on it. For
     * example, drafts with levels null and X leave just the X draft.
     */
    private List<RoomDraft2> filterValidRooms(List<RoomDraft2> rooms) {
        List<RoomDraft2> validRooms = new ArrayList<>();

        if (!rooms.isEmpty()) {
            for (RoomDraft2 roomDraft2 : rooms) {
                if (roomDraft2.getLevel() != null) {
                    validRooms.add(roomDraft2);
                }
            }
        }
        return validRooms;
    }

    /**
     * Returns null for a section never registered through openSection; callers call methods on the
     * result directly.
     */
    private SectionCallback getSectionState(RoomSectionType section) {
        return roomState.getChildPresenterMap().get(section);
    }

    /**
     * Returns -1 for a section that is not in the stored list.
     */
    private int getSectionIndex(RoomSectionType section) {
        return roomState.getSections().indexOf(section);
    }

    @Override
    public void showRoom(RoomDraft2 room) {
        roomState.setRoomDraft(room);
    }

    @Override
    public RoomDraft2 getRoom() {
        return roomState.getRoomDraft();
    }

    @Override
    public boolean isFirstStep() {
        // Answers with hasRoom, so it is true for an existing room.
        return hasRoom;
    }

    @Override
    public boolean isLastStep() {
        // Returns the professional flag that LoadDraftCallback stores once analyticsUseCase
        // answers.
        return roomState.isListerAProfessional();
    }

    @Override
    public void openSection(RoomSectionType section, SectionCallback sectionCallback) {
        roomState.getChildPresenterMap().put(section, sectionCallback);
    }

    /**
     * total is unboxed for the comparison, so null throws. 2 picks the tenants title, and any
     * other value picks the flatmate title.
     */
    @Override
    public void setSectionProgress(Integer total) {
        if (total == 2) {
            getView().replaceLastStepTitleTenants();
        } else {
            getView().replaceLastStepTitleFlatmate();
        }
    }

    /**
     * Only refreshes the buttons for the current section; the page does not change.
     */
    @Override
    public void onBackPressed() {
        updateNavigationButtons(currentSection);
    }

    /**
     * currentSection is stored before the helpers run, because updateNavigationButtons reads it.
     */
    @Override
    public void showSection(RoomSectionType section) {
        currentSection = section;
        getView().setStepTitle(getSectionIndex(section));
        getView().hideKeyboard();

        updateViewForSection(section);
        updateNavigationButtons(section);
        trackSection(section);
    }

    /**
     * Step progress is one-based, so index 2 shows progress 3. Without hasRoom, the draft is saved
     * first and RoomSavedCallback moves to the page once the save succeeds.
     */
    private void goToSection(int targetIndex) {
        if (isFirstStep()) {
            getView().setCurrentPage(targetIndex);
            getView().setStepProgress(targetIndex + 1);
        } else {
            if (isViewReady()) {
                getView().hideLoading();
            }
            updateRoom(getRoom(), true, targetIndex);
        }
    }

    /**
     * Location has no navigation icon. Flatmate swaps the continue button for the create button,
     * and every other section shows continue.
     */
    private void updateViewForSection(RoomSectionType roomSection) {
        if (roomSection == RoomSectionType.Location) {
            getView().hideNavigationIcon();
            getView().showContinueButton();
            getView().hideCreateRoomButton();
        } else {
            getView().showBackArrow();
            if (roomSection == RoomSectionType.Flatmate) {
                getView().hideContinueButton();
                getView().showCreateRoomButton();
            } else {
                getView().showContinueButton();
                getView().hideCreateRoomButton();
            }
        }
    }

    /**
     * The button choice tests currentSection while the change state comes from the section passed
     * in; both callers pass currentSection. An unregistered section throws, since its callback is
     * null.
     */
    private void updateNavigationButtons(RoomSectionType roomSection) {
        SectionCallback sectionPresenter = getSectionState(roomSection);
        if (currentSection == RoomSectionType.Flatmate) {
            if (sectionPresenter.hasChanges()) {
                getView().enableCreateRoomButton();
            } else {
                getView().disableCreateRoomButton();
            }
        } else {
            if (sectionPresenter.hasChanges()) {
                getView().setContinueText();
            } else {
                getView().showContinueButton();
            }
        }
    }

    /**
     * Does nothing on Flatmate, the last section. For example, Photos at index 3 moves to 4.
     */
    public void goToNextSection() {
        RoomSectionType current = currentSection;
        if (current != RoomSectionType.Flatmate) {
            goToSection(getSectionIndex(current) + 1);
        }
    }

    /**
     * Moves to the index one below the current section through goToSection.
     */
    public void goToPreviousSection() {
        goToSection(getSectionIndex(currentSection) - 1);
    }

    /**
     * The create button stays disabled until ValidateCallback answers, which either submits the
     * room or re-enables the button with a dialog.
     */
    public void discardRoom() {
        getView().disableCreateRoomButton();
        getView().hideLoading();
        deleteRoomUseCase.execute(new ValidateCallback());
        tracker.track(AnalyticsEvents.roomFormSave(getRoom().getAgeMin()));
    }

    /**
     * Closes only for an existing room; otherwise it does nothing.
     */
    public void onBackPressedInNew() {
        if (hasRoom) {
            getView().closeScreen();
        }
    }

    /**
     * An existing room is saved, and SaveRoomCallback finishes or publishes it; a new room just
     * closes.
     */
    public void onBackPressedInEdit() {
        if (hasRoom) {
            getView().hideLoading();
            saveRoomUseCase.execute(roomState.getRoomDraft(),
                                    new SaveRoomCallback());
        } else {
            getView().closeScreen();
        }
    }

    /**
     * Saves a new, not-yet-created draft without navigating. The -1 index is unused because move
     * is false.
     */
    public void onStop() {
        if (canSaveDraft()) {
            updateRoom(getRoom(), false, -1);
        }
    }

    /**
     * An existing room shows save-changes wording; a new one shows save-and-republish wording.
     */
    public void onResume() {
        if (hasRoom) {
            getView().setSaveChangesText();
        } else {
            getView().setSaveAndRepublishText();
        }
    }

    /**
     * Disposes all nine use cases so no callback runs for the detached view.
     */
    @Override
    public void detachView() {
        super.detachView();

        deleteRoomUseCase.dispose();
        saveRoomUseCase.dispose();
        loadRoomsUseCase.dispose();
        refreshRoomUseCase.dispose();
        createRoomUseCase.dispose();
        updateRoomUseCase.dispose();
        draftUseCase.dispose();
        publishRoomUseCase.dispose();
        analyticsUseCase.dispose();
    }

    private boolean canSaveDraft() {
        return !isFirstStep() && !roomCreated;
    }

    /**
     * An existing room goes through saveRoomUseCase, while a new one goes through
     * createRoomUseCase.
     */
    private void submitRoom(RoomDraft2 room) {
        getView().hideLoading();
        if (isFirstStep()) {
            saveRoomUseCase.execute(room, new SaveRoomCallback());
        } else {
            createRoomUseCase.execute(room, new CreateRoomCallback());
        }
    }

    /**
     * Sends one screen event per section; any other value tracks nothing.
     */
    private void trackSection(RoomSectionType roomSection) {
        switch (roomSection) {
            case Location:
                tracker.track(AnalyticsEvents.roomFormLocationShow());
                break;
            case Property:
                tracker.track(AnalyticsEvents.roomFormPropertyShow());
                break;
            case Room:
                tracker.track(AnalyticsEvents.roomFormRoomShow());
                break;
            case Photos:
                tracker.track(AnalyticsEvents.roomFormPhotosShow());
                break;
            case Flatmate:
                tracker.track(AnalyticsEvents.roomFormFlatmateShow());
                break;
            default:
                break;
        }
    }

    /**
     * Reads the validation status from roomValidator instead of checking the draft.
     */
    private boolean isRoomValid() {
        return roomValidator.getValidationStatus();
    }

    /**
     * An existing room is mapped from the original room, and the discard dialog appears only when
     * editRequired is present and true. A new room reuses pendingRoom when given; otherwise the
     * saved drafts load into LoadRoomsCallback.
     */
    private void loadCurrentRoom() {
        if (isFirstStep()) {
            if (!isPublishing) {
                getView().showLoading();
            }
            Room room = roomState.getOriginalRoom();
            if (room.getEditRequired().isPresent() && room.getEditRequired().value()) {
                getView().showDiscardDialog();
            }

            RoomDraft2 roomDraft = roomMapper.mapRoomCreation(room);
            showRoom(roomDraft);

            tracker.track(AnalyticsEvents.roomListDraftShow(roomDraft.getAgeMin()));
        } else {
            if (pendingRoom != null) {
                showRoom(pendingRoom);
            } else {
                getView().hideLoading();
                loadRoomsUseCase.execute(new LoadRoomsCallback());
                tracker.track(AnalyticsEvents.roomFormShow(NO_ID));
            }
        }
    }

    /**
     * Saves the draft; RoomSavedCallback then stores it and, when move is true, goes to
     * targetIndex.
     */
    private void updateRoom(RoomDraft2 room, boolean move, int targetIndex) {
        updateRoomUseCase.execute(room,
                                  new RoomSavedCallback(move, targetIndex));
    }

    /**
     * Sections and hasRoom are set before loadCurrentRoom because it branches on them and the view
     * lists the sections. isPublishing is unboxed here, so null throws. The professional flag
     * arrives later through LoadDraftCallback.
     */
    public void initWithRoom(Room room,
                             Boolean isPublishing,
                             PlaceType info,
                             RoomDraft2 pendingRoom)
    {
        this.isPublishing = isPublishing;
        this.pendingInfo = info;
        this.pendingRoom = pendingRoom;
        analyticsUseCase.execute(new LoadDraftCallback());
        roomState.setSections(getSections());
        getView().showSections(roomState.getSections());
        getView().showContinueButton();
        getView().showContinueButton();

        hasRoom = room != null;
        roomState.setOriginalRoom(room);
        loadCurrentRoom();
    }

    /**
     * Only a result equal to resultOk counts. Request code 52 submits when the room is valid and
     * asks for the photo permission check otherwise. Request code 33 submits unconditionally, and
     * any other code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode,
            int resultOk)
    {
        if (resultCode == resultOk) {
            if (requestCode == 52) {
                if (isRoomValid()) {
                    submitRoom(getRoom());
                } else {
                    getView().showPhotoPermissionCheck();
                }
            } else if (requestCode == 33) {
                submitRoom(getRoom());
            }
        }
    }

    public void showRoomSummary() {
        getView().showError(roomState.getRoomDraft().getAgeMin());
    }

    /**
     * The result goes to ShowRoomCallback, which overrides only success, so errors use the base
     * observer's handling.
     */
    public void publishRoom() {
        publishRoomUseCase.execute(roomState.getRoomDraft().getAgeMin(),
                new ShowRoomCallback());
    }

    public void showRoomPreview() {
        getView().showVisitPicker(getRoom().getAgeMin());
    }

    public void trackRoomEdited() {
        tracker.track(AnalyticsEvents.roomVerifyPhoneClose(getRoom().getAgeMin()));
    }

    public void trackRoomShown() {
        tracker.track(AnalyticsEvents.roomVerifyPhoneAccept(getRoom().getAgeMin()));
        navigator.openVerifyPhone(getView());
    }

    public void openPhotos() {
        navigator.openEditProfile(getView());
    }

    public void onPhotosClosed() {
        navigator.openHomeShowingSavedRooms();
    }

    /**
     * After clearing, getSectionState returns null for every section until they register again.
     */
    public void clearSections() {
        tracker.track(AnalyticsEvents.roomFormClose(getRoom().getAgeMin()));
        roomState.getChildPresenterMap().clear();
    }

    /**
     * True submits when the validator agrees and otherwise asks for the photo permission check.
     * False shows the save dialog and tracks it. Every outcome except submission re-enables the
     * create button.
     */
    private final class ValidateCallback
            extends SingleObserverBase<Boolean>
    {
        @Override
        public void onError(Throwable e) {
            if (isViewReady()) {
                getView().showLoading();
                getView().attachPresenter(errorHandler.mapError(e));
                getView().enableCreateRoomButton();
            }
        }

        @Override
        public void onSuccess(Boolean result) {
            if (isViewReady()) {
                if (result) {
                    if (isRoomValid()) {
                        submitRoom(getRoom());
                    } else {
                        getView().showLoading();
                        getView().enableCreateRoomButton();
                        getView().showPhotoPermissionCheck();
                    }
                } else {
                    getView().showLoading();
                    getView().enableCreateRoomButton();
                    getView().showSaveDialog();
                    tracker.track(AnalyticsEvents.roomVerifyPhoneShow(getRoom().getAgeMin()));
                }
            }
        }
    }

    /**
     * Reached from SaveRoomCallback when isPublishing is set. Success tracks the published id and
     * finishes with the published room.
     */
    private final class PublishRoomCallback
            extends SingleObserverBase<Room>
    {
        @Override
        public void onError(Throwable throwable) {
            timber.log.Timber.e(throwable, "There was an error publishing the room");
            if (isViewReady()) {
                getView().attachPresenter(errorHandler.mapError(throwable));
            }
        }

        @Override
        public void onSuccess(Room room) {
            tracker.trackRoomPublished(room.getId());
            notifyRoomSaved(room);
        }
    }

    /**
     * Without isPublishing the saved room finishes the screen at once. With it, the save is
     * followed by the publish request.
     */
    final class SaveRoomCallback
            extends SingleObserverBase<Room>
    {
        @Override
        public void onError(Throwable throwable) {
            tracker.track(AnalyticsEvents.roomFormSaveFailure(getRoom().getAgeMin()));
            if (isViewReady()) {
                getView().showLoading();
                getView().attachPresenter(errorHandler.mapError(throwable));
                getView().enableCreateRoomButton();
            }
        }

        @Override
        public void onSuccess(Room room) {
            AnalyticsEvent event = AnalyticsEvents.roomFormSaveSuccess(room.getId());
            tracker.track(event);
            if (isPublishing) {
                draftUseCase.execute(room.getId(), new PublishRoomCallback());
            } else {
                notifyRoomSaved(room);
            }
        }
    }

    /**
     * Opens home on the saved rooms and passes the room to photoLoader with no extra argument.
     */
    final class ShowRoomCallback
            extends SingleObserverBase<Room>
    {
        @Override
        public void onSuccess(Room room) {
            navigator.openHomeShowingSavedRooms();
            photoLoader.createRoomViewerArgs(getView(), room, null);
        }
    }

    /**
     * On success the returned draft replaces the current one and roomCreated is set, which stops
     * onStop from saving drafts.
     */
    private final class CreateRoomCallback
            extends SingleObserverBase<RoomDraft2>
    {
        @Override
        public void onError(Throwable throwable) {
            tracker.track(AnalyticsEvents.roomFormSaveFailure(getRoom().getAgeMin()));
            if (isViewReady()) {
                getView().showLoading();
                getView().attachPresenter(errorHandler.mapError(throwable));
                getView().enableCreateRoomButton();
            }
        }

        @Override
        public void onSuccess(RoomDraft2 result) {
            showRoom(result);
            roomCreated = true;
            AnalyticsEvent event = AnalyticsEvents.roomFormCreate(result);
            tracker.track(event);

            // The room is published: the success dialog shares it or leads home to the lister's
            // rooms.
            if (isViewReady()) {
                getView().showPhotoPicker();
            }
        }
    }

    /**
     * The returned draft is always stored, but the page changes only when navigation was requested
     * and the view is ready.
     */
    final class RoomSavedCallback
            extends SingleObserverBase<RoomDraft2>
    {
        boolean shouldNavigate;
        int index;

        public RoomSavedCallback(boolean shouldNavigate,
                                 int index)
        {
            this.shouldNavigate = shouldNavigate;
            this.index = index;
        }

        @Override
        public void onSuccess(RoomDraft2 result) {
            showRoom(result);
            if (shouldNavigate && isViewReady()) {
                getView().showLoading();
                getView().setCurrentPage(index);
                getView().setStepProgress(index + 1);
            }
        }
    }

    /**
     * A failed load falls back to refreshing the current draft; a successful one is filtered
     * before the view check.
     */
    final class LoadRoomsCallback
            extends SingleObserverBase<List<RoomDraft2>>
    {
        @Override
        public void onError(Throwable e) {
            if (isViewReady()) {
                refreshRoomUseCase.execute(getRoom(), new RefreshRoomCallback());
            }
        }

        @Override
        public void onSuccess(List<RoomDraft2> rooms) {
            List<RoomDraft2> validRooms = filterValidRooms(rooms);

            if (isViewReady()) {
                handleLoadedRooms(validRooms);
            }
        }
    }

    /**
     * The first draft whose level equals pendingInfo's value is shown and its section marked
     * saved. For example, levels Y and X with value X pick the second draft. No match, or no
     * drafts at all, builds a fresh draft through refreshCurrentRoom.
     */
    private void handleLoadedRooms(List<RoomDraft2> validRooms) {
        if (!validRooms.isEmpty()) {
            boolean found = false;
            for (RoomDraft2 roomDraft2 : validRooms) {
                if (roomDraft2.getLevel().equals(pendingInfo.getValue())) {
                    found = true;
                    showRoom(roomDraft2);
                    break;
                }
            }


            if (found) {
                getSectionState(currentSection).onSectionSaved();
                getView().showLoading();
            } else {
                refreshCurrentRoom();
            }
        } else {
            refreshCurrentRoom();
        }
    }

    /**
     * The base handling runs first. On success the returned draft replaces the current one and the
     * current section is marked saved.
     */
    private final class RefreshRoomCallback
            extends SingleObserverBase<RoomDraft2>
    {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (isViewReady()) {
                getView().showLoading();
            }
        }

        @Override
        public void onSuccess(RoomDraft2 result) {
            super.onSuccess(result);
            showRoom(result);

            if (isViewReady()) {
                getSectionState(currentSection).onSectionSaved();
                getView().showLoading();
            }
        }
    }

    /**
     * Stores the professional flag that isLastStep reports.
     */
    final class LoadDraftCallback
            extends SingleObserverBase<UserTypeOnboarding>
    {
        @Override
        public void onSuccess(UserTypeOnboarding userTypeOnboarding) {
            roomState.setListerAProfessional(userTypeOnboarding.isProfessional());
        }
    }
}
