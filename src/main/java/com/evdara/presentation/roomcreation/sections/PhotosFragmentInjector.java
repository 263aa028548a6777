/*
 * Static setters that place dependencies directly into fields of a
 * RoomCreationSectionPhotosFragment, one field per method. Each method name, parameter name and
 * target field are taken as they appear; for example, injectCameraHelper stores its
 * ImageSourceDialog in the pictureLoader field, and injectFileChooser stores its PhotoPickerBridge
 * in pictureCameraHelper.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.common.utils.ActivityResultHandler;
import com.evdara.common.utils.ErrorDialogPresenter;
import com.evdara.common.utils.ImageSourceDialog;
import com.evdara.common.utils.PhotoPickerBridge;
import com.evdara.common.utils.TipPhotosDialog;
import com.evdara.common.utils.media.MediaPicker;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.picturemanagerview.PictureManagerPresenter;

public final class PhotosFragmentInjector {

    /**
     * Stores the ActivityResultHandler in the fragment's pictureFileStore field.
     */
    public static void injectMediaManager(RoomCreationSectionPhotosFragment instance, ActivityResultHandler fragment) {
        instance.pictureFileStore = fragment;
    }

    /**
     * Stores the ErrorDialogPresenter in errorNotifier.
     */
    public static void injectPhotoLoader(RoomCreationSectionPhotosFragment instance, ErrorDialogPresenter errorNotifier) {
        instance.errorNotifier = errorNotifier;
    }

    public static void injectFileChooser(RoomCreationSectionPhotosFragment instance, PhotoPickerBridge pictureLoader) {
        instance.pictureCameraHelper = pictureLoader;
    }

    public static void injectCameraHelper(RoomCreationSectionPhotosFragment instance, ImageSourceDialog cameraHelper) {
        instance.pictureLoader = cameraHelper;
    }

    /**
     * Stores the PermissionResultsParser in permissionResultMapper.
     */
    public static void injectNavigator(RoomCreationSectionPhotosFragment instance, PermissionResultsParser navigator) {
        instance.permissionResultMapper = navigator;
    }

    /**
     * Stores the PictureManagerPresenter in picturesManagerConfig.
     */
    public static void injectPictureManager(RoomCreationSectionPhotosFragment fragment, PictureManagerPresenter presenter) {
        fragment.picturesManagerConfig = presenter;
    }

    public static void injectPresenter(RoomCreationSectionPhotosFragment fragment, PhotosSectionPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectTipDialog(RoomCreationSectionPhotosFragment fragment, TipPhotosDialog tipPhotosDialog) {
        fragment.tipPhotosDialog = tipPhotosDialog;
    }

    /**
     * Stores the MediaPicker in mediaPickerHelper.
     */
    public static void injectDialogHelper(RoomCreationSectionPhotosFragment fragment, MediaPicker fab) {
        fragment.mediaPickerHelper = fab;
    }
}
