/*
 * RecyclerView adapter for the booking history list that keeps no data of its own. Item count and
 * row binding both go to the presenter, which reads its stored list and drives each row through
 * the BookingHistoryItemView methods. The row holder turns those calls into text, color,
 * visibility and image changes, and reports taps back to the presenter by adapter position. Rows
 * are recycled, so any visible property the presenter sets on one branch must also be set or reset
 * on the others.
 */
package com.evdara.presentation.booking.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.ui.image.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class BookingHistoryAdapter extends RecyclerView.Adapter<BookingHistoryAdapter.BookingHistoryHolder> {

    /**
     * Also injected into the activity; the adapter only forwards to it.
     */
    private final BookingHistoryPresenter presenter;

    public BookingHistoryAdapter(BookingHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // The presenter counts a null stored list as 0, so the list can lay out before any load
        // finishes.
        return presenter.getItemCount();
    }

    @Override
    public void onBindViewHolder(BookingHistoryHolder holder, int position) {
        // The holder is passed as a BookingHistoryItemView, so the presenter sees only that
        // interface.
        presenter.bindViewHolder(holder, position);
    }

    @Override
    public BookingHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_booking_history, parent, false);

        return new BookingHistoryHolder(view);
    }

    /**
     * Not static, so its click handler can reach the adapter's presenter.
     */
    class BookingHistoryHolder extends RecyclerView.ViewHolder implements BookingHistoryItemView {

        @BindView(R.id.text_last_updated)
        TextView lastUpdatedText;
        @BindView(R.id.image_user)
        CircleImageView userImage;
        @BindView(R.id.text_user_name)
        TextView userNameText;
        @BindView(R.id.text_booking_status)
        TextView bookingStatusText;
        @BindView(R.id.text_more_info)
        TextView moreInfoText;
        @BindView(R.id.image_booking_confirmed)
        ImageView bookingConfirmedImage;
        @BindView(R.id.text_booking_answer)
        TextView bookingAnswerText;

        BookingHistoryHolder(View view) {
            super(view);
            // Fills the annotated fields once per holder; recycled holders keep them and only get
            // rebound.
            ButterKnife.bind(this, view);
        }

        @OnClick
        public void onBookingHistoryClick() {
            // getAdapterPosition returns NO_POSITION for a row being removed or not yet laid out,
            // and such taps are ignored.
            if (isValidPosition(getAdapterPosition())) {
                presenter.onBookingClicked(getAdapterPosition());
            }
        }

        private boolean isValidPosition(int position) {
            return position != RecyclerView.NO_POSITION;
        }

        @Override
        public void setUserImage(String imageUrl) {
            // Loads the URL into the circular image, with ic_placeholder_profile_round as its
            // placeholder.
            ImageLoader.INSTANCE.loadCircle(imageUrl, userImage, R.drawable.ic_placeholder_profile_round);
        }

        @Override
        public void setEntryDateInfo(String date) {
            // The formatted date fills the entry-date string's format argument.
            moreInfoText.setText(moreInfoText.getContext().getString(R.string.booking_activity_entry_date, date));
        }

        @Override
        public void setBookingStatus(String statusName) {
            bookingStatusText.setText(statusName);
        }

        @Override
        public void setBookingStatusRed() {
            // ContextCompat resolves the color resource against the view's context on any API
            // level.
            bookingStatusText.setTextColor(ContextCompat.getColor(bookingStatusText.getContext(), R.color.red));
        }

        @Override
        public void setLastUpdated(String date) {
            lastUpdatedText.setText(date);
        }

        @Override
        public void setUserName(String userName) {
            userNameText.setText(userName);
        }

        @Override
        public void showBookingAnswer() {
            bookingAnswerText.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideMoreInfo() {
            moreInfoText.setVisibility(View.GONE);
        }

        @Override
        public void setLessThanHourLeft() {
            // Shares moreInfoText with the entry-date, hours-left and booked texts; the presenter
            // sets exactly one of them per bind.
            moreInfoText.setText(moreInfoText.getContext().getString(R.string.booking_activity_less_than_hour_left));
        }

        @Override
        public void hideConfirmedImage() {
            bookingConfirmedImage.setVisibility(View.GONE);
        }

        @Override
        public void setUserHasBookedRoom() {
            moreInfoText.setText(moreInfoText.getContext()
                    .getString(R.string.booking_activity_user_has_booked_room));
        }

        @Override
        public void setHoursLeft(int hoursUntil) {
            // hoursUntil fills the string's format argument; for example 5 gives the hours-left
            // text with 5.
            moreInfoText.setText(moreInfoText.getContext()
                    .getString(R.string.booking_activity_hours_left, hoursUntil));
        }

        @Override
        public void showMoreInfo() {
            moreInfoText.setVisibility(View.VISIBLE);
        }

        @Override
        public void setBookingStatusBlue() {
            bookingStatusText.setTextColor(ContextCompat.getColor(bookingStatusText.getContext(), R.color.blue_booking));
        }

        @Override
        public void hideBookingAnswer() {
            bookingAnswerText.setVisibility(View.GONE);
        }

        @Override
        public void showConfirmedImage() {
            bookingConfirmedImage.setVisibility(View.VISIBLE);
        }
    }
}
