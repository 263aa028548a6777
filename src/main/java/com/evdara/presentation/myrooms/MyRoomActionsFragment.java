/*
 * Bottom-sheet menu of actions for one of the user's rooms, driven by a presenter through a view
 * contract. The room and a legacy-mode flag travel in the fragment arguments. onViewCreated binds
 * the views, attaches itself to the presenter and hands it both values; the presenter then calls
 * back to set the title, image and address and to show, enable or disable buttons. Button clicks
 * and dialog choices are forwarded to presenter methods, and results from opened screens return
 * through onActivityResult. Dependencies are injected in onAttach, before any of this runs.
 */
package com.evdara.presentation.myrooms;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.RoomShareHelper;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.RoomComponent;
import com.evdara.model.Room;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.room.PublishWarningDialog;
import com.evdara.presentation.roomcreation.presenter.PreviewDialog;
import com.evdara.presentation.roomcreation.view.ShareRoomDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdara.ui.image.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import javax.inject.Inject;

import kotlin.Unit;

public class MyRoomActionsFragment extends BottomSheetDialogFragment implements MyRoomActionsView {

    /**
     * Argument keys are prefixed with the class's simple name, which keeps them apart from keys
     * other classes put in a bundle.
     */
    private static final String ARG_ROOM = MyRoomActionsFragment.class.getSimpleName().concat(".EXTRA_ROOM");
    private static final String ARG_USE_LEGACY_ACTIONS_BY_STATUS =
            MyRoomActionsFragment.class.getSimpleName()
                    .concat(".EXTRA_USE_LEGACY_ACTIONS_BY_STATUS");

    //UI
    @BindView(R.id.text_room_title) TextView roomTitleText;
    @BindView(R.id.image_room) CircleImageView roomImage;
    @BindView(R.id.text_room_address) TextView roomAddressText;
    @BindView(R.id.button_mark_as_rented) TextView markAsRentedButton;
    @BindView(R.id.button_publish) TextView publishButton;
    @BindView(R.id.button_unpublish) TextView unpublishButton;
    @BindView(R.id.button_edit) TextView editButton;
    @BindView(R.id.button_share) TextView shareButton;
    @BindView(R.id.button_delete) TextView deleteButton;
    @BindView(R.id.button_see_booking_activity) TextView seeBookingActivityButton;
    @BindView(R.id.view_progress) View progressView;


    /**
     * Injected in onAttach, either from the main activity's my-rooms component or from a host
     * whose component is a RoomComponent.
     */
    @Inject
    MyRoomsPresenterContract presenter;

    @Inject
    ScreenNavigator navigator;

    /**
     * roomDialogs shows the publish warning, unpostDialogs shows the dialog in showDialog, and
     * rentalDialogs shows the preview in showRentalDialog.
     */
    @Inject
    PublishWarningDialog roomDialogs;
    @Inject
    ShareRoomDialog unpostDialogs;
    @Inject
    PreviewDialog rentalDialogs;

    /**
     * Set in onViewCreated and released in onDestroyView. Unbinding twice throws, so each bind
     * must be matched by exactly one unbind.
     */
    private Unbinder unbinder;

    /**
     * The two factories differ only in the legacy flag, which onViewCreated passes to the
     * presenter together with the room.
     */
    public static MyRoomActionsFragment newInstance(Room roomTab) {
        return createFragment(roomTab, false);
    }

    public static MyRoomActionsFragment newLegacyInstance(Room roomTab) {
        return createFragment(roomTab, true);
    }

    private static MyRoomActionsFragment createFragment(
            Room roomTab,
            Boolean useLegacyActionsByStatus
    ) {
        MyRoomActionsFragment fragment = new MyRoomActionsFragment();
        Bundle arguments = new Bundle();

        arguments.putSerializable(ARG_ROOM, roomTab);
        // Stored as a Boolean object but read back with getBoolean, which returns false if the key
        // is missing.
        arguments.putSerializable(ARG_USE_LEGACY_ACTIONS_BY_STATUS, useLegacyActionsByStatus);

        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Skips show when the sheet is already on screen, so repeated calls don't start a second show.
     * getTag is null before the first show.
     */
    public void showIfHidden(FragmentManager fragmentManager) {
        if (!this.isVisible()) {
            super.show(fragmentManager, this.getTag());
        }
    }

    private BottomSheetDialog setupBottomSheet(BottomSheetDialog bottomSheetDialog) {
        // The sheet's container view exists only once the dialog is shown, so expansion waits for
        // the show callback.
        bottomSheetDialog.setOnShowListener(di -> expandBottomSheet(bottomSheetDialog, di));
        return bottomSheetDialog;
    }

    private void expandBottomSheet(BottomSheetDialog bottomSheet, DialogInterface di) {
        // design_bottom_sheet is the Material container for the sheet content. Its background is
        // made transparent so the layout's own background shows. Its state is forced to expanded
        // so the whole menu opens instead of stopping at the peek height.
        FrameLayout bottomSheetForegroundView = bottomSheet.findViewById(R.id.design_bottom_sheet);
        if (bottomSheetForegroundView != null) {
            bottomSheetForegroundView.setBackgroundColor(ContextCompat.getColor(getViewContext(),
                    R.color.transparent));
            BottomSheetBehavior.from(bottomSheetForegroundView).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment creates a BottomSheetDialog, so this cast holds.
        return setupBottomSheet((BottomSheetDialog) super.onCreateDialog(savedInstanceState));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_room_actions, container, false);
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears every bound view field and click listener while the view
        // still exists.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first because the presenter receives this view right after, and every view
        // setter here uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        Room room = (Room) getArguments().getSerializable(ARG_ROOM);
        Boolean useLegacyActionsByStatus =
                getArguments().getBoolean(ARG_USE_LEGACY_ACTIONS_BY_STATUS);
        presenter.attachView(this);
        presenter.onRoomUpdated(room, useLegacyActionsByStatus);
    }

    // Marking as rented opens the room's rented-to screen (onRoomCardClick, navigateToResult).
    @OnClick(R.id.button_mark_as_rented)
    void onMarkAsRentedButtonClick() {
        presenter.onRoomCardClick();
    }

    /**
     * Each button handler only forwards to one presenter method; the presenter decides what
     * follows.
     */
    @OnClick(R.id.button_publish)
    void onPublishButtonClick() {
        presenter.onRoomOpened();
    }

    @OnClick(R.id.button_unpublish)
    void onUnpublishButtonClick() {
        presenter.onCloseRequested();
    }

    // Editing loads the room and opens its edit form (onRefresh, RoomRefreshCallback).
    @OnClick(R.id.button_edit)
    void onEditButtonClick() {
        presenter.onRefresh();
    }

    @OnClick(R.id.button_share)
    void onShareButtonClick() {
        presenter.onPhotosRequested();
    }

    @OnClick(R.id.button_delete)
    void onDeleteButtonClick() {
        presenter.onStatusChecked();
    }

    @OnClick(R.id.button_see_booking_activity)
    void onSeeBookingActivityButtonClick() {
        presenter.onRoomArchived();
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        // Errors are not shown by this view.
    }

    @Override
    public void close() {
        // Allows state loss, so a presenter callback that arrives after the host saved its state
        // dismisses the sheet instead of throwing IllegalStateException.
        dismissAllowingStateLoss();
    }

    @Override
    public void setRoomTitle(String title) {
        roomTitleText.setText(title);
    }

    @Override
    public void loadRoomImage(String roomImage) {
        ImageLoader.INSTANCE
                .loadWithoutCrop(roomImage, this.roomImage, R.drawable.ic_placeholder_profile_round);
    }

    @Override
    public void setRoomAddress(String roomAddress) {
        roomAddressText.setText(roomAddress);
    }

    @Override
    public void disableAllButtons() {
        // Disabling greys the text with medium_grey as well as clearing the enabled flag, so the
        // look matches the state. enableAllButtons restores dark_grey.
        disableButton(markAsRentedButton);
        disableButton(publishButton);
        disableButton(unpublishButton);
        disableButton(editButton);
        disableButton(shareButton);
        disableButton(deleteButton);
        disableButton(seeBookingActivityButton);
    }

    @Override
    public void enableAllButtons() {
        enableButton(markAsRentedButton);
        enableButton(publishButton);
        enableButton(unpublishButton);
        enableButton(editButton);
        enableButton(shareButton);
        enableButton(deleteButton);
        enableButton(seeBookingActivityButton);
    }

    @Override
    public boolean isReady() {
        // True only while the fragment is attached and not being removed, so the presenter can
        // tell whether view calls still make sense.
        return isAdded() && !isRemoving();
    }

    @Override
    public Context getViewContext() {
        return this.getContext();
    }

    @Override
    public void showMarkAsRentedButton() {
        // The show methods only ever set VISIBLE. Nothing in this class hides a button again, so
        // the visible buttons are whichever ones the presenter asked for since the view was
        // created.
        markAsRentedButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPublishButton() {
        publishButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnpublishButton() {
        unpublishButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEditButton() {
        editButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShareButton() {
        shareButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeleteButton() {
        deleteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSeeBookingActivityButton() {
        seeBookingActivityButton.setVisibility(View.VISIBLE);
    }

    private void setButtonState(TextView button, boolean enabled, int colorId) {
        button.setEnabled(enabled);
        // getContext is null once the fragment is detached, so this must run while it is attached.
        button.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    private void disableButton(TextView button) {
        setButtonState(button, false, R.color.medium_grey);
    }

    private void enableButton(TextView button) {
        setButtonState(button, true, R.color.dark_grey);
    }

    @Override
    public void showToast(int message) {
        // Passes the message id and the host activity to RoomShareHelper.shareMyRoom rather than
        // showing a toast directly.
        RoomShareHelper.shareMyRoom(getActivity(), message);
    }

    @Override
    public void openRoom(Room room) {
        // openRoom and openRoomDetail both go to room creation, passing this fragment as the
        // caller.
        navigator.openRoomCreationWithRoom(this, room);
    }

    @Override
    public void openRoomDetail(Room room) {
        navigator.openRoomCreationForScreen(this, room);
    }



    @Override
    public void showDeleteDialog() {
        // Three choices: the first makes the same presenter call as the mark-as-rented button, the
        // second asks the presenter to delete, and cancel has no callback.
        DialogHelper.showThreeButtonDialog(getActivity(),
                                    getString(R.string.dialog_confirmation_title),
                                    getString(R.string.dialog_my_room_delete_text),
                                    getString(R.string.dialog_my_room_option_rent),
                                    getString(R.string.dialog_my_room_option_delete),
                                    getString(R.string.dialog_cancel),
                                    new DialogHelper.TwoChoiceListener() {
                                        @Override
                                        public void onPositive() {
                                            presenter.onRoomCardClick();
                                        }

                                        @Override
                                        public void onNegative() {
                                            presenter.onDeleteRequested();
                                        }
                                    })
                .show();
    }

    @Override
    public void showRentedDeleteDialog() {
        // Only "yes" has a callback, routed through onDeleteConfirmed to the same delete request
        // as the three-button dialog. No callback is given for "no".
        DialogHelper.showTwoButtonDialog(getActivity(),
                                     getString(R.string.dialog_confirmation_title),
                                     getString(R.string.dialog_my_room_delete_room_rented_text),
                                     getString(R.string.dialog_yes),
                                     getString(R.string.dialog_no),
                                     () -> onDeleteConfirmed())
                .show();

    }

    private void onDeleteConfirmed() {
        presenter.onDeleteRequested();
    }

    @Override
    public void showUnpostDialog() {

        // Same three-button pattern as showDeleteDialog, and the first choice again forwards to
        // onRoomCardClick.
        DialogHelper.showThreeButtonDialog(getActivity(),
                                    getString(R.string.dialog_confirmation_title),
                                    getString(R.string.dialog_my_room_un_post_text),
                                    getString(R.string.dialog_my_room_option_rent),
                                    getString(R.string.dialog_my_room_option_hide),
                                    getString(R.string.dialog_cancel),
                                    new DialogHelper.TwoChoiceListener() {
                                        @Override
                                        public void onPositive() {
                                            presenter.onRoomCardClick();
                                        }

                                        // Hiding unpublishes the room (onEditRequested, RoomWatchCallback).
                                        @Override
                                        public void onNegative() {
                                            presenter.onEditRequested();
                                        }
                                    })
                .show();
    }


    @Override
    public void showDialog() {
        // Both callback objects wrap this fragment. requireActivity throws if the fragment is
        // detached, so this must run while it is attached.
        MyRoomActionsSharePrimaryLambda primaryCallback = new MyRoomActionsSharePrimaryLambda(this);
        MyRoomActionsShareSecondaryLambda secondaryCallback = new MyRoomActionsShareSecondaryLambda(this);
        unpostDialogs.showDialog(requireActivity().getSupportFragmentManager(),
                                 primaryCallback,
                                 secondaryCallback);
    }

    @Override
    public void showEditNotPermittedDialog() {
        DialogHelper.showOkDialog(getContext(),
                                  getString(R.string.dialog_edit_room_not_permitted_title),
                                  getString(R.string.dialog_edit_room_not_permitted_text))
                .show();
    }

    @Override
    public void showPublishWarningDialog() {
        roomDialogs.showPublishWarning(requireContext(),
                                       new MyRoomActionsPublishWarningLambda(this));
    }

    @Override
    public void showRentalDialog(Room room) {
        MyRoomActionsPreviewPrimaryLambda primaryCallback = new MyRoomActionsPreviewPrimaryLambda(this);
        MyRoomActionsPreviewSecondaryLambda secondaryCallback = new MyRoomActionsPreviewSecondaryLambda(this);
        // The preview gets only the room id, a null third argument and two callbacks wrapping this
        // fragment.
        rentalDialogs.showPreview(requireActivity().getSupportFragmentManager(),
                                  room.getId(),
                                  null,
                                  primaryCallback,
                                  secondaryCallback);
    }

    @Override
    public void navigateTo(int requestCode) {
        // navigateTo opens the rented-to list and navigateToResult opens a single rented-to
        // screen. Both pass the request code, which comes back to the presenter through
        // onActivityResult.
        navigator.openMyRoomRentedToList(this, requestCode);
    }

    @Override
    public void navigateToResult(int requestCode) {
        navigator.openMyRoomRentedTo(this, requestCode);
    }

    /**
     * Injection runs before setListener and before super.onAttach, because presenter is an
     * injected field. The main activity injects through its my-rooms component; any other
     * ComponentProvider host injects only when its component is a RoomComponent. The listener is
     * the parent fragment if it implements RoomStateListener, otherwise the activity if it does;
     * if neither does, no listener is set.
     */
    @Override
    public void onAttach(Context context) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getMyRoomsComponent().inject(this);
        } else if (getActivity() instanceof ComponentProvider) {
            Object containerComponent = ((ComponentProvider) getActivity()).component();
            if (containerComponent instanceof RoomComponent) {
                ((RoomComponent) containerComponent).injectMyRoomActions(this);
            }
        }

        if (getParentFragment() instanceof RoomStateListener) {
            presenter.setListener((RoomStateListener) getParentFragment());
        } else if (getActivity() instanceof RoomStateListener) {
            presenter.setListener((RoomStateListener) getActivity());
        }
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Example: null data gives hasData false and both flags false. Data whose
        // extra_was_room_deleted is true gives wasRoomDeleted true. Missing extras default to
        // false.
        boolean hasData = data != null;
        boolean wasRoomDeleted = false;
        boolean wasRentedThroughBadi = false;
        if (hasData) {
            wasRoomDeleted = data.getBooleanExtra("extra_was_room_deleted", false);
            wasRentedThroughBadi = data.getBooleanExtra("extra_rented_not_through_badi", false);
        }
        // -1 is Activity.RESULT_OK
        presenter.onActivityResultHandled(requestCode,
                     resultCode,
                     -1, hasData, wasRoomDeleted, wasRentedThroughBadi);
    }

    /**
     * These Unit-returning methods are public so they can be called from outside the class. Each
     * delegates to a private helper that makes a single presenter call, and all of them return
     * null.
     */
    public Unit onPreviewPrimaryConfirmed() {
        confirmPreviewPrimary();
        return null;
    }

    public Unit onPreviewSecondaryConfirmed() {
        confirmPreviewSecondary();
        return null;
    }

    private Unit confirmPreviewPrimary() {
        presenter.onResumeLoad();
        return null;
    }

    private Unit confirmPreviewSecondary() {
        presenter.onRefreshDone();
        return null;
    }

    public Unit onPublishWarningConfirmed() {
        confirmPublishWarning();
        return null;
    }

    private Unit confirmPublishWarning() {
        presenter.onForceRefresh();
        return null;
    }

    public Unit onShareDialogPrimaryConfirmed() {
        confirmShareDialogPrimary();
        return null;
    }


    private Unit confirmShareDialogPrimary() {
        presenter.onRoomDeleted();
        return null;
    }


    public Unit onShareDialogSecondaryConfirmed() {
        confirmShareDialogSecondary();
        return null;
    }

    private Unit confirmShareDialogSecondary() {
        presenter.onRoomClosed();
        return null;
    }

    // BaseView: the sheet shows its progress with showProgress and hideProgress, and has no empty
    // state.
    @Override
    public void showLoading() {
    }

    /**
     * Empty: nothing on the sheet reacts to a request starting.
     */
    @Override
    public void onRequestStarted() {
    }

    @Override
    public void showEmptyState() {
    }
}
