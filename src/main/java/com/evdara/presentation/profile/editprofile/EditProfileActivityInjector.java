/*
 * Static setters that each write one collaborator into a package-visible field of a given
 * EditProfileActivity and return nothing. There is no null check and no validation, so whatever is
 * passed, including null, is stored as is. The caller must run them before the activity reads
 * those fields. Calling a setter again overwrites the earlier value. The field each method fills
 * is fixed by its body, not by its name, so check the body before wiring a new dependency.
 */
package com.evdara.presentation.profile.editprofile;

import com.evdara.common.utils.ActivityResultHandler;
import com.evdara.common.utils.ImageSourceDialog;
import com.evdara.common.utils.PhotoPickerBridge;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.picturemanagerview.PictureManagerPresenter;

public final class EditProfileActivityInjector {

  public static void setUserManager(EditProfileActivity instance,
      ActivityResultHandler cameraHelper) {
    instance.cameraHelper = cameraHelper;
  }

  public static void setPreferencesManager(EditProfileActivity instance,
      PhotoPickerBridge pictureUtils) {
    instance.pictureUtils = pictureUtils;
  }

  public static void setProfileManager(EditProfileActivity instance,
      ImageSourceDialog pictureSourceHelper) {
    instance.pictureSourceHelper = pictureSourceHelper;
  }

  public static void setEditorState(EditProfileActivity instance,
      PermissionResultsParser permissionResultParser) {
    instance.permissionResultParser = permissionResultParser;
  }

  public static void setPictureManagerView(EditProfileActivity instance,
      PictureManagerPresenter pictureManagerHelper) {
    instance.pictureManagerHelper = pictureManagerHelper;
  }

  /**
   * The activity's presenter field is set here; every other setter in this class assigns a helper
   * or dialog collaborator instead.
   */
  public static void setCallbacks(EditProfileActivity instance, EditProfilePresenter presenter9) {
    instance.presenter = presenter9;
  }

  public static void setImageHandler(EditProfileActivity instance,
      StudyLevelDialog occupationSelector) {
    instance.occupationSelector = occupationSelector;
  }

  public static void setNavigator(EditProfileActivity instance,
      WorkDescriptionDialog languagesSelector) {
    instance.languagesSelector = languagesSelector;
  }
}
