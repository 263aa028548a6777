/*
 * Lets a user pick one photo from the camera or the gallery: it checks the runtime permissions
 * this Android level needs, asks for any that are missing, then shows a source dialog and opens
 * the chosen source through EasyImage. Permission answers come back through
 * onRequestPermissionsResult, which either opens the dialog or shows a snackbar for the first
 * missing permission; picked images come back through onActivityResult as file paths. setUp must
 * run before any snackbar, since it finds the root view they attach to, and clear undoes the
 * EasyImage configuration.
 */
package com.evdara.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.evdara.presentation.factory.Permission;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionResults;
import com.evdara.presentation.factory.Permissions;
import com.google.android.material.snackbar.Snackbar;

import es.inmovens.badi.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class PhotoPicker {

    /**
     * Request code for the permission request; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private static final int PHOTO_PICKER_CODE = 99;

    private final Activity activity;
    private final PermissionRequester permissionChecker;
    /**
     * Stays null until setUp runs; the rationale snackbars anchor to it.
     */
    private View rootView;
    private final Permission storagePermission;
    private final Permission cameraPermission;
    private final Permission galleryPermission;

    /**
     * Takes all three permission objects up front; which pair is used depends on the API level at
     * run time.
     */
    public PhotoPicker(Activity activity, Permissions permissions, PermissionRequester permissionChecker) {
        this.activity = activity;
        this.permissionChecker = permissionChecker;
        this.storagePermission = permissions.writeExternalStorage();
        this.cameraPermission = permissions.camera();
        this.galleryPermission = permissions.readMediaImages();
        permissionHandler = new ImageSourceDialog();
    }

    /**
     * Turns off copying taken or picked images to a public gallery folder and allows only a single
     * gallery pick.
     */
    public void setUp() {
        EasyImage.configuration(activity)
                .setCopyTakenPhotosToPublicGalleryAppFolder(false)
                .setCopyPickedImagesToPublicGalleryAppFolder(false)
                .setAllowMultiplePickInGallery(false);
        rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Shows the camera-or-gallery choice; assigned in the constructor.
     */
    private ImageSourceDialog permissionHandler;

    /**
     * Opens the dialog at once when both permissions for this API level are already granted,
     * otherwise asks for both together.
     */
    private void checkPermissionsAndPick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // We need to check both permissions in API 33
            if (permissionChecker.isGranted(cameraPermission) && permissionChecker.isGranted(galleryPermission)) {
                openPhotoPicker();
            } else {
                requestPermissions();
            }
        } else {
            // Below API 33 the storage and camera permissions are checked
            if (permissionChecker.isGranted(storagePermission) && permissionChecker.isGranted(cameraPermission)) {
                openPhotoPicker();
            } else {
                requestPermissions();
            }
        }
    }

    /**
     * Removes the EasyImage configuration that setUp made for this activity.
     */
    public void clear() {
        EasyImage.clearConfiguration(activity);
    }

    public void pickPhotos() {
        checkPermissionsAndPick();
    }

    /**
     * The allow actions ask for the whole pair again, not just the permission named in the
     * snackbar.
     */
    private void onAllowCameraClicked(View view) {
        requestPermissions();
    }

    /**
     * The settings actions open the app's system settings page, where the user can grant the
     * permission by hand.
     */
    private void onOpenCameraSettingsClicked(View view) {
        AppShareHelper.openAppSettings(activity);
    }

    private void onAllowGalleryClicked(View view) {
        requestPermissions();
    }

    private void onOpenGallerySettingsClicked(View view) {
        AppShareHelper.openAppSettings(activity);
    }

    private void onAllowStorageClicked(View view) {
        requestPermissions();
    }

    private void onOpenStorageSettingsClicked(View view) {
        AppShareHelper.openAppSettings(activity);
    }

    /**
     * When a rationale should be shown, the snackbar offers to ask again; otherwise it points to
     * the app settings. It stays until dismissed or acted on.
     */
    private void showCameraRationale() {
        if (permissionChecker.shouldShowRationale(cameraPermission)) {
            Snackbar.make(rootView, R.string.general_usage_camera_permission, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.allow_access, this::onAllowCameraClicked)
                    .setActionTextColor(ContextCompat.getColor(activity, R.color.green))
                    .show();
        } else {
            Snackbar.make(rootView, R.string.general_usage_camera_permission_settings, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.open_settings, this::onOpenCameraSettingsClicked)
                    .setActionTextColor(ContextCompat.getColor(activity, R.color.green))
                    .show();
        }
    }

    private void showGalleryRationale() {
        if (permissionChecker.shouldShowRationale(galleryPermission)) {
            Snackbar.make(rootView, R.string.general_usage_gallery_permission, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.allow_access, this::onAllowGalleryClicked)
                    .setActionTextColor(ContextCompat.getColor(activity, R.color.green))
                    .show();
        } else {
            Snackbar.make(rootView, R.string.general_usage_gallery_permission_settings, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.open_settings, this::onOpenGallerySettingsClicked)
                    .setActionTextColor(ContextCompat.getColor(activity, R.color.green))
                    .show();
        }
    }

    /**
     * Shows at most one snackbar, checking storage first below API 33, then camera, then gallery
     * from API 33; for example on API 34 with camera granted and gallery denied, only the gallery
     * snackbar appears.
     */
    private void requestMissingPermissions(PermissionResults permissions) {
        if (!permissions.hasGrantedPermission(storagePermission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            showStorageRationale();
        } else if (!permissions.hasGrantedPermission(cameraPermission)) {
            showCameraRationale();
        } else if (!permissions.hasGrantedPermission(galleryPermission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showGalleryRationale();
        }
    }

    private void showStorageRationale() {
        if (permissionChecker.shouldShowRationale(storagePermission)) {
            Snackbar.make(rootView, R.string.permission_storage_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.allow_access, this::onAllowStorageClicked)
                    .setActionTextColor(ContextCompat.getColor(activity, R.color.green))
                    .show();
        } else {
            Snackbar.make(rootView, R.string.permission_storage_settings, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.open_settings, this::onOpenStorageSettingsClicked)
                    .setActionTextColor(ContextCompat.getColor(activity, R.color.green))
                    .show();
        }
    }

    /**
     * Asks for the same pair that checkPermissionsAndPick tests, under PHOTO_PICKER_CODE.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionChecker.requestAll(PHOTO_PICKER_CODE, cameraPermission, galleryPermission);
        } else {
            permissionChecker.requestAll(PHOTO_PICKER_CODE, storagePermission, cameraPermission);
        }
    }

    /**
     * The 0 passed to EasyImage is the type value handed back in its callbacks; onActivityResult
     * does not use it.
     */
    private void openPhotoPicker() {
        permissionHandler.showImageSourceDialog(activity, new ImageSourceDialog.ImageSourceListener() {
            @Override
            public void onCameraSelected() {
                EasyImage.openCamera(activity, 0);
            }

            @Override
            public void onGallerySelected() {
                EasyImage.openGallery(activity, 0);
            }
        });
    }

    /**
     * Only a successful pick reaches the callback, as a list of file paths; a cancel sends
     * nothing, and a cancelled camera shot has its leftover file deleted.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, final PhotosCallback callback) {
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, new DefaultCallback() {
            @Override
            public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                List<String> pickedPhotos = new ArrayList<>();
                for (File imageFile : imageFiles) {
                    pickedPhotos.add(imageFile.getPath());
                }
                callback.onSuccess(pickedPhotos);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                if (source == EasyImage.ImageSource.CAMERA_IMAGE) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(activity);
                    if (photoFile != null) {
                        photoFile.delete();
                    }
                }
            }
        });
    }

    /**
     * Example: below API 33, storage granted and camera denied fails the check, so
     * requestMissingPermissions shows the camera snackbar.
     */
    public void onRequestPermissionsResult(int requestCode, PermissionResults permissions) {
        if (requestCode == PHOTO_PICKER_CODE) {
            // The pair requested for this API level: gallery and camera from API 33, storage and camera below.
            Permission media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? galleryPermission : storagePermission;
            if (permissions.hasGrantedPermission(media) && permissions.hasGrantedPermission(cameraPermission)) {
                openPhotoPicker();
            } else {
                requestMissingPermissions(permissions);
            }
        }
    }

    public interface PhotosCallback {
        void onSuccess(List<String> photoFiles);
    }
}
