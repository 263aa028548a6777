/*
 * Bottom sheet showing who a room is rented to, with a link to the booking summary. newInstance
 * stores the room in the arguments. onViewCreated binds the views and hands this view and the room
 * to the presenter, which then calls back to set the title, user image and name-with-age and to
 * show or hide the summary button. Taps on the user block and on the summary button are forwarded
 * to the presenter. Like the room actions sheet, it opens expanded on a transparent container.
 */
package com.evdara.presentation.myrooms;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.evdara.model.Room;
import com.evdara.model.RoomList;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.ui.image.ImageLoader;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import javax.inject.Inject;

public class MyRoomRentalFragment extends BottomSheetDialogFragment implements MyRoomRentalDetailView {

    private static final String ARG_ROOM = MyRoomRentalFragment.class.getSimpleName().concat(".EXTRA_ROOM");

    // UI
    @BindView(R.id.text_room_title) TextView roomTitleText;
    @BindView(R.id.image_user) CircleImageView userImage;
    @BindView(R.id.text_user_name_age) TextView userNameAgeText;
    @BindView(R.id.button_view_booking_summary) TextView viewBookingSummaryButton;

    /**
     * Injected in onAttach; it receives bind and the two click events.
     */
    @Inject MyRoomRentalView presenter;

    @Inject ScreenNavigator navigator;

    private Unbinder unbinder;

    /**
     * Fragments are recreated through this constructor, so the room has to come from the arguments
     * set in newInstance.
     */
    public MyRoomRentalFragment() {
        // Required empty public constructor
    }

    public static MyRoomRentalFragment newInstance(Room room) {
        MyRoomRentalFragment fragment = new MyRoomRentalFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_ROOM, room);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Shows only when not already visible, so a second call doesn't start another show.
     */
    public void showIfHidden(FragmentManager fragmentManager) {
        if (!this.isVisible()) {
            super.show(fragmentManager, this.getTag());
        }
    }

    private BottomSheetDialog setupBottomSheet(BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.setOnShowListener(di -> expandBottomSheet(bottomSheetDialog, di));
        return bottomSheetDialog;
    }

    /**
     * Runs from the show listener, once the Material container exists. The transparent background
     * lets the layout draw its own, and the expanded state skips the peek height.
     */
    private void expandBottomSheet(BottomSheetDialog bottomSheet, DialogInterface di) {
        FrameLayout bottomSheetForegroundView = bottomSheet.findViewById(R.id.design_bottom_sheet);
        if (bottomSheetForegroundView != null) {
            bottomSheetForegroundView.setBackgroundColor(ContextCompat.getColor(getViewContext(), R.color.transparent));
            BottomSheetBehavior.from(bottomSheetForegroundView).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return setupBottomSheet((BottomSheetDialog) super.onCreateDialog(savedInstanceState));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_room_rental, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before presenter.bind, so every setter the presenter calls finds its view.
        unbinder = ButterKnife.bind(this, view);
        Room room = (Room) getArguments().getSerializable(ARG_ROOM);
        presenter.bind(this, room);
    }

    @Override
    public void onDestroyView() {
        // Must pair with the bind in onViewCreated, because a second unbind throws.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The host activity is cast to MainActivity without a check, so this sheet can only be
     * attached to it. Injection precedes super.onAttach, so presenter and navigator are set before
     * later lifecycle steps.
     */
    @Override
    public void onAttach(Context context) {
        ((MainActivity) getActivity()).getMyRoomsComponent().inject(this);
        super.onAttach(context);
    }

    /**
     * The whole user block, not a separate button, opens the profile.
     */
    @OnClick(R.id.layout_user_data)
    void onViewProfileButtonClick() {
        presenter.onUserDetailClick();
    }

    @OnClick(R.id.button_view_booking_summary)
    void onViewBookingSummaryButtonClick() {
        presenter.onBookingClick();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void close() {
        // Plain dismiss commits normally, so close should be called before the host's state is
        // saved.
        dismiss();
    }

    @Override
    public void setRoomTitle(String roomName) {
        roomTitleText.setText(roomName);
    }

    @Override
    public void loadUserImage(RoomList roomList) {
        ImageLoader.INSTANCE.loadWithoutCrop(roomList.first().firstName(),
                                               userImage,
                                               R.drawable.ic_placeholder_profile_round);
    }

    @Override
    public void setUserNameAge(String userNameAge) {
        userNameAgeText.setText(userNameAge);
    }

    @Override
    public void showBookingSummaryButton() {
        // The presenter decides whether the summary button shows, by calling show or hide.
        viewBookingSummaryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBookingSummaryButton() {
        viewBookingSummaryButton.setVisibility(View.GONE);
    }

    // BaseView: the sheet shows a loaded rental only; it has no loading, error or empty state.
    @Override
    public void showLoading() {
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showEmptyState() {
    }
}
