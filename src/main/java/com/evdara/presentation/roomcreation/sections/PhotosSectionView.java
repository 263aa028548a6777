/*
 * View contract that PhotosSectionPresenter drives for the photos step, covering picture list,
 * limits, title and description counters, saving and upload states, permission guidance, video
 * display and tips. It also takes on the marker, readiness, presenter-aware and callback behaviour
 * of its parent interfaces, and the presenter relies on the readiness check before updating it
 * from async callbacks.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.model.Video;
import com.evdara.presentation.base.BaseMarker;
import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;
import com.evdara.presentation.picturemanagerview.Picture;

import java.util.List;

public interface PhotosSectionView extends BaseMarker, ReadyView, PresenterAware, ViewCallbacks {
    /**
     * Receives the minimum and maximum picture counts; the presenter passes 5 and 50.
     */
    public void setPhotoLimits(int min, int max);
    public void showAddButton();
    public void hideAddButton();
    public void setProfessionalPhotos(Boolean isProfessionalPhotos);
    public void showPhotos(List<Picture> pictures);
    public void showSaving();
    public void showSaveSuccess();
    public void showSaveError();
    public void showSaveOk();
    public void showSaveFailure();
    public void hideSaving();
    public void hideSaveProgress();
    public void showUploadSuccess();
    public void showPhotoWarning();
    public void showEmptyState();
    public void showPhotoGuide();
    public void hidePhotoGuide();
    public void showPhotoForm();
    public void showPhotoDetail(Video video);
    public void showNoPhotoError();
    public void showUploadError();
    public void hideVideo();
    public void showRoomName(String room);
    public void hidePhotoTitle();
    /**
     * Receives the remaining character count of a valid description.
     */
    public void showPhotoCount(int remainingDescriptionChars);
    public void showRoomTitle(String roomDescription);
    /**
     * Receives the remaining character count of a valid title.
     */
    public void showPhotoCountLimit(int remaining);
    public void hidePhotoCount();
    public void showTips();
}
