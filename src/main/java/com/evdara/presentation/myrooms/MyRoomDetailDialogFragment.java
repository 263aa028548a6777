/*
 * Shows a bottom sheet of room actions whose buttons depend on an integer room status, and reports
 * the chosen action to the host. newInstance stores the status in the arguments bundle, and
 * onViewCreated binds the views and passes that status to updateButtons, so the status survives
 * when the fragment is recreated. onAttach takes the listener from the parent fragment when there
 * is one and from the hosting context otherwise; onDetach clears it. Each click handler notifies
 * the listener if one is attached and then dismisses the sheet.
 */
package com.evdara.presentation.myrooms;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import es.inmovens.badi.R;

public class MyRoomDetailDialogFragment extends BottomSheetDialogFragment {

    /**
     * Bundle key for the status, written by newInstance and read back in onViewCreated.
     */
    private static final String ARG_ROOM_STATUS = "ARG_ROOM_STATUS";

    @BindView(R.id.button_bottom_sheet_hide)
    Button hideButton;
    @BindView(R.id.button_bottom_sheet_visible)
    Button visibleButton;
    @BindView(R.id.button_bottom_sheet_rented)
    Button rentButton;
    @BindView(R.id.separator_bottom_sheet)
    View separatorView;
    @BindView(R.id.button_bottom_sheet_delete)
    Button deleteButton;
    @BindView(R.id.button_bottom_sheet_edit)
    Button editButton;

    /**
     * Set in onAttach and cleared in onDetach, which is why every click handler checks it for null
     * before calling it.
     */
    private MyRoomDetailListener listener;
    /**
     * Returned by ButterKnife.bind in onViewCreated and released in onDestroyView; the bound view
     * fields are only valid between those two calls.
     */
    private Unbinder unbinder;

    /**
     * Use this factory rather than the constructor so the status travels in the arguments and is
     * restored when the system recreates the fragment.
     */
    public static MyRoomDetailDialogFragment newInstance(int roomStatus) {
        MyRoomDetailDialogFragment myRoomDetailDialogFragment = new MyRoomDetailDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ROOM_STATUS, roomStatus);
        myRoomDetailDialogFragment.setArguments(args);
        return myRoomDetailDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_room_detail_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding has to come first, because updateButtons works on the bound fields.
        unbinder = ButterKnife.bind(this, view);
        // A missing status reads as 0, which falls to the default branch and hides every toggled
        // view.
        updateButtons(getArguments().getInt(ARG_ROOM_STATUS, 0));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence, so that fragment must implement
        // MyRoomDetailListener; otherwise the host context must. A host that doesn't implement it
        // makes the cast throw ClassCastException.
        Fragment parentFragment = getParentFragment();
        if(parentFragment != null) {
            listener = (MyRoomDetailListener) parentFragment;
        } else {
            listener = (MyRoomDetailListener) context;
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    /**
     * For status 1, hide shows and visible is gone. For 2 and 4, visible shows with the grey or
     * normal published icon and hide is gone. Status 5 and any unlisted value hide all six views.
     * For example, status 4 shows visible with the published icon plus rented, separator, delete
     * and edit, and hides hide. The share button is never touched here, so it keeps its layout
     * visibility in every case.
     */
    private void updateButtons(int roomStatus) {
        switch (roomStatus) {
            case 1:
                visibleButton.setVisibility(View.GONE);
                hideButton.setVisibility(View.VISIBLE);
                rentButton.setVisibility(View.VISIBLE);
                separatorView.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.VISIBLE);
                break;
            case 4:
                visibleButton.setVisibility(View.VISIBLE);
                visibleButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_room_edit_published, 0, 0, 0);
                hideButton.setVisibility(View.GONE);
                rentButton.setVisibility(View.VISIBLE);
                separatorView.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                visibleButton.setVisibility(View.VISIBLE);
                visibleButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_room_edit_published_grey, 0, 0, 0);
                hideButton.setVisibility(View.GONE);
                rentButton.setVisibility(View.VISIBLE);
                separatorView.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.VISIBLE);
                break;
            case 5:
                visibleButton.setVisibility(View.GONE);
                hideButton.setVisibility(View.GONE);
                rentButton.setVisibility(View.GONE);
                separatorView.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                editButton.setVisibility(View.GONE);
                break;
            default:
                visibleButton.setVisibility(View.GONE);
                hideButton.setVisibility(View.GONE);
                rentButton.setVisibility(View.GONE);
                separatorView.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                editButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Releases ButterKnife's view references before the view hierarchy goes away, since the
        // fragment instance can outlive its view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.button_bottom_sheet_visible)
    public void onVisibleClick() {
        if (listener != null) {
            listener.onVisible();
        }
        // Dismissal happens even without a listener, so a tap always closes the sheet.
        dismiss();
    }

    @OnClick(R.id.button_bottom_sheet_hide)
    public void onHideClick() {
        if (listener != null) {
            listener.onHide();
        }
        dismiss();
    }

    @OnClick(R.id.button_bottom_sheet_delete)
    public void onDeleteClick() {
        if (listener != null) {
            listener.onDelete();
        }
        dismiss();
    }

    @OnClick(R.id.button_bottom_sheet_edit)
    public void onEditClick() {
        if (listener != null) {
            listener.onEdit();
        }
        dismiss();
    }

    @OnClick(R.id.button_bottom_sheet_share)
    public void onSharedClick() {
        if (listener != null) {
            listener.onShared();
        }
        dismiss();
    }

    @OnClick(R.id.button_bottom_sheet_rented)
    public void onRentedClick() {
        if (listener != null) {
            listener.onRented();
        }
        dismiss();
    }

    /**
     * Implemented by the parent fragment or the host activity. Each method matches one button, and
     * onShared comes from the share button, whose visibility updateButtons never changes.
     */
    interface MyRoomDetailListener {
        void onVisible();
        void onHide();
        void onRented();
        void onShared();
        void onDelete();
        void onEdit();
    }
}
