/*
 * Presents the property section of room creation. Each handler pulls the draft from the
 * RoomCreationPresenter, applies a with-method, writes the result back with showRoom, then calls
 * manager.onBackPressed. Level 2 is treated specially throughout: attachView picks section two for
 * it, isSharedRoom tests for it, and normalizeDraft strips the status, counts and gender limit
 * before binding. onSectionSaved and changeSection run chains of bind methods that drive view
 * visibility. changeRoomType, changeSection and onLocationSelected record analytics only on the
 * first move into a valid state, and several handlers do nothing unless isViewReady.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.common.utils.AmenityIconMapping;
import com.evdara.model.HouseRule;
import com.evdara.model.IdList;
import com.evdara.model.OptionalId;
import com.evdara.model.Optional;
import com.evdara.model.RangeFilter;
import com.evdara.model.SizeUnitType;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.roomcreation.RoomCreationPresenter;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

import java.util.List;

public class RoomSectionsPresenter extends ReadinessPresenter<RoomSectionView>
        implements RoomSectionPresenter {

    /**
     * Used only by trackFirstChange; the other events go through Analytics.getInstance().
     */
    private final Analytics tracker;
    /**
     * Turns location items into icons for the four preview slots in bindLocation.
     */
    private final AmenityIconMapping formatter;
    /**
     * Opens the amenities screen from refreshHeader.
     */
    private final ScreenNavigator helper;
    private final RoomCreationPresenter manager;

    public RoomSectionsPresenter(RoomCreationPresenter manager, AmenityIconMapping formatter, ScreenNavigator helper, Analytics tracker) {
        this.manager = manager;
        this.helper = helper;
        this.tracker = tracker;
        this.formatter = formatter;
    }

    @Override
    public void attachView(RoomSectionView view) {
        // The presenter registers as the Property section callback, then applies the section
        // matching the stored level; changeSection does nothing unless the view is ready.
        super.attachView(view);
        manager.openSection(RoomSectionType.Property, this);

        if (manager.getRoom().getLevel() != null && manager.getRoom().getLevel().intValue() == 2) {
            getView().showDiscardDialog();
            getView().showIntro();

            showSectionTwo();
        } else {
            showSectionOne();
        }
    }

    @Override
    public void onSectionSaved() {
        RoomDraft2 room = normalizeDraft(manager.getRoom());

        bindOccupancy(room);
        bindSummary();
        bindPropertyType(room);
        bindPrice(room);
        bindDescription(room);
        bindCapacity(room);
        bindBedCounts(room);
        bindRoomCount(room);
        bindSectionVisibility(room);
        bindAvailability(room);

        manager.showSection(RoomSectionType.Property);
    }

    @Override
    public void onAvailabilityChanged(boolean sectionRevealed) {
        if (sectionRevealed) {
            onSectionSaved();
        }
    }

    /**
     * For non-shared rooms at most one status call runs, checked in the order 2, 3, 1, 4, and only
     * when hasValidStatus.
     */
    private void bindPropertyType(RoomDraft2 room) {
        if (isSharedRoom(room)) {
            getView().showDiscardDialog();
            getView().showIntro();

        } else {
            getView().enableSaveButton();

            if (room.hasValidStatus()) {
                if (room.isStatus2())
                    getView().showNoPhotos();
                else if (room.isStatus3())
                    getView().showCompletion();
                else if (room.isStatus1())
                    getView().showSummary();
                else if (room.isStatus4())
                    getView().closeScreen();
            }
        }
    }

    @Override
    public void onRoomTypeSelected(int which) {
        RoomDraft2 updated = manager.getRoom().withBedCount(Optional.of(which));

        manager.showRoom(updated);
        manager.onBackPressed();
    }

    /**
     * The buttons store fixed rooms values through changeRoomType: next 3, discard 2, start over 4
     * and back 1.
     */
    @Override
    public void onNextClicked() {
        changeRoomType(3);
    }

    /**
     * Pets, smoking and furnished toggles all go through applyFlag; furnished maps to the couples
     * rule.
     */
    @Override
    public void onPetsChanged(boolean enabled) {
        applyFlag(HouseRule.pets(), enabled);
    }

    /**
     * Cancel and save both only reopen the amenities screen through refreshHeader.
     */
    @Override
    public void onCancelClicked() {
        refreshHeader();
    }

    @Override
    public void onSizeChanged(int size) {
        RoomDraft2 draft = manager.getRoom().withRent(Optional.of(size));

        manager.showRoom(draft);
        manager.onBackPressed();
    }

    private void bindSummary() {
        getView().showRoomType();
    }

    private void bindSectionVisibility(RoomDraft2 room) {
        // Finishes the screen only when location details are empty and the level is invalid, or
        // the level is not 2 and there is no valid status; otherwise the section is shown and the
        // location previews are bound.
        if (room.getLocationDetails().isEmpty() && (!room.hasValidLevel() || (room.getLevel().intValue() != 2 && !room.hasValidStatus()))) {
            getView().finishScreen();
        } else {
            getView().showPreviousSection();
            getView().hideError();
            getView().scrollToTop();
            bindLocation(room);
        }
    }

    private void bindRoomCount(RoomDraft2 room) {
        // Reads bedrooms, the same field bindBedCounts shows as the bath count; an absent value
        // shows 0.
        Optional<?> furnished = room.getBedrooms();

        if (furnished.isPresent()) {
            getView().showFurnishedOption((Integer) furnished.value());
        } else {
            getView().showFurnishedOption(0);
        }
    }

    private void bindBedCounts(RoomDraft2 room) {
        // Rent is shown as the bed count and bedrooms as the bath count, each 0 when absent; the
        // casts expect Integer contents.
        Optional<?> rent = room.getRent();

        if (rent.isPresent()) {
            getView().showBedCount((Integer) rent.value());
        } else {
            getView().showBedCount(0);
        }

        Optional<?> baths = room.getBedrooms();

        if (baths.isPresent()) {
            getView().showBathCount((Integer) baths.value());
        } else {
            getView().showBathCount(0);
        }
    }

    private void bindFirstStatus(SizeUnitType status) {
        // A preferences value of exactly 2 picks one view call; any other value picks the
        // alternative, and bindSecondStatus follows the same rule.
        if (status.getValue().intValue() == 2) {
            getView().showRoomSaved();
        } else {
            getView().dismissDialog();
        }
    }

    private void bindSecondStatus(SizeUnitType status) {
        if (status.getValue().intValue() == 2) {
            getView().showPhotoPicker();
        } else {
            getView().showAddressPicker();
        }
    }

    private void bindPrice(RoomDraft2 room) {
        // A null or unlimited occupants filter shows no number; bindFirstStatus then reads
        // occupants from the manager's draft directly.
        if (room.getOccupants() != null && !room.getOccupants().isUnlimited()) {
            String price = String.valueOf(room.getOccupants().getLimit());

            getView().showTitleError(price);
        }

        bindFirstStatus(manager.getRoom().getOccupants().getPreferences());
    }

    private void bindCapacity(RoomDraft2 room) {
        if (!isSharedRoom(room)) {
            getView().showSmokingOption();

            // Null capacity or rooms are shown as 0.
            int capacity = room.getCapacity() == null ? 0 : room.getCapacity();
            int availability = room.getRooms() == null ? 0 : room.getRooms();

            getView().showPriceValue(capacity);
            getView().showAvailability(availability);
        } else {
            getView().showKeyboard();
        }
    }

    private void bindDescription(RoomDraft2 room) {
        if (!isSharedRoom(room)) {
            getView().showTermsDialog();

            // An unlimited gender filter shows an empty description; otherwise its limit is shown
            // as text.
            if (room.getGender().isUnlimited()) {
                getView().showDescription("");
            } else {
                getView().showDescription(String.valueOf(room.getGender().getLimit()));
            }
        } else {
            getView().showLoading();
        }

        bindSecondStatus(manager.getRoom().getGender().getPreferences());
    }

    private void bindAvailability(RoomDraft2 room) {
        // Uses the same level and status test as bindSectionVisibility, but keyed on default
        // sharing rules instead of empty location details.
        boolean empty = room.getSharing().isDefault();

        if (empty && (!room.hasValidLevel() ||
                (room.getLevel().intValue() != 2 && !room.hasValidStatus()))) {
            getView().showSaveError();
        } else {
            getView().showPublishButton();
            getView().showPhoto(room.getSharing());
        }
    }

    private void bindOccupancy(RoomDraft2 room) {
        if (isSharedRoom(room)) {
            getView().showErrorMessage();
            getView().showNextSection();
        } else {
            getView().hideLoading();
            getView().disableSaveButton();
        }
    }

    private void bindLocation(RoomDraft2 draft) {
        // Up to four items fill icon slots and the rest show only as a count. Example: 6 items
        // fill all four slots and show a count of 2; 3 items fill three slots, run the fourth-slot
        // fallback, and hide the count because remaining is -1.
        List<OptionalId> location = draft.getLocationDetails().items();

        if (location.isEmpty()) {
            getView().showDiscardConfirmation();
            getView().scrollToTop();

        } else {
            getView().showSectionContent();
            getView().showTutorial();

            getView().showPetsOption(formatter.getOnIcon(location.get(0)));

            if (location.size() > 1) {
                getView().showSelectedOption(formatter.getOnIcon(location.get(1)));
            } else {
                getView().showMap();
                getView().showEmptyState();
                getView().showDatePicker();
                getView().hideKeyboard();
            }

            if (location.size() > 2) {
                getView().showSizeValue(formatter.getOnIcon(location.get(2)));
            } else {
                getView().showEmptyState();
                getView().showDatePicker();
                getView().hideKeyboard();
            }

            if (location.size() > 3) {
                getView().showSectionTitle(formatter.getOnIcon(location.get(3)));
            } else {
                getView().showDatePicker();
                getView().hideKeyboard();
            }

            // Items beyond the first four are only shown as a count
            int remaining = location.size() - 4;

            if (remaining <= 0) {
                getView().hideKeyboard();
            } else {
                getView().showPhotoCount(remaining);
            }
        }
    }

    private boolean isSharedRoom(RoomDraft2 draft) {
        return draft.hasValidLevel() && draft.getLevel().intValue() == 2;
    }

    @Override
    public void onSmokingChanged(boolean enabled) {
        applyFlag(HouseRule.smoking(), enabled);
    }

    @Override
    public void onFurnishedChanged(boolean enabled) {
        applyFlag(HouseRule.couples(), enabled);
    }

    @Override
    public void onTitleChanged(String value) {
        // The text is parsed into a new occupants filter while the existing preferences are kept;
        // nothing happens when the view is not ready.
        if (isViewReady()) {
            RoomDraft2 draft = manager.getRoom();

            RangeFilter filter = draft.getOccupants();
            SizeUnitType preferences = filter.getPreferences();

            RoomDraft2 result = draft.withOccupants(RangeFilter.fromString(value, preferences));

            manager.showRoom(result);
            manager.onBackPressed();
        }
    }

    @Override
    public void onPriceChanged(int value) {
        RoomDraft2 draft = manager.getRoom().withPhotoCount(Optional.of(value));

        manager.showRoom(draft);
        manager.onBackPressed();
    }

    @Override
    public void onDiscardClicked() {
        changeRoomType(2);
    }

    @Override
    public void onDescriptionChanged(String value) {
        if (isViewReady()) {
            RoomDraft2 draft = manager.getRoom();

            RangeFilter filter = draft.getGender();
            SizeUnitType preferences = filter.getPreferences();

            RoomDraft2 result = draft.withGender(RangeFilter.fromString(value, preferences));

            manager.showRoom(result);
            manager.onBackPressed();
        }
    }

    @Override
    public void onLocationSelected(IdList value) {
        // Analytics fires only when isInvalidLocation goes from false to true; the previews are
        // rebound from the new value before it is stored.
        if (isViewReady()) {
            RoomDraft2 draft = manager.getRoom();
            boolean draftIncomplete = draft.isInvalidLocation();

            RoomDraft2 updated = draft.withGeoLocation(value);

            bindLocation(updated);
            boolean draftComplete = updated.isInvalidLocation();

            if (!draftIncomplete && draftComplete) {
                Analytics.getInstance().track(AnalyticsEvents.roomFormAmenitiesValid(updated.getAgeMin()));
            }

            manager.showRoom(updated);
            manager.onBackPressed();
        }
    }

    @Override
    public void onPhotoSelected(int photoCount) {
        RoomDraft2 draft = manager.getRoom();

        // The first-change check compares against the current rooms value, while the value stored
        // is the age minimum.
        trackFirstChange(draft.getRooms(), photoCount, draft.getAgeMin());

        RoomDraft2 updated = draft.withAgeMin(photoCount);

        manager.showRoom(updated);
        manager.onBackPressed();
    }

    @Override
    public void onSaveClicked() {
        refreshHeader();
    }

    private void refreshHeader() {
        // Opens the amenities screen with the current location details only while the view is
        // ready.
        if (isViewReady()) {
            helper.openRoomAmenities(getView(), manager.getRoom().getLocationDetails());
        }
    }

    private void applyFlag(HouseRule rule, boolean enabled) {
        // Changes the draft's sharing collection in place instead of building a new draft, then
        // hands the same draft to showRoom.
        RoomDraft2 draft = manager.getRoom();

        if (enabled) {
            draft.getSharing().add(rule);
        } else {
            draft.getSharing().remove(rule);
        }

        manager.showRoom(draft);
        manager.onBackPressed();
    }

    @Override
    public boolean hasChanges() {
        // Requires a valid level, either level 2 or a valid status, a limited occupants filter,
        // and isInvalidLocation returning true.
        RoomDraft2 draft = manager.getRoom();

        return draft.hasValidLevel() &&
                (draft.getLevel().intValue() == 2 ||
                        draft.hasValidStatus()) &&
                !draft.getOccupants().isUnlimited() &&
                draft.isInvalidLocation();
    }

    // Tracks the first time a count goes from unset or zero to a positive value
    private void trackFirstChange(Integer previous, int next, Integer age) {
        // Example: previous null and next 3 fire the event; previous 2 and next 3 do not, and
        // neither does any next of 0.
        if ((previous == null || previous == 0) && next > 0) {
            tracker.track(AnalyticsEvents.roomFormRoommatesValid(age));
        }
    }

    @Override
    public void onStartOver() {
        changeRoomType(4);
    }

    @Override
    public void onBackPressed() {
        changeRoomType(1);
    }

    private void changeRoomType(Integer which) {
        // Stores which as rooms and fires analytics when hasValidStatus goes from false to true.
        // Visibility and availability are rebound from the new draft before it is stored.
        if (isViewReady()) {
            RoomDraft2 draft = manager.getRoom();
            boolean draftIncomplete = draft.hasValidStatus();

            RoomDraft2 updated = draft.withRooms(which);
            boolean draftComplete = updated.hasValidStatus();

            if (!draftIncomplete && draftComplete) {
                Analytics.getInstance().track(AnalyticsEvents.roomFormBedTypeValid(updated.getAgeMin()));
            }

            bindSectionVisibility(updated);
            bindAvailability(updated);

            manager.showRoom(updated);
            manager.onBackPressed();
        }
    }

    /**
     * attachView calls these to pick section one or two; both are ignored until the view is ready.
     */
    public void showSectionOne() {
        changeSection(1);
    }

    public void showSectionTwo() {
        changeSection(2);
    }

    private void changeSection(Integer which) {
        // which becomes both the capacity and the section progress. Normalization depends on the
        // draft's level, not on which, so picking section 2 strips fields only once the level is
        // 2. Analytics fires when hasValidLevel goes from false to true.
        if (isViewReady()) {
            RoomDraft2 draft = manager.getRoom();
            boolean draftIncomplete = draft.hasValidLevel();

            RoomDraft2 updated = normalizeDraft(draft.withCapacity(which));

            bindPropertyType(updated);
            bindDescription(updated);
            bindCapacity(updated);
            bindSectionVisibility(updated);
            bindAvailability(updated);

            boolean draftComplete = updated.hasValidLevel();

            if (!draftIncomplete && draftComplete) {
                Analytics.getInstance().track(AnalyticsEvents.roomFormPlaceTypeValid(updated.getAgeMin()));
            }

            manager.showRoom(updated);
            manager.setSectionProgress(which);
            manager.onBackPressed();
        }
    }

    // Level 2 drops the status, the counts and the gender limit, keeping only its preferences
    private RoomDraft2 normalizeDraft(RoomDraft2 draft) {
        // Other levels, including null, pass through unchanged; the result is a new draft that the
        // caller must store itself.
        if (draft.getLevel() != null && draft.getLevel().intValue() == 2) {
            RoomDraft2 result = draft.withStatus(0);
            result = result.withAgeMin(0);

            RangeFilter gender = result.getGender();
            SizeUnitType reset = gender.getPreferences();
            RangeFilter filter = RangeFilter.ofPreferences(reset);

            result = result.withRooms(null);
            result = result.withGender(filter);

            return result;
        } else {
            return draft;
        }
    }

    @Override
    public void onSectionSelected(int which) {
        // Tracks the first change against the current capacity, then stores which as the status.
        RoomDraft2 draft = manager.getRoom();

        trackFirstChange(draft.getCapacity(), which, draft.getAgeMin());

        RoomDraft2 updated = draft.withStatus(which);

        manager.showRoom(updated);
        manager.onBackPressed();
    }
}
