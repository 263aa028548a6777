/*
 * Shows inbox connections in a RecyclerView while keeping no data of its own. The item count and
 * each row's content come from InboxListPresenter. When a row is bound, the presenter receives the
 * holder as a ConversationItemActions and fills it by calling those methods, which set text,
 * visibility, backgrounds and text styles on the row's views. Taps on the row or the avatar go
 * back to the presenter with the holder's current adapter position. Because the presenter owns the
 * data, the adapter must be notified after that data changes.
 */
package com.evdara.presentation.inbox;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.utils.TextViewStyler;
import com.evdara.ui.image.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class ConnectionListAdapter extends RecyclerView.Adapter<ConnectionListAdapter.ConnectionHolder> {

    /**
     * Shared with the fragment and every holder, and it is the only source of rows, so its count
     * and bindItem must agree on the same positions.
     */
    private InboxListPresenter presenter;
    private TextViewStyler textStyler;

    public ConnectionListAdapter(InboxListPresenter presenter, TextViewStyler textViewStyler) {
        this.presenter = presenter;
        textStyler = textViewStyler;
    }

    @Override
    public int getItemCount() {
        // The presenter's getUnreadCount sets the number of rows, so positions 0 through that
        // count minus one reach bindItem.
        return presenter.getUnreadCount();
    }

    @Override
    public void onBindViewHolder(ConnectionHolder holder, int position) {
        // The presenter fills the holder by calling its ConversationItemActions methods, and
        // nothing here resets the views first.
        presenter.bindItem(holder, position);
    }

    @Override
    public ConnectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself, while passing the
        // parent still gives the view its layout params.
        View view = inflater.inflate(R.layout.item_connection, parent, false);
        return new ConnectionHolder(view);
    }

    /**
     * Kept non-static so the click handlers and onMute/onUnpin can use the adapter's presenter and
     * textStyler.
     */
    class ConnectionHolder extends RecyclerView.ViewHolder implements ConversationItemActions {

        @BindView(R.id.image_user)
        CircleImageView userImage;
        @BindView(R.id.text_name_age)
        TextView nameAgeText;
        @BindView(R.id.text_date)
        TextView dateText;
        @BindView(R.id.text_status_connection)
        TextView statusConnectionText;
        @BindView(R.id.text_status_booking)
        TextView statusBookingText;
        @BindView(R.id.text_last_message)
        TextView lastMessageText;
        @BindView(R.id.text_title_room)
        TextView titleRoomText;
        @BindView(R.id.view_alert_failed_payment)
        View paymentFailedAlertView;

        /**
         * Time of the last accepted row tap on the elapsedRealtime clock. The starting value of 0
         * lets the first tap through once the device has been up for more than a second.
         */
        private long lastClickTime = 0L;

        ConnectionHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and installs the click listeners through the generated
            // binding class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.view_connection)
        void onClickConnectionView() {
            // Ignore repeated taps within one second
            if (isValidPosition(getAdapterPosition()) && (SystemClock.elapsedRealtime() - lastClickTime > 1000)) {
                // Example: a tap accepted at 5000 ms blocks a tap at 5800 (800 is not > 1000), and
                // a tap at 6001 passes. elapsedRealtime does not move when the wall clock is
                // changed.
                lastClickTime = SystemClock.elapsedRealtime();
                // The position is read again here instead of being cached, so it reflects the
                // adapter's state at the moment of the tap.
                presenter.showUnreadBadge(getAdapterPosition());
            }
        }

        @Override
        public void showAttachment(String attachment) {
            // Makes the booking status label visible and sets its text, and retryMessage hides it
            // again.
            statusBookingText.setVisibility(View.VISIBLE);
            statusBookingText.setText(attachment);
        }

        @Override
        public void retryMessage() {
            // Hides only the booking status label and leaves its text and background in place.
            statusBookingText.setVisibility(View.GONE);
        }

        @Override
        public void dismissItem() {
            // dismissItem, openProfile, openBooking, onReply and onRefresh each only swap the
            // booking label's background drawable, so the last one called decides the colour.
            statusBookingText.setBackgroundResource(R.drawable.bg_round_green);
        }

        private boolean isValidPosition(int position) {
            // -1 is RecyclerView's NO_POSITION value.
            return position != -1;
        }

        @Override
        public void openProfile() {
            statusBookingText.setBackgroundResource(R.drawable.bg_round_tertiary);
        }

        @Override
        public void openBooking() {
            statusBookingText.setBackgroundResource(R.drawable.bg_round_red);
        }

        @Override
        public void showTitle(String status) {
            // Shows the connection status label with the given text, and onArchive hides it again.
            statusConnectionText.setVisibility(View.VISIBLE);
            statusConnectionText.setText(status);
        }

        @Override
        public void onSelect(String title) {
            // Sets the room title label. The parameter name does not describe which label is
            // changed.
            titleRoomText.setText(title);
        }

        @OnClick(R.id.image_user)
        void onClickUserImage() {
            // The avatar tap has no one-second guard, unlike the row tap, and relies only on the
            // position check and the binding's debouncing listener.
            if (isValidPosition(getAdapterPosition())) {
                presenter.showPosition(getAdapterPosition());
            }
        }

        @Override
        public void onArchive() {
            statusConnectionText.setVisibility(View.GONE);
        }

        @Override
        public void onMute() {
            // Sets all five labels to bold or medium styles in dark grey, and onUnpin sets the
            // same five to regular styles in medium grey. Because holders are recycled, a row
            // keeps whichever style was applied last until one of the two methods runs again.
            textStyler.applyTextAppearanceWithSize(nameAgeText, R.style.HeadLine4_Bold16_AppCompat, R.color.dark_grey);
            textStyler.applyTextAppearanceWithSize(statusConnectionText, R.style.Body2_Bold14_AppCompat, R.color.dark_grey);
            textStyler.applyTextAppearanceWithSize(dateText, R.style.Body5_Medium12_AppCompat, R.color.dark_grey);
            textStyler.applyTextAppearanceWithSize(lastMessageText, R.style.HeadLine5_Medium16_AppCompat, R.color.dark_grey);
            textStyler.applyTextAppearanceWithSize(titleRoomText, R.style.Body5_Medium12_AppCompat, R.color.dark_grey);
        }

        @Override
        public void showSubtitle(String message) {
            // Writes the given text into the date label.
            dateText.setText(message);
        }

        @Override
        public void onPin() {
            // Shows the failed-payment alert view, and onDelete hides it again, so recycled rows
            // depend on one of the two being called.
            paymentFailedAlertView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onUnpin() {
            textStyler.applyTextAppearanceWithSize(nameAgeText, R.style.Body1_Regular16_AppCompat, R.color.medium_grey);
            textStyler.applyTextAppearanceWithSize(statusConnectionText, R.style.Body2_Bold14_AppCompat, R.color.medium_grey);
            textStyler.applyTextAppearanceWithSize(dateText, R.style.Body6_Regular12_AppCompat, R.color.medium_grey);
            textStyler.applyTextAppearanceWithSize(lastMessageText, R.style.Body1_Regular16_AppCompat, R.color.medium_grey);
            textStyler.applyTextAppearanceWithSize(titleRoomText, R.style.Body6_Regular12_AppCompat, R.color.medium_grey);
        }

        @Override
        public void showMessage(String message) {
            // Writes the text into the name/age label, not into a message label.
            nameAgeText.setText(message);
        }

        @Override
        public void onDelete() {
            paymentFailedAlertView.setVisibility(View.GONE);
        }

        @Override
        public void onReply() {
            statusBookingText.setBackgroundResource(R.drawable.bg_round_orange);
        }

        @Override
        public void showAvatar(String imageUrl) {
            // Loads the image as a circle into the avatar, with the placeholder drawable set for
            // the load.
            ImageLoader.INSTANCE.loadCircle(imageUrl, userImage, R.drawable.ic_placeholder_user_connection);
        }

        @Override
        public void showName(String title) {
            // Writes the text into the last-message label.
            lastMessageText.setText(title);
        }

        @Override
        public void onRefresh() {
            statusBookingText.setBackgroundResource(R.drawable.bg_round_grey);
        }
    }
}
