/*
 * Contract the picture presenter uses to drive its view: list changes by adapter index, permission
 * and settings prompts, picker requests and limit display. PicturesManagerView implements it.
 */
package com.evdara.presentation.picturemanagerview;

import com.evdara.presentation.base.BaseView;

public interface PicturesView extends BaseView {

    void refreshPictures();

    void showStoragePermissionRationale();

    void onPictureInserted(int index);

    void onPictureRemoved(int index);

    void onPictureChanged(int index, Picture picture);

    void showCameraPermissionRationale();

    void showCameraSettingsMessage();

    void requestStoragePermission();

    boolean isViewShown();

    void updatePictureCount(int currentCount, int limit);

    void showStorageSettingsMessage();

    void showPictures();

    void pickPicture(int i);

    void onPictureUploaded();

    void showWaitForUploadMessage();
}
