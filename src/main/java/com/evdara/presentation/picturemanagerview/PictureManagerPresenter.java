/*
 * Drives a picture-management view: it keeps the ordered picture list the view shows, starts an
 * upload for each picked URI, and asks for media or storage permission plus camera permission
 * depending on the Android version. The list mixes mapped pictures, one upload placeholder per
 * running upload, and an optional trailing add placeholder. Each change is mirrored to the view by
 * index through onPictureInserted, onPictureRemoved and onPictureChanged. An optional limit
 * decides when the add placeholder is dropped or restored, and it feeds the counter the view
 * shows. setAddPlaceholder must run before setPictures or removePicture, since both append that
 * value.
 */
package com.evdara.presentation.picturemanagerview;

import android.os.Build;

import com.evdara.error.ErrorHandler;
import com.evdara.model.PersonalDetails;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.domain.usecase.query.StringQuery;
import com.evdara.presentation.base.BasePresenter;
import com.evdara.presentation.factory.Permission;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionResults;
import com.evdara.presentation.factory.Permissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureManagerPresenter extends BasePresenter<PicturesView> {

    /**
     * load is called once per picked URI, each time with a fresh UploadCallback.
     */
    private final StringQuery uploadUseCase;
    private final PictureMapper pictureMapper;
    private final ErrorHandler errorMapper;
    private final PermissionRequester permissionHelper;
    private final Permission storagePermission;
    private final Permission cameraPermission;
    private final Permission mediaPermission;

    /**
     * Entries are addressed by index from both the presenter and the view, so every add or remove
     * here is paired with a view notification.
     */
    private List<Picture> pictures;
    /**
     * Appended at the end while more pictures may be added; isPlaceholderLast finds it by equals.
     */
    private Picture addPlaceholder;
    // Inserted in place of each picture while it is being uploaded
    private Picture emptyPicture = Picture.empty();
    /**
     * Null means unlimited; otherwise getPictureCount is compared against this value.
     */
    private Integer pictureLimit;
    /**
     * True only inside initPictureLimit, so the limit can be stored without a counter update
     * reaching the view.
     */
    private boolean limitInitialized;
    private static final Integer NO_LIMIT = null;

    PictureManagerPresenter(StringQuery uploadUseCase,
                            PictureMapper pictureMapper,
                            ErrorHandler errorMapper,
                            PermissionRequester permissionHelper,
                            Permissions permissions) {
        this.uploadUseCase = uploadUseCase;
        this.pictureMapper = pictureMapper;
        this.errorMapper = errorMapper;
        this.permissionHelper = permissionHelper;
        storagePermission = permissions.writeExternalStorage();
        cameraPermission = permissions.camera();
        mediaPermission = permissions.readMediaImages();
        this.pictures = new ArrayList<>();
        pictureLimit = NO_LIMIT;
        limitInitialized = false;
    }

    void setAddPlaceholder(Picture addPlaceholder) {
        this.addPlaceholder = addPlaceholder;
    }

    /**
     * Also pushes the new count and limit to the view, unless a call to initPictureLimit is in
     * progress.
     */
    void setPictureLimit(Integer pictureLimit) {
        this.pictureLimit = pictureLimit;
        notifyCounter();
    }

    /**
     * The given list itself is kept and later mutated, so the caller's list changes as well.
     */
    void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
        // The size here includes every entry. For example, with a limit of 6 and 4 entries, the
        // add placeholder is appended, giving 5 entries.
        if (pictureLimit == null || pictures.size() < pictureLimit) {
            this.pictures.add(addPlaceholder);
        }
        if (getPictureCount() > 0) {
            getView().showPictures();
            notifyCounter();
        }
    }

    void initPictureLimit(Integer pictureLimit) {
        limitInitialized = true;
        setPictureLimit(pictureLimit);
        limitInitialized = false;
    }

    void showRemainingSlots() {
        // With a limit of 6 and 2 counted pictures, the picker is offered 4 slots. Without a limit
        // it is offered 6.
        int remainingSlots = hasLimit() ? pictureLimit - getPictureCount() : 6;
        getView().pickPicture(remainingSlots);
    }

    void showGallery() {
        getView().refreshPictures();
    }

    public void onPermissionResult(int requestCode, PermissionResults results) {
        // Request code 99 is the one launchPermissionRequest uses, so results for other requests
        // are ignored.
        if (requestCode == 99) {
            if (!arePermissionsGranted(results)) {
                handleDeniedPermission(results);
            } else {
                getView().requestStoragePermission();
            }
        }
    }

    public void addPicture(String tempUri) {
        checkViewAttached();
        uploadPictures(Collections.singletonList(tempUri));
    }

    public void addPictures(List<String> tempUris) {
        checkViewAttached();
        uploadPictures(tempUris);
    }

    List<Picture> getPictures() {
        return pictures;
    }

    public void requestPermissions() {
        launchPermissionRequest();
    }

    /**
     * Keeps only entries whose isRemote is true, in list order, in a new list.
     */
    List<Picture> getEditablePictures() {
        List<Picture> pictureSubList = new ArrayList<>();
        for (Picture p : pictures) {
            if (p.isRemote()) {
                pictureSubList.add(p);
            }
        }
        return pictureSubList;
    }

    public boolean hasUploadingPictures() {
        return !getUploadingPictures().isEmpty();
    }

    public void onAddPicture(Integer index) {
        // The index is not used. On API 33 and later the media-images permission is checked in
        // place of storage; camera permission is needed in both cases.
        if (permissionHelper.isGranted(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mediaPermission : storagePermission) && permissionHelper.isGranted(cameraPermission)) {
            getView().requestStoragePermission();
        } else {
            launchPermissionRequest();
        }
    }

    public void onRemovePicture(Integer index) {
        // A picture whose upload is still running can't be removed, because its slot will be
        // filled by an UploadCallback.
        if (pictures.get(index).isPlaceholder()) {
            getView().showWaitForUploadMessage();
        } else {
            removePicture(index);
        }
    }

    public void bindView(PicturesView view) {
        super.attachView(view);
    }

    public void onAddPictureClicked() {
        onAddPicture(0);
    }

    public void clearPictureLimit() {
        this.pictureLimit = NO_LIMIT;
    }

    /**
     * Only the first denied permission is reported, checked in this order: storage before API 33,
     * then camera, then media on API 33 and later. A rationale is shown when the system allows it;
     * otherwise the settings message is shown.
     */
    private void handleDeniedPermission(PermissionResults results) {
        if (!results.hasGrantedPermission(storagePermission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (permissionHelper.shouldShowRationale(storagePermission)) {
                getView().showStoragePermissionRationale();
            } else {
                getView().showStorageSettingsMessage();
            }
        } else if (!results.hasGrantedPermission(cameraPermission)) {
            if (permissionHelper.shouldShowRationale(cameraPermission)) {
                getView().showCameraPermissionRationale();
            } else {
                getView().showCameraSettingsMessage();
            }
        } else if (!results.hasGrantedPermission(mediaPermission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionHelper.shouldShowRationale(mediaPermission)) {
                getView().showStoragePermissionRationale();
            } else {
                getView().showStorageSettingsMessage();
            }
        }
    }

    private void notifyCounter() {
        // Sends an update only when a limit is set and initPictureLimit is not in progress.
        if (hasLimit() && !limitInitialized) {
            getView().updatePictureCount(getPictureCount(), pictureLimit);
        }
    }

    /**
     * If the view had no counted pictures yet, it is switched to the picture display before any
     * slot is inserted.
     */
    private void uploadPictures(List<String> tempUris) {
        if (getPictureCount() == 0) {
            getView().showPictures();
            notifyCounter();
        }
        for (String uri : tempUris) {
            // The upload placeholder goes in at the current count position. The callback doesn't
            // remember this slot; it finds the first placeholder when it finishes.
            insertPicture(getPictureCount(), emptyPicture);
            uploadUseCase.load(uri, new UploadCallback());
        }
    }

    private int getPictureCount() {
        return getNonPlaceholderPictures().size();
    }

    private List<Picture> getNonPlaceholderPictures() {
        List<Picture> nonPlaceholderPictures = new ArrayList<>();
        for (Picture picture : pictures) {
            if (!picture.hasResourceId()) {
                nonPlaceholderPictures.add(picture);
            }
        }
        return nonPlaceholderPictures;
    }

    /**
     * Returns the first placeholder's index, or 0 when there is none. Uploads that finish out of
     * order therefore fill slots in placeholder order.
     */
    private int findUploadingIndex() {
        int index = 0;
        for (int i = 0; i < pictures.size(); i++) {
            if (pictures.get(i).isPlaceholder()) {
                index = i;
                break;
            }
        }
        return index;
    }

    private List<Picture> getUploadingPictures() {
        List<Picture> uploadingPictures = new ArrayList<>();
        for (Picture p : pictures) {
            if (p.isPlaceholder()) {
                uploadingPictures.add(p);
            }
        }
        return uploadingPictures;
    }

    private void insertPicture(int index, Picture picture) {
        pictures.add(index, picture);
        getView().onPictureInserted(index);
        notifyCounter();
        // At the limit the trailing entry is dropped. That is where setPictures and removePicture
        // put the add placeholder. For example, with a limit of 3, the third counted picture
        // removes the last entry.
        if (pictureLimit != null && getPictureCount() == pictureLimit) {
            int lastIndex = pictures.size() - 1;
            pictures.remove(lastIndex);
            getView().onPictureRemoved(lastIndex);
        }
    }

    private boolean arePermissionsGranted(PermissionResults results) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return results.hasGrantedPermission(mediaPermission) && results.hasGrantedPermission(cameraPermission);
        } else {
            return results.hasGrantedPermission(storagePermission) && results.hasGrantedPermission(cameraPermission);
        }
    }

    private boolean isPlaceholderLast() {
        return !pictures.isEmpty() && pictures.get(pictures.size() - 1).equals(addPlaceholder);
    }

    private void removePicture(int index) {
        pictures.remove(index);
        getView().onPictureRemoved(index);
        // Removing the first entry moves a new entry to position 0, so the view is told to redraw
        // it.
        if (index == 0) {
            if (!pictures.isEmpty()) {
                getView().onPictureChanged(0, pictures.get(0));
            }
        }
        notifyCounter();
        // Below the limit the add placeholder is restored if the list doesn't already end with it.
        // For example, with a limit of 3, removing one of 3 pictures appends it back.
        if (!hasLimit() || getPictureCount() < pictureLimit) {
            if (pictures.isEmpty() || !isPlaceholderLast()) {
                pictures.add(addPlaceholder);
                getView().onPictureInserted(pictures.size() - 1);
            }
        }
    }

    /**
     * No view notification happens here; callers send onPictureChanged themselves.
     */
    private void replacePicture(int index, Picture newPicture) {
        pictures.remove(index);
        pictures.add(index, newPicture);
    }

    private boolean hasLimit() {
        // NO_LIMIT is null, so this is simply a null check on pictureLimit.
        return pictureLimit != NO_LIMIT;
    }

    private void launchPermissionRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The permission set mirrors the version check in onAddPicture and
            // arePermissionsGranted.
            permissionHelper.requestAll(99,
                mediaPermission, cameraPermission);
        } else {
            permissionHelper.requestAll(99,
                storagePermission, cameraPermission);
        }
    }

    /**
     * One instance is created per upload. Both outcomes act on the first placeholder in the list,
     * not on a slot tied to this upload.
     */
    private final class UploadCallback extends SingleObserverBase<PersonalDetails> {
        @Override public void onSuccess(PersonalDetails resultDto) {
            int index = findUploadingIndex();
            Picture resultPicture = pictureMapper.toPicture(resultDto);
            // The list is updated even when no view is attached; only the notifications depend on
            // the view.
            replacePicture(index, resultPicture);
            if (isViewAttached()) {
                if (getView().isViewShown()) {
                    getView().onPictureChanged(index, resultPicture);
                }
                getView().onPictureUploaded();
            }
        }

        @Override public void handleError(Throwable throwable) {
            timber.log.Timber.e(throwable, "There was an error in uploading the picture data process");
            // When the view is not shown, the error message is not displayed.
            if (isViewAttached()) {
                // With no view attached, the placeholder stays in the list after a failure.
                int index = findUploadingIndex();
                removePicture(index);
                if (getView().isViewShown()) {
                    getView().showError(errorMapper.mapError(throwable).getMessage());
                }
            }
        }
    }
}
