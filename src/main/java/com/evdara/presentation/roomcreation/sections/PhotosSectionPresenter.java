/*
 * Drives the photos step of room creation by reading the shared RoomDraft2 from the
 * RoomCreationPresenter, rendering pictures, title and description state into a PhotosSectionView,
 * and publishing each edited draft back through showRoom. Rendering also checks the
 * video-on-listing capability and the professional-photos feature, and storage-permission state
 * decides whether the photo guide or a warning plus permission request is shown. Three use cases
 * run asynchronously (video upload, room fetch and capability check), and their callbacks report
 * results to the view. Most callbacks check isViewReady because they can finish after detachView
 * has disposed the use cases. Analytics events fire only when a field changes from invalid to
 * valid.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.behavior.ProductFeature;
import com.evdara.data.model.purchase.CapabilityInfo;
import com.evdara.data.model.purchase.CapabilityType;
import com.evdara.data.usecase.GetRoomUseCase;
import com.evdara.data.usecase.UploadVideoUseCase;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.model.Optional;
import com.evdara.model.Video;
import com.evdara.presentation.ErrorMvp;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.factory.Permission;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionResult;
import com.evdara.presentation.factory.Permissions;
import com.evdara.presentation.picturemanagerview.Picture;
import com.evdara.presentation.picturemanagerview.PictureListDtoBuilder;
import com.evdara.presentation.picturemanagerview.PictureListMapper;
import com.evdara.presentation.roomcreation.RoomCreationPresenter;
import com.evdara.presentation.roomcreation.SectionCallback;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

import java.util.List;

public class PhotosSectionPresenter extends ReadinessPresenter<PhotosSectionView> implements SectionCallback {

    private final RoomCreationPresenter roomCreation;
    /**
     * Runs the video upload started in onSavePhotos and is disposed in detachView.
     */
    private final UploadVideoUseCase photoUploader;
    private final GetRoomUseCase photoRepository;
    /**
     * Capability check for video on listing, run on every onSectionSaved when the VOD_UPLOAD flag
     * is on.
     */
    private final CheckPremiumCapabilityUseCase uploadUseCase;
    private final PictureListMapper photoMapper;
    private final Analytics analytics;
    private final FeatureFlagManager featureFlags;
    private final ErrorHandler errorMapper;
    private final PermissionRequester photoPolicy;
    /**
     * The write-external-storage permission taken from Permissions at construction; every
     * permission check and request here uses it.
     */
    private final Permission photoLimits;

    public PhotosSectionPresenter(RoomCreationPresenter roomCreation,
                                  Analytics analytics,
                                  UploadVideoUseCase photoUploader,
                                  GetRoomUseCase photoRepository,
                                  CheckPremiumCapabilityUseCase uploadUseCase,
                                  PictureListMapper photoMapper,
                                  FeatureFlagManager featureFlags,
                                  ErrorHandler errorMapper,
                                  Permissions permissions,
                                  PermissionRequester photoPolicy) {
        this.roomCreation = roomCreation;
        this.photoUploader = photoUploader;
        this.photoRepository = photoRepository;
        this.uploadUseCase = uploadUseCase;
        this.photoMapper = photoMapper;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
        this.errorMapper = errorMapper;
        this.photoPolicy = photoPolicy;
        this.photoLimits = permissions.writeExternalStorage();
    }

    /**
     * Does nothing unless the view is ready. With the permission granted it shows the guide;
     * otherwise it warns and requests the permission.
     */
    private void refreshPhotoState() {
        if (isViewReady()) {
            if (photoPolicy.isGranted(photoLimits)) {
                getView().showPhotoGuide();
            } else {
                showEmptyPhotos();
            }
        }
    }
    
    /**
     * Shows the professional-photos toggle only when the feature flag is on and the city matches
     * Barcelona or Madrid ignoring case. A null smoking value is passed as false.
     */
    private void updateProfessionalPhotos(String city, Boolean smoking) {
        if (featureFlags.isEnabled(ProductFeature.PROFESSIONAL_PHOTOS_SERVICE)) {
            if (city.equalsIgnoreCase("Barcelona") || city.equalsIgnoreCase("Madrid")) {
                getView().setProfessionalPhotos((smoking != null) ? smoking : false);
            }
        }
    }
    
    /**
     * The room id comes from room.getAgeMin() at the call site. When VOD_UPLOAD is off, the upload
     * error shows at once and no check runs.
     */
    private void uploadPhoto(int roomId) {
        if (featureFlags.isEnabled(ProductFeature.VOD_UPLOAD)) {
            uploadUseCase.execute(CapabilityType.VideoOnListing.INSTANCE, roomId, new PhotoUploadCallback());
        } else {
            getView().showUploadError();
        }
    }

    /**
     * Shows the warning first, then asks for the storage permission; the answer arrives later
     * through onUploadResult.
     */
    private void showEmptyPhotos() {
        getView().showPhotoWarning();
        photoPolicy.request(photoLimits);
    }

    public void resetPhotos() {
        showEmptyPhotos();
    }

    @Override
    public void onSectionSaved() {
        RoomDraft2 room = roomCreation.getRoom();
        getView().showPhotos(photoMapper.mapPictures(room.getPricing()));
        if (room.hasValidTitle()) {
            getView().showRoomName(room.getTitle());
            getView().showPhotoCountLimit(room.getRemainingTitleChars());
        } else {
            getView().hidePhotoTitle();
        }
        if (room.hasValidDescription()) {
            getView().showRoomTitle(room.getDescription());
            getView().showPhotoCount(room.getRemainingDescriptionChars());
        } else {
            getView().hidePhotoCount();
        }
        updateProfessionalPhotos(room.getCity(), room.isSmoking());
        // Starts a new capability check each time the section is rendered, including every time it
        // becomes visible.
        uploadPhoto(room.getAgeMin());
        roomCreation.showSection(RoomSectionType.Photos);
    }

    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            onSectionSaved();
        }
    }

    @Override
    public void attachView(PhotosSectionView view) {
        // The view must be attached before getView is used. The section is registered with the
        // flow before the photo limits are set.
        super.attachView(view);
        getView().showPhotoForm();
        roomCreation.openSection(RoomSectionType.Photos, this);
        getView().setPhotoLimits(5, 50);
    }

    @Override
    public void detachView() {
        photoUploader.dispose();
        photoRepository.dispose();
        uploadUseCase.dispose();
        super.detachView();
    }

    public void showPhotoTips() {
        getView().showTips();
    }

    /**
     * Fetches room details only when the draft has a tag, using that tag's id. A draft without a
     * tag starts no request.
     */
    public void loadPhotoDetails() {
        RoomDraft2 room = roomCreation.getRoom();
        if (room.getTags().isPresent()) {
            int roomId = room.getTags().value().getId();
            photoRepository.execute(roomId, new UploadErrorCallback());
        }
    }

    /**
     * Replaces the draft's pictures with the given list and records whether professional photos
     * were requested, then publishes the draft and navigates back.
     */
    public void setPhotos(List<Picture> localPhotos, boolean professionalPhotosRequested) {
        RoomDraft2 room = roomCreation.getRoom();

        int oldPhotoCount = room.getPricing().items().size();
        room = room.withFeatured(professionalPhotosRequested)
                   .withPricing(PictureListDtoBuilder.toPictureListDto(localPhotos));

        int newPhotoCount = room.getPricing().items().size();
        // Tracks only the move from zero pictures to at least one, and never on the first step;
        // for example, 0 to 3 is tracked, while 2 to 3 is not.
        if (!roomCreation.isFirstStep() && 
                oldPhotoCount == 0 && newPhotoCount > 0) {

            analytics.track(AnalyticsEvents.roomFormPicturesValid(room.getAgeMin()));
        }
        roomCreation.showRoom(room);
        roomCreation.onBackPressed();
    }

    public void setHasPhotos(boolean hasPhotos) {
        RoomDraft2 room = roomCreation.getRoom().withVerified(hasPhotos);
        roomCreation.showRoom(room);
    }

    /**
     * Validity is compared before and after the edit so the remaining-character counter and the
     * analytics event follow the transition.
     */
    public void onDescriptionChanged(String desc) {
        RoomDraft2 room = roomCreation.getRoom();
        boolean hadDescription = room.hasValidDescription();
        room = room.withDescription(desc);
        boolean hasDescription = room.hasValidDescription();
        if (hasDescription) {
            getView().showPhotoCount(room.getRemainingDescriptionChars());
        } else {
            getView().hidePhotoCount();
        }

        // The add button is shown only while the draft reports being over its limit.
        if (room.isOverLimit()) {
            getView().showAddButton();
        } else {
            getView().hideAddButton();
        }

        if (!hadDescription && hasDescription) {
            analytics.track(AnalyticsEvents.roomFormDescriptionValid(room.getAgeMin()));
        }

        roomCreation.showRoom(room);
        roomCreation.onBackPressed();
    }

    /**
     * The typed name is stored through withWebsite, and title validity is then read back from the
     * updated draft.
     */
    public void onNameChanged(String name) {
        RoomDraft2 room = roomCreation.getRoom();
        boolean hadTitle = room.hasValidTitle();
        room = room.withWebsite(name);
        boolean hasTitle = room.hasValidTitle();
        if (hasTitle) {
            getView().showPhotoCountLimit(room.getRemainingTitleChars());
        } else {
            getView().hidePhotoTitle();
        }

        if (!hadTitle && hasTitle) {
            analytics.track(AnalyticsEvents.roomFormTitleValid(room.getAgeMin()));
        }

        roomCreation.showRoom(room);
        roomCreation.onBackPressed();
    }

    /**
     * The guide is hidden first, then shown again only if every permission was granted. Otherwise
     * the rationale check chooses between the empty state and the error.
     */
    public void onUploadResult(PermissionResult result) {
        getView().hidePhotoGuide();
        if (result.isAllGranted()) {
            getView().showPhotoGuide();
        } else if (photoPolicy.shouldShowRationale(photoLimits)) {
            getView().showEmptyState();
        } else {
            getView().showNoPhotoError();
        }
    }

    public void onRetry() {
        refreshPhotoState();
    }

    /**
     * Switches the view into saving state and starts the upload with the draft's getAgeMin() and
     * the given source. SavePhotosCallback reports the outcome.
     */
    public void onSavePhotos(String from) {
        getView().showSaving();
        getView().hideSaveProgress();
        photoUploader.execute(roomCreation.getRoom().getAgeMin(), from, new SavePhotosCallback());

    }
    
    @Override
    public boolean hasChanges() {
        RoomDraft2 room = roomCreation.getRoom();
        return room.hasEnoughPhotos() 
            && room.hasValidTitle()
            && room.hasValidDescription()
            && !room.isEnabled();
    }

    /**
     * Reports the upload outcome to the view, and only while it is ready.
     */
    private class SavePhotosCallback extends CompletableObserverBase {

        @Override
        public void onError(Throwable e) {
            if (isViewReady()) {
                getView().showSaveFailure();
                getView().hideSaving();
                getView().hideVideo();
                getView().showSaveError();
            }
        }

        @Override
        public void onComplete() {
            if (isViewReady()) {
                getView().showSaving();
                getView().hideSaving();
                getView().showSaveOk();
            }
        }
    }

    /**
     * Completion of the room fetch started in loadPhotoDetails. Errors are mapped through
     * ErrorHandler and passed to the view.
     */
    private class UploadErrorCallback extends CompletableObserverBase {
        @Override
        public void onComplete() {
            if (isViewReady()) {
                getView().showSaveSuccess();
                getView().hideVideo();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (isViewReady()) {
                ErrorMvp error = errorMapper.mapError(e);
                getView().attachPresenter(error);
            }
        }
    }

    /**
     * Result of the capability check. With access granted, the draft's tag state picks one of
     * three view updates before the success state is shown; without access, an upload error is
     * shown.
     */
    class PhotoUploadCallback extends SingleObserverBase<CapabilityInfo> {

        @Override
        public void onSuccess(CapabilityInfo info) {
            if (info.isAccessGranted()) {
                Optional<Video> printTag = roomCreation.getRoom().getTags();
                // A present tag whose status is ready is shown in detail. A present tag that is
                // not ready shows the saved state, and no tag hides the video area.
                if (printTag.isPresent() && printTag.value().getStatus().isReady()) {
                    getView().showPhotoDetail(printTag.value());
                } else if (printTag.isPresent() && !printTag.value().getStatus().isReady()) {
                    getView().showSaveOk();
                } else {
                    getView().hideVideo();
                }
                getView().showUploadSuccess();
            } else {
                getView().showUploadError();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (isViewReady()) {
                getView().showUploadError();
            }
        }
    }
}
