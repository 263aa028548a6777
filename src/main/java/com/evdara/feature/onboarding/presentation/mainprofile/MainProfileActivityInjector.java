/*
 * Static setters that each write one dependency into its own field of an existing
 * MainProfileActivity: the main presenter, the picture manager's presenter and the image-source,
 * camera, picker and permission helpers. No two setters share a field, so call order does not
 * matter, and a repeated call replaces the earlier value.
 */
package com.evdara.feature.onboarding.presentation.mainprofile;

import com.evdara.common.utils.ActivityResultHandler;
import com.evdara.common.utils.ImageSourceDialog;
import com.evdara.common.utils.PhotoPickerBridge;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.picturemanagerview.PictureManagerPresenter;

public final class MainProfileActivityInjector {
  public static void setPresenter(MainProfileActivity instance, MainProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setPicturesManagerViewPresenter(MainProfileActivity instance,
      PictureManagerPresenter picturesManagerViewPresenter) {
    instance.picturesManagerViewPresenter = picturesManagerViewPresenter;
  }

  public static void setImageSelectorOptionDialog(MainProfileActivity instance,
      ImageSourceDialog imageSelectorOptionDialog) {
    instance.imageSelectorOptionDialog = imageSelectorOptionDialog;
  }

  /**
   * The field named cameraManager is typed ActivityResultHandler, and imagePickerManager below is
   * typed PhotoPickerBridge, so match them by type.
   */
  public static void setCameraManager(MainProfileActivity instance,
      ActivityResultHandler cameraManager) {
    instance.cameraManager = cameraManager;
  }

  public static void setImagePickerManager(MainProfileActivity instance,
      PhotoPickerBridge imagePickerManager) {
    instance.imagePickerManager = imagePickerManager;
  }

  public static void setPermissionResultsMapper(MainProfileActivity instance,
      PermissionResultsParser permissionResultsMapper) {
    // The setter does no null check, so passing null leaves permissionResultsMapper null.
    instance.permissionResultsMapper = permissionResultsMapper;
  }
}
