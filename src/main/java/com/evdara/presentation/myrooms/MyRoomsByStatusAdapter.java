/*
 * Feeds a RecyclerView with the rooms of one RoomStatus and leaves all data and decisions to
 * MyRoomsByStatusPresenter. The item count and each row's content come from the presenter, keyed
 * by the status given at construction. The presenter fills a row by calling the MyRoomItemView
 * methods that the ViewHolder implements. Taps on a row go back to the presenter with the same
 * status and the row's adapter position, so one presenter can serve several adapters, one per
 * status.
 */
package com.evdara.presentation.myrooms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.model.RoomList;
import com.evdara.model.RoomStatus;
import com.evdara.ui.image.ImageLoader;

import es.inmovens.badi.R;

public class MyRoomsByStatusAdapter extends RecyclerView.Adapter<MyRoomsByStatusAdapter.ViewHolder> {

    private final MyRoomsByStatusPresenter presenter;
    /**
     * Fixed for the adapter's lifetime. Every presenter call made here and from the holders passes
     * it, so rows are always looked up within this one status list.
     */
    private final RoomStatus status;

    public MyRoomsByStatusAdapter(MyRoomsByStatusPresenter presenter, RoomStatus status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public int getItemCount() { return presenter.getRoomCount(status); }

    @Override
    public void onBindViewHolder(MyRoomsByStatusAdapter.ViewHolder holder, int position) {
        presenter.bindItem(holder, status, position);
    }

    @Override
    public MyRoomsByStatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_my_room whatever the viewType. attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_room, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A non-static inner class, so the click handlers can reach the adapter's presenter and
     * status.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements MyRoomItemView {

        @BindView(R.id.image_my_room)
        ImageView myRoomImage;
        @BindView(R.id.text_my_room_availability)
        TextView myRoomAvailabilityText;
        @BindView(R.id.text_my_room_name)
        TextView myRoomNameText;
        @BindView(R.id.text_my_room_address)
        TextView myRoomAddressText;
        @BindView(R.id.text_my_room_price)
        TextView myRoomPriceText;
        @BindView(R.id.layout_my_room_actions)
        LinearLayout myRoomActionsLayout;
        @BindView(R.id.button_room_actions_multiple)
        LinearLayout roomActionsMultipleButton;
        @BindView(R.id.button_room_actions_edit)
        TextView roomActionsEditButton;
        @BindView(R.id.layout_my_room_rental)
        LinearLayout roomRentalLayout;
        @BindView(R.id.image_user_room_rental)
        ImageView userRoomRentalImage;
        @BindView(R.id.text_user_room_rental)
        TextView userRoomRentalText;
        @BindView(R.id.image_overflow_room_rental)
        ImageView overflowRoomRentalImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires the @OnClick methods through
            // MyRoomsByStatusAdapter$ViewHolder_ViewBinding; the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

        private void showFormattedUserText(int resId, String username) {
            // The string resource is a format string and username fills its argument. For example,
            // a pattern such as "Rented to %1$s" with the name "user42" gives the text "Rented to
            // user42".
            userRoomRentalText.setText(userRoomRentalText.getContext().getString(resId, username));
        }

        @Override
        public void setRoomName(String name) {
            myRoomNameText.setText(name);
        }

        @Override
        public void hideRoomActions() {
            // The edit button and the shared actions container are hidden together.
            // hideRoomActionsMultipleButton also hides that same container, so either hide call
            // removes the whole actions area until a show call makes it visible again.
            roomActionsEditButton.setVisibility(View.GONE);
            myRoomActionsLayout.setVisibility(View.GONE);
        }

        @Override
        public void showOverflowRentalImage() {
            overflowRoomRentalImage.setVisibility(View.VISIBLE);
        }

        @Override
        public void showRoomRentalLayout() {
            roomRentalLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void showRoomActions() {
            roomActionsEditButton.setVisibility(View.VISIBLE);
            myRoomActionsLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void setRoomAvailability(String availability) {
            myRoomAvailabilityText.setText(availability);
        }

        @Override
        public void showBookingToUser(String bookedUserName) {
            showFormattedUserText(R.string.my_room_book_to_user, bookedUserName);
        }

        @Override
        public void showMultipleButtons() {
            roomActionsMultipleButton.setVisibility(View.VISIBLE);
            // Showing the multiple button also makes the shared actions container visible, even if
            // an earlier hide call had removed it.
            myRoomActionsLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideMyRoomActionsLayout() {
            myRoomActionsLayout.setVisibility(View.GONE);
        }

        @Override
        public void setRoomPrice(String price) {
            myRoomPriceText.setText(price);
        }

        @Override
        public void showRentedToUser(String rentedUserName) {
            showFormattedUserText(R.string.my_room_rented_to_user, rentedUserName);
        }

        @Override
        public void loadRentalUserImage(RoomList room) {
            ImageLoader.INSTANCE.loadWithoutCrop(room.first().firstName(), userRoomRentalImage, R.drawable.ic_placeholder_profile_round);
        }

        @Override
        public void hideOverflowRentalImage() {
            overflowRoomRentalImage.setVisibility(View.GONE);
        }

        @Override
        public void hideRoomActionsMultipleButton() {
            roomActionsMultipleButton.setVisibility(View.GONE);
            myRoomActionsLayout.setVisibility(View.GONE);
        }

        @Override
        public void hideRoomRentalLayout() {
            roomRentalLayout.setVisibility(View.GONE);
        }

        @Override
        public void setRoomAddress(String address) {
            myRoomAddressText.setText(address);
        }

        @Override
        public void loadRoomImage(String url) {
            ImageLoader.INSTANCE.loadImage(url, myRoomImage);
        }

        @OnClick(R.id.layout_my_room_actions)
        void onMyRoomActionsButtonClick() {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
            // removed or a layout is pending. The presenter receives whatever value it returns.
            presenter.onMainActionClick(status, getAdapterPosition());
        }

        @OnClick(R.id.root_layout)
        void onMyRoomButtonClick() {
            presenter.onItemClick(status, getAdapterPosition());
        }

        @OnClick(R.id.layout_my_room_rental)
        void onMyRoomRentalButtonClick() {
            presenter.onTenantClick(status, getAdapterPosition());
        }
    }
}
