/*
 * Drives the flatmate-preferences section: reads the room draft's availability from
 * RoomCreationPresenter, mirrors the chosen sex, occupation and age range to FlatmateSectionView,
 * and writes each choice back as a new draft. Every setter builds a changed RoomPreferences from
 * currentRoom(), then saveRoom hands the new draft to the manager and calls onBackPressed.
 * Rendering can save defaults itself: a missing sex or occupation preference, or a false
 * age-allowed check, runs the matching setter before the view updates. The view must be attached
 * before rendering, because updateSummary calls checkViewAttached.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.model.GenderFilter;
import com.evdara.model.OccupationType;
import com.evdara.model.RoomPreferences;
import com.evdara.presentation.base.BasePresenter;
import com.evdara.presentation.roomcreation.RoomCreationPresenter;
import com.evdara.presentation.roomcreation.SectionCallback;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

public class FlatmatePresenter extends BasePresenter<FlatmateSectionView> implements SectionCallback {
  private final RoomCreationPresenter manager;

  public FlatmatePresenter(RoomCreationPresenter manager) {
    this.manager = manager;
  }

  /**
   * Goes through resolveRoom, so a draft without availability yields default preferences; every
   * setter builds on this value.
   */
  private RoomPreferences currentRoom() {
    RoomDraft2 room = resolveRoom(manager.getRoom());
    return room.getAvailability();
  }

  // Falls back to a room with default availability when none is set yet.
  private RoomDraft2 resolveRoom(RoomDraft2 room) {
    return !room.hasAvailability() ? room.withDefaultAvailability() : room;
  }

  /**
   * Renders sex, ages and occupation in that order, then asks the manager to show this section;
   * each render may first save a default, which the later renders then read.
   */
  @Override
  public void onSectionSaved() {
    renderOccupants();
    renderRanges();
    renderGenderPreferences();
    manager.showSection(RoomSectionType.Flatmate);
  }

  /**
   * Hiding does nothing; becoming visible repeats the full render of onSectionSaved.
   */
  public void onVisibilityChanged(boolean visible) {
    if (visible) {
      onSectionSaved();
    }
  }

  @Override
  public void attachView(FlatmateSectionView view) {
    // super.attachView must run first so getView() returns the new view; the age bounds 18 to 99
    // are set before the manager registers this presenter as the section's callback.
    super.attachView(view);
    getView().setAgeRange(18, 99);
    manager.openSection(RoomSectionType.Flatmate, this);
  }

  /**
   * True only when all four hold together: availability known, ages set, occupation known, sex
   * chosen ("Anyone" is a choice, as it is for the occupation). One unset field makes it false.
   */
  @Override
  public boolean hasChanges() {
    RoomDraft2 room = manager.getRoom();
    return !room.getAvailability().getUnknown() &&
        !room.getAvailability().getAges().isUnset() &&
        !room.getAvailability().getOccupation().isWorkerAndStudent() &&
        !room.getAvailability().getBiologicalSex().isNone();
  }

  private void updateSummary() {
    checkViewAttached();

    RoomPreferences availability = manager.getRoom().getAvailability();

    // Example: ages 18 and 35 give "18 - 35"; when the range is open-ended the text becomes "18 -
    // 35+".
    String range = String.valueOf(availability.getAges().getMinAge()).concat(" - ")
        .concat(String.valueOf(availability.getAges().getMaxAge()));

    if (availability.getAges().isOpenEnded()) {
      range = range.concat("+");
    }

    getView().setAgeRangeText(range);
  }

  private void renderRanges() {
    RoomDraft2 room = manager.getRoom();

    // The shown minimum depends on isMaxAgeAllowed: when true the stored minimum is shown,
    // otherwise 18 is saved through setMinOccupants and shown.
    if (room.getAvailability().isMaxAgeAllowed()) {
      getView().setMinAge(room.getAvailability().getAges().getMinAge());
    } else {
      setMinOccupants(18);
      getView().setMinAge(18);
    }

    // The shown maximum depends on isMinAgeAllowed: when false, setMinAge (which stores the
    // maximum age) saves 35 and the view shows 35.
    if (room.getAvailability().isMinAgeAllowed()) {
      getView().setMaxAge(room.getAvailability().getAges().getMaxAge());
    } else {
      setMinAge(35);
      getView().setMaxAge(35);
    }

    // Runs last so the summary text reflects the draft after any defaults above were saved.
    updateSummary();
  }

  private void renderOccupants() {
    RoomDraft2 room = manager.getRoom();

    // A male, female or any preference is mirrored to the view; with none, any is saved first and
    // then shown.
    if (room.getAvailability().hasSexPreference()) {
      if (room.getAvailability().hasMaleSexPreference()) {
        getView().showMaleSelected();
      } else if (room.getAvailability().hasFemaleSexPreference()) {
        getView().showFemaleSelected();
      } else if (room.getAvailability().hasAnySexPreference()) {
        getView().showAnyGenderSelected();
      }
    } else {
      selectNoPreference();
      getView().showAnyGenderSelected();
    }
  }

  private void renderGenderPreferences() {
    RoomDraft2 room = manager.getRoom();

    // Student, worker or any occupation is mirrored to the view; with none, selectSmokerNo saves
    // worker-and-student and the view shows any.
    if (room.getAvailability().hasOccupationPreference()) {
      if (room.getAvailability().hasStudentOccupation()) {
        getView().showStudentSelected();
      } else if (room.getAvailability().hasWorkerOccupation()) {
        getView().showWorkerSelected();
      } else if (room.getAvailability().isOccupationAny()) {
        getView().showAnyOccupationSelected();
      }
    } else {
      selectSmokerNo();
      getView().showAnyOccupationSelected();
    }
  }

  /**
   * Fills a missing availability with defaults, replaces it with the new value, hands the draft to
   * the manager, then calls onBackPressed; defaults saved during rendering pass through here too.
   */
  private void saveRoom(RoomPreferences availability) {
    RoomDraft2 room = resolveRoom(manager.getRoom()).withAvailability(availability);
    manager.showRoom(room);
    manager.onBackPressed();
  }

  /**
   * The three occupation setters: selectSmokerYes saves student, selectSmokerNo
   * worker-and-student, selectPetsNo worker; each replaces only the occupation.
   */
  public void selectSmokerYes() {
    saveRoom(currentRoom().withOccupation(OccupationType.student()));
  }

  public void selectSmokerNo() {
    saveRoom(currentRoom().withOccupation(OccupationType.workerAndStudent()));
  }

  public void selectPetsNo() {
    saveRoom(currentRoom().withOccupation(OccupationType.worker()));
  }

  /**
   * Replaces only the minimum age, while setMinAge below replaces only the maximum; both refresh
   * the summary after saving, which needs an attached view.
   */
  public void setMinOccupants(int minAge) {
    RoomPreferences availability = currentRoom();
    saveRoom(availability.withAges(availability.getAges().withMinAge(minAge)));
    updateSummary();
  }

  public void setMinAge(int maxAge) {
    RoomPreferences availability = currentRoom();
    saveRoom(availability.withAges(availability.getAges().withMaxAge(maxAge)));
    updateSummary();
  }

  // The three gender buttons: men (selectGenderOther), women (selectGenderAny) and anyone
  // (selectNoPreference, also the default saved when there is no preference yet).
  public void selectNoPreference() {
    saveRoom(currentRoom().withBiologicalSex(GenderFilter.any()));
  }

  public void selectGenderOther() {
    saveRoom(currentRoom().withBiologicalSex(GenderFilter.male()));
  }

  public void selectGenderAny() {
    saveRoom(currentRoom().withBiologicalSex(GenderFilter.female()));
  }
}
