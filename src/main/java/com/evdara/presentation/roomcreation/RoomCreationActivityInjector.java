/*
 * Static setters that place the activity's five injected collaborators, PreviewDialog,
 * VerifyPhoneDialog, PublishWarningDialogs, RoomCreationPresenterImpl and ShareRoomDialog,
 * straight into its fields. Each setter writes a package-private field and can reach it only
 * because it shares RoomCreationActivity's package. The presenter must be set before onCreate
 * attaches it.
 */
package com.evdara.presentation.roomcreation;

import com.evdara.common.utils.VerifyPhoneDialog;
import com.evdara.presentation.roomcreation.presenter.PreviewDialog;
import com.evdara.presentation.roomcreation.view.ShareRoomDialog;

public final class RoomCreationActivityInjector {
  public static void setPickerDialog(RoomCreationActivity instance, PreviewDialog pickerDialog) {
    instance.pickerDialog = pickerDialog;
  }

  public static void setConfirmationDialog(RoomCreationActivity instance,
      VerifyPhoneDialog confirmationDialog) {
    instance.confirmationDialog = confirmationDialog;
  }

  public static void setPermissionHandler(RoomCreationActivity instance,
      PublishWarningDialogs permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  public static void setPresenter(RoomCreationActivity instance,
      RoomCreationPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  public static void setPhotoPickerDialog(RoomCreationActivity instance,
      ShareRoomDialog photoPickerDialog) {
    instance.photoPickerDialog = photoPickerDialog;
  }
}
