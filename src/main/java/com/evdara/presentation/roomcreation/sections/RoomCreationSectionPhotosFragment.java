/*
 * Runs the room-creation section where a host edits the room name and description, manages photos,
 * adds a video and marks interest in professional photos. Text edits, picture changes, the
 * checkbox, picker results and permission results go to the injected PhotosSectionPresenter. The
 * presenter answers through the PhotosSectionView methods, which update counters, snackbars, the
 * pictures manager and the VideoUploadView. The presenter is attached in onViewCreated and
 * detached in onDestroyView. The permissionFlowActive flag, set by showPhotoWarning and cleared by
 * hidePhotoGuide, decides whether a permission result goes to the presenter or to
 * picturesManagerView.
 */
package com.evdara.presentation.roomcreation.sections;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.evdara.common.utils.BannerView;
import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.ErrorDialogPresenter;
import com.evdara.common.utils.ActivityResultHandler;
import com.evdara.common.utils.ImageSourceDialog;
import com.evdara.common.utils.PhotoPickerBridge;
import com.evdara.common.utils.TipPhotosDialog;
import com.evdara.common.utils.media.MediaPicker;
import com.evdara.common.utils.media.ResultListener;
import com.evdara.core.fragment.StringExtensions;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.RoomComponent;
import com.evdara.model.Video;
import com.evdara.presentation.ErrorMvp;
import com.evdara.presentation.base.CoreFragment;
import com.evdara.presentation.common.VideoUploadView;
import com.evdara.presentation.factory.PermissionResult;
import com.evdara.presentation.factory.PermissionResults;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.extensions.DimensionUtilsKt;
import com.evdara.common.utils.ViewUtils;
import com.evdara.presentation.picturemanagerview.Picture;
import com.evdara.presentation.picturemanagerview.PictureManagerPresenter;
import com.evdara.presentation.picturemanagerview.PicturesManagerView;
import com.google.android.material.snackbar.Snackbar;

import es.inmovens.badi.R;

import java.util.List;

import javax.inject.Inject;

public class RoomCreationSectionPhotosFragment extends CoreFragment implements PhotosSectionView {

    @BindView(R.id.view_root) ScrollView rootView;
    @BindView(R.id.view_pictures_manager) PicturesManagerView picturesManagerView;
    @BindView(R.id.text_video_upload_title) TextView videoUploadTitle;
    @BindView(R.id.view_video_upload) VideoUploadView videoUploadView;
    @BindView(R.id.edit_text_room_name) EditText roomNameEditText;
    @BindView(R.id.text_room_name_characters_remaining) TextView roomNameCharactersRemainingText;
    @BindView(R.id.edit_text_room_description) EditText roomDescriptionEditText;
    @BindView(R.id.text_room_description_characters_remaining) TextView roomDescriptionCharactersRemainingText;
    @BindView(R.id.view_banner_tip_photos) BannerView bannerTipPhotosView;
    @BindView(R.id.professional_photos_layout) LinearLayout professionalPhotosLayout;
    @BindView(R.id.text_benefit_first) TextView benefitFirstTextView;
    @BindView(R.id.text_benefit_second) TextView benefitSecondTextView;
    @BindView(R.id.text_benefit_third) TextView benefitThirdTextView;
    @BindView(R.id.checkbox_professional_photos_interest) CheckBox proPhotosInterestCheckBox;
    @BindView(R.id.view_progress) View badiProgressView;
    @BindView(R.id.text_video_upload_description) TextView videoUploadDescriptionTextView;

    @Inject PhotosSectionPresenter presenter;

    @Inject PictureManagerPresenter picturesManagerConfig;
    @Inject ImageSourceDialog pictureLoader;
    @Inject ActivityResultHandler pictureFileStore;
    @Inject PhotoPickerBridge pictureCameraHelper;
    @Inject MediaPicker mediaPickerHelper;
    @Inject TipPhotosDialog tipPhotosDialog;

    @Inject ErrorDialogPresenter errorNotifier;
    @Inject PermissionResultsParser permissionResultMapper;

    /**
     * While true, onRequestPermissionsResult passes grant results to the presenter's upload flow.
     * While false, they go to picturesManagerView together with the request code.
     */
    private boolean permissionFlowActive = false;

    public static RoomCreationSectionPhotosFragment newInstance() {
        return new RoomCreationSectionPhotosFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout. fragment_room_creation_section_photos;
    }

    @Override
    protected ComponentBase provideDefaultComponent() {
        // injectComponent casts getComponent() to RoomComponent, so the component supplied here
        // must be of that type or the cast throws ClassCastException.
        return getComponent(RoomComponent.class);
    }

    @Override
    protected void injectComponent() {
        ((RoomComponent) getComponent()).injectRoomPhotos(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with detachView in onDestroyView, which keeps presenter callbacks within the span
        // in which the bound views exist.
        presenter.attachView(this);
        videoUploadView.setListener(new VideoUploadView.VideoUploadListener() {
            @Override
            public void onRemoveClicked() {
                // Removing the video does not clear the view here; it asks the presenter to reload
                // the photo details, and the presenter redraws the upload view.
                presenter.loadPhotoDetails();
            }

            @Override
            public void onRetryClicked() {
                presenter.onRetry();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the pictures manager and the media picker receive every result along with its
        // request code; this method does no filtering by code itself.
        picturesManagerView.onActivityResult(getActivity(), requestCode, resultCode, data);

        mediaPickerHelper.onActivityResult(getActivity(), requestCode, resultCode, data, new ResultListener() {
            @Override
            public void onVideoPicked(String path) {
                // The picked video's file path becomes the argument of presenter.onSavePhotos.
                presenter.onSavePhotos(path);
            }

            // Pick errors are shown to the user with the video upload error dialog.
            @Override
            public void onPickError(Exception error) {
                showSaveError();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView(), so the presenter is detached before the base class
        // teardown starts.
        presenter.detachView();


        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissionFlowActive){
            // This branch keeps only grantResults; the permission names and the request code are
            // not passed on.
            PermissionResult permissionResult = new PermissionResult(grantResults);
            presenter.onUploadResult(permissionResult);
        } else {
            // Permission names and grants are mapped together, and requestCode tells the pictures
            // manager which of its pending requests this result answers.
            PermissionResults permissionResults = permissionResultMapper.toPermissionResults(permissions, grantResults);
            picturesManagerView.updatePicture(requestCode, permissionResults);
        }
    }

    @Override
    public void attachPresenter(ErrorMvp errorPresenter) {
        errorNotifier.showIfChanged(getContext(), errorPresenter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before injection has filled presenter; the null check skips
        // the presenter call in that case.
        if (presenter != null) {
            presenter.onVisibilityChanged(isVisibleToUser);
        }
    }

    @OnTextChanged(value = R.id.edit_text_room_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onRoomNameTextChange(Editable editable) {
        // AFTER_TEXT_CHANGED also fires for setText in showRoomName, so the presenter sees
        // programmatic updates as well as typing.
        presenter.onNameChanged(editable.toString());
    }

    @OnTextChanged(value = R.id.edit_text_room_description, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onRoomDescriptionTextChange(Editable editable) {
        presenter.onDescriptionChanged(editable.toString());
    }

    @Override
    public void showTips() {
        tipPhotosDialog.show(getChildFragmentManager());
    }

    private void onTipPhotosClicked() {
        // A banner tap goes through the presenter; the dialog itself opens in showTips when the
        // presenter calls it.
        presenter.showPhotoTips();
    }

    @Override
    public void showRoomName(String roomName) {
        roomNameEditText.setText(roomName);
    }

    @Override
    public void hidePhotoTitle() {
        // Despite the photo-related names, hidePhotoTitle and showPhotoCountLimit write to the
        // room-name counter, and hidePhotoCount and showPhotoCount write to the description
        // counter.
        roomNameCharactersRemainingText.setText(getString(R.string.ten_characters_minimum));
    }

    @Override
    public void showPhotoCountLimit(int count) {
        setCharactersRemaining(roomNameCharactersRemainingText, count);
    }

    @Override
    public void showPhotoCount(int count) {
        setCharactersRemaining(roomDescriptionCharactersRemainingText, count);
    }

    @Override
    public void showRoomTitle(String roomTitle) {
        roomDescriptionEditText.setText(roomTitle);
    }

    @Override
    public void hidePhotoCount() {
        roomDescriptionCharactersRemainingText.setText(getString(R.string.twenty_characters_minimum));
    }

    @Override
    public void setPhotoLimits(int minimum, int limit) {
        // Requires the fragment to be attached, because getActivity() is dereferenced. The view is
        // searched for by id across the activity's whole window, not inside this fragment's
        // layout.
        View rootLayout = getActivity().getWindow().getDecorView().getRootView().findViewById(R.id.root_layout);
        // Wires the injected helpers into picturesManagerView on each call. For example,
        // setPhotoLimits(3, 10) leads to a silent limit of 10 and a minimum of 3 pictures.
        picturesManagerView.initialize(picturesManagerConfig, pictureLoader, pictureFileStore, pictureCameraHelper, rootLayout);
        picturesManagerView.setSilentLimitOfPictures(limit);
        picturesManagerView.setMinimumNumberOfPictures(minimum);
        picturesManagerView.setFragment(this);
        picturesManagerView.setOnPicturesModified(this::onPicturesModified);
    }

    private void onProInterestChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setHasPhotos(isChecked);
    }

    private void onPicturesModified(List<Picture> pictures) {
        // Sends the whole current list, together with whether the manager still accepts more
        // pictures, instead of a single change.
        presenter.setPhotos(pictures, picturesManagerView.canAddMorePictures());
    }

    @Override
    public void showAddButton() {
        // showAddButton and hideAddButton only recolour the description counter, red here and
        // medium grey in hideAddButton; they do not touch any button.
        roomDescriptionCharactersRemainingText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
    }

    @Override
    public void hideAddButton() {
        roomDescriptionCharactersRemainingText.setTextColor(ContextCompat.getColor(getContext(), R.color.medium_grey));
    }

    @Override
    public void showEmptyState() {
        // The snackbar stays until it is dismissed. Its action runs requestStoragePermission,
        // which does nothing but call presenter.resetPhotos.
        Snackbar.make(rootView, R.string.permission_storage_rationale, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.allow_access, this::requestStoragePermission)
                .setActionTextColor(ContextCompat.getColor(getActivity(), R.color.green))
                .show();

    }

    private void requestStoragePermission(View v) {
        presenter.resetPhotos();
    }

    @Override
    public void hideVideo() {
        // Each video method here is a one-line forward to VideoUploadView, and its name differs
        // from the state it sets. For example, hideVideo hides the empty state, showSaving shows
        // it, and hideSaving shows the uploading state.
        videoUploadView.hideEmptyState();
    }

    @Override
    public void showPhotoDetail(Video video) {
        videoUploadView.setVideo(video);
    }

    @Override
    public void showUploadSuccess() {
        // showUploadSuccess and showUploadError toggle the title, description and upload view as
        // one group, so all three are always shown or hidden together.
        ViewUtils.show(videoUploadTitle);
        ViewUtils.show(videoUploadDescriptionTextView);
        ViewUtils.show(videoUploadView);
    }

    @Override
    public void showUploadError() {
        ViewUtils.hide(videoUploadTitle);
        ViewUtils.hide(videoUploadDescriptionTextView);
        ViewUtils.hide(videoUploadView);
    }

    @Override
    public void showSaving() {
        videoUploadView.showEmptyState();
    }

    @Override
    public void showPhotos(List<Picture> pictures) {
        picturesManagerView.setPictures(pictures);
    }

    @Override
    public void showSaveSuccess() {
        videoUploadView.showUploadedState();
    }

    @Override
    public void showSaveOk() {
        videoUploadView.hideProcessingState();
    }

    @Override
    public void hideSaving() {
        videoUploadView.showUploadingState();
    }

    @Override
    public void showSaveError() {
        // Also used for picker errors from onActivityResult, so both save failures and pick
        // failures produce this same dialog.
        DialogHelper.showOkDialog(getContext(),
                getContext().getString(R.string.error_warning),
                getContext().getString(R.string.video_upload_error_message))
                .show();
    }

    @Override
    public void showSaveFailure() {
        videoUploadView.showProcessingState();
    }

    @Override
    public void hideSaveProgress() {
        videoUploadView.hideUploadingState();
    }

    @Override
    public void showNoPhotoError() {
        // An indefinite snackbar whose action opens this app's system settings page through
        // openAppSettings.
        Snackbar.make(rootView, R.string.permission_storage_settings, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.open_settings, this::openAppSettings)
                .setActionTextColor(ContextCompat.getColor(getActivity(), R.color.green))
                .show();
    }

    private void openAppSettings(View v) {
        DimensionUtilsKt.openAppSettings(getContext());
    }

    @Override
    public void showPhotoForm() {
        // The tip banner's click reaches the presenter only after the presenter has called this
        // method.
        bannerTipPhotosView.setListener(this::onTipPhotosClicked);
    }

    @Override
    public void showPhotoWarning() {
        permissionFlowActive = true;
    }

    @Override
    public void hidePhotoGuide() {
        permissionFlowActive = false;
    }

    @Override
    public void showPhotoGuide() {
        // Starts the picker from this fragment, so its result comes back through onActivityResult
        // above.
        mediaPickerHelper.launchPicker(this);
    }

    @Override
    public void setProfessionalPhotos(Boolean interested){
        // Each benefit line is a bold prefix followed by normal text, built by
        // StringExtensions.boldPrefix from two string resources.
        SpannableStringBuilder firstBenefitString = StringExtensions.boldPrefix(
                getString(R.string.photos_verification_detail_first_bold),
                getString(R.string.photos_verification_detail_first_normal)
        );
        benefitFirstTextView.setText(firstBenefitString);
        SpannableStringBuilder secondBenefitString = StringExtensions.boldPrefix(
                getString(R.string.photos_verification_detail_second_bold),
                getString(R.string.photos_verification_detail_second_normal)
        );
        benefitSecondTextView.setText(secondBenefitString);
        SpannableStringBuilder thirdBenefitString = StringExtensions.boldPrefix(
                getString(R.string.photos_verification_detail_third_bold),
                getString(R.string.photos_verification_detail_third_normal)
        );
        benefitThirdTextView.setText(thirdBenefitString);
        // On the first call, setChecked runs before any listener exists, so restoring the saved
        // value does not fire onProInterestChanged and echo it back to the presenter.
        proPhotosInterestCheckBox.setChecked(interested);
        proPhotosInterestCheckBox.setOnCheckedChangeListener(this::onProInterestChanged);
        // The professional-photos block becomes visible only once the presenter supplies the
        // interest value.
        ViewUtils.show(professionalPhotosLayout);
    }

    private void setCharactersRemaining(TextView textView, int remaining) {
        // The count selects the plural form and is also formatted into the text. Under English
        // rules, 1 selects the "one" form and 5 the "other" form.
        String caracters = getContext().getResources().getQuantityString(R.plurals.room_creation_photos_characters_remaining, remaining,
                remaining);

        textView.setText(caracters);
    }

    // ViewCallbacks: the host activity shows the progress of the whole flow, so this section has
    // no loading state of its own.
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
