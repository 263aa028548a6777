/*
 * Lists the commands a profile-editing presenter can send to its screen. They render field values
 * and tag lists, show per-field errors, enable or disable saving, show progress, dialogs and
 * connectivity states, move focus to a field, and close or finish the screen. The interface
 * extends BaseView. All members here return void except isReady, so the view reports almost
 * nothing back and the presenter drives what is shown.
 */
package com.evdara.presentation.profile.editprofile;

import com.evdara.model.AccountSettings;
import com.evdara.model.Choice;
import com.evdara.model.ChildrenCount;
import com.evdara.model.Tags;
import com.evdara.model.MessageCount;
import com.evdara.model.Tag;
import com.evdara.presentation.base.BaseView;
import com.evdara.presentation.picturemanagerview.Picture;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public interface EditProfileView extends BaseView {

  void showUsername(String username);

  void showEmailError(String errorMessage);

  void showPhoneError(String errorMessage);

  void showDefaultPicture();

  void showPictures(List<Picture> listPictures);

  void showGenderPicker();

  void showLanguagesSummary(String location);

  void enableSaveButton();

  void showDiscardSuccess();

  void showProgress();

  void showUpdateSuccess();

  void showSuccessMessage();

  /**
   * This is the only method in the interface that returns a value, so it is the one way the caller
   * can query the view here.
   */
  boolean isReady();

  void showProfileStatus(ChildrenCount type);

  void showTags(List<Tag> tags);

  void navigateBack();

  void showTitle(String title);

  /**
   * Visibility is keyed by a field-name string, so the caller and the implementation must agree on
   * the same names for a field to be found.
   */
  void showFieldVisibility(String fieldName, boolean visibility);

  void showBioError(String error);

  void showNameError(String error);

  void showAgeError();

  void showCancelDialog();

  void hideProgress();

  void showBirthDate(Date date);

  void showDeleteDialog();

  void disableSaveButton();

  void showPicturesChooser();

  void dismissDialogs();

  void showLoadingDialog();

  void hideLoading();

  void showSavedChanges();

  void showDatePicker();

  void showSchool(String school);

  void showFavouriteTags(List<Tag> interests);

  void showSelectedTags(List<Tag> tags);

  void showWebsite(String website);

  void showSecurityDialog();

  void showNationality(String nationality);

  void showNoInternet();

  void showDiscardChanges();

  void focusName();

  /**
   * The city picker receives the account settings together with a query string that a picker can
   * start from.
   */
  void showCityPicker(AccountSettings accountSettings, String query);

  void showProfileCompletion(int profileCompletion);

  void showRetry();

  void closeScreen();

  void showLookingFor(List<Tag> places);

  void showHobbies(List<Tag> hobbies);

  void showJob(String jobTitle);

  void clearTags();

  /**
   * The arguments match the Tags and category-string parameters of
   * TagSelectorActivity.createIntent, so an implementation can hand them straight to that intent
   * builder.
   */
  void openTagSelector(Tags tagSelection, String selectedCategory);

  void showPictureUploadError();

  void showEmptyView();

  void showCity(String city);

  void finishWithResult();

  void focusGender();

  void showLanguages(MessageCount count);

  void showLanguageDialog();

  void focusPictures();

  /**
   * The parameter is a concrete ArrayList rather than a List, so callers must pass that type.
   */
  void showSelectableItems(ArrayList<Choice> selectableItems);

  void showNonBinarySelected();

  void focusBirthDate();
}
