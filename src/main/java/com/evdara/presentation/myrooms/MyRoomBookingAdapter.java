/*
 * Turns a list of booking proposals into cards for a RecyclerView, one card per proposal. Each
 * card shows the proposal date, the participant's name and first photo, and a status line whose
 * colour, text and detail depend on the status code; tapping a card passes the proposal id to the
 * listener. setProposals swaps in a new list and redraws everything, while appendProposals adds to
 * the end and announces only the new rows. RecyclerView reuses holders, so bindProposal first
 * hides the two views that only some statuses show.
 */
package com.evdara.presentation.myrooms;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.ImageLoader;
import com.evdara.data.entity.booking.BookingProposal;
import com.evdara.data.entity.user.Participant;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The adapter for the {@code BookingProposal}s of a particular {@code PostedRoom}.
 */
public class MyRoomBookingAdapter extends RecyclerView.Adapter {

    /**
     * Used for strings, colours and image loading inside the holders.
     */
    private Context context;
    /**
     * Starts empty so that getItemCount and appendProposals have a list before any data arrives.
     */
    private List<BookingProposal> proposals;
    /**
     * Set through setListener; every card click calls it.
     */
    private OnProposalClickListener listener;

    MyRoomBookingAdapter(Context context) {
        this.context = context;
        this.proposals = new ArrayList<>();
    }

    /**
     * Every row uses the same card layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProposalHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BookingProposalHolder instances.
        bindProposalHolder((BookingProposalHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return proposals == null ? 0 : proposals.size();
    }

    /**
     * Sets the proposals that will be displayed in the {@code RecyclerView}.
     */
    void setProposals(List<BookingProposal> newProposals) {
        // Stores the caller's list object itself, so later appends add into that same list.
        this.proposals = newProposals;
        notifyDataSetChanged();
    }

    void appendProposals(List<BookingProposal> newProposals) {
        // Example: with 10 proposals shown and 5 new ones, appendFrom is 10 and positions 10 to 14
        // are announced as inserted.
        int appendFrom = proposals.size();
        proposals.addAll(newProposals);
        // Announcing only the new range keeps cards already on screen from being rebound.
        notifyItemRangeInserted(appendFrom, newProposals.size());
    }

    /**
     * Sets the listener for the events that happen with
     * the cards in the {@code RecyclerView}.
     */
    void setListener(OnProposalClickListener listener) {
        this.listener = listener;
    }

    public BookingProposalHolder createProposalHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the card the parent's layout
        // params and leaves it to RecyclerView to attach the card.
        View matchView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_book_activity_user, parent, false);
        return new BookingProposalHolder(matchView);
    }

    public void bindProposalHolder(BookingProposalHolder holder, int position) {
        // RecyclerView supplies a position within 0 to getItemCount() minus one.
        holder.bindProposal(proposals.get(position));
    }

    /**
     * ViewHolder that shows a requester's information in a card.
     */
    class BookingProposalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_booking_activity_date)
        TextView dateText;

        @BindView(R.id.image_thumbnail_booking_activity_user)
        CircleImageView userImage;

        @BindView(R.id.text_booking_activity_user_name)
        TextView userNameText;

        @BindView(R.id.text_booking_activity_status)
        TextView statusText;

        @BindView(R.id.text_booking_activity_date_details)
        TextView dateDetailsText;

        @BindView(R.id.image_booking_confirmed)
        ImageView bookingConfirmedImage;

        @BindView(R.id.text_booking_answer)
        TextView bookingAnswerText;

        /**
         * The fields are filled by ButterKnife.bind right away, before any bindProposal call.
         */
        BookingProposalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binds a {@code BookingProposal} to the data on the card.
         */
        public void bindProposal(final BookingProposal proposal) {
            //reset visibility
            bookingConfirmedImage.setVisibility(View.GONE);
            // Only the booked case shows the confirmed image, and only a pending proposal that is
            // not isPending shows the answer text, so both start hidden on a reused card.
            bookingAnswerText.setVisibility(View.GONE);
            //date text
            dateText.setText(DateUtils.getDisplayFormat().format(proposal.getDate()));
            //user name
            final Participant participant = proposal.getParticipant();
            // Example: first name A with last name B gives "A B"; a null last name gives just "A".
            String name = (participant.getLastName() != null)
                    ? participant.getFirstName() + " " + participant.getLastName()
                    : participant.getFirstName();
            userNameText.setText(name);
            //user image
            if (!participant.getPhotos().isEmpty()) {
                // The first photo is loaded with the round placeholder shown until it arrives,
                // cropped to fill and then to a circle. With no photos, the placeholder is set
                // directly.
                ImageLoader.with(context)
                        .load(participant.getPhotos().get(0).getUrl())
                        .placeholder(R.drawable.ic_placeholder_profile_round)
                        .centerCrop()
                        .circleCrop()
                        .into(userImage);
            } else {
                userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
            }
            //status info
            switch (proposal.getStatus()) {
                // When isPending is true, the card shows booking_activity_pending and hides the
                // answer text. When it is false, the card shows booking_activity_pending_answer
                // and shows the answer text.
                case 1: // pending
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.blue_booking));
                    statusText.setText(proposal.isPending()
                            ? context.getString(R.string.booking_activity_pending)
                            : context.getString(R.string.booking_activity_pending_answer));
                    bookingAnswerText.setVisibility(proposal.isPending()
                            ? View.GONE
                            : View.VISIBLE);
                    dateDetailsText.setVisibility(View.VISIBLE);
                    // Hours from now until expiration. A result above zero shows the hours-left
                    // string, for example 5 gives that string with 5, while 0 or less shows the
                    // less-than-an-hour string.
                    int hoursToExpire = DateUtils.hoursBetween(new Date(), proposal.getExpirationDate());
                    dateDetailsText.setText(hoursToExpire > 0
                            ? context.getString(R.string.booking_activity_hours_left, hoursToExpire)
                            : context.getString(R.string.booking_activity_less_than_hour_left));
                    break;
                // Shows the entry date, formatted like the card date, and the confirmed image.
                case 2: // booked
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.blue_booking));
                    statusText.setText(context.getString(R.string.booking_activity_booked));
                    dateDetailsText.setVisibility(View.VISIBLE);
                    dateDetailsText.setText(context.getString(
                            R.string.booking_activity_entry_date,
                            DateUtils.getDisplayFormat().format(proposal.getEntryDate())
                    ));
                    bookingConfirmedImage.setVisibility(View.VISIBLE);
                    break;
                // Rejected and expired both use red and hide the detail line.
                case 3: // rejected
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.red));
                    statusText.setText(context.getString(R.string.booking_activity_booking_rejected));
                    dateDetailsText.setVisibility(View.GONE);
                    break;
                case 4: // expired
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.red));
                    statusText.setText(context.getString(R.string.booking_activity_booking_expired));
                    dateDetailsText.setVisibility(View.GONE);
                    break;
                // Red like rejected, but the detail line stays visible with
                // booking_activity_user_has_booked_room.
                case 5: // not possible, the user has already booked a room
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.red));
                    statusText.setText(context.getString(R.string.booking_activity_booking_not_possible));
                    dateDetailsText.setVisibility(View.VISIBLE);
                    dateDetailsText.setText(context.getString(R.string.booking_activity_user_has_booked_room));
                    break;
            }
            // The proposal bound to this holder is used at click time, and only its id is passed
            // on.
            itemView.setOnClickListener(view ->
                    listener.onProposalClicked(proposal.getId()));
        }

    }

    /**
     * MyRoomBookingActivity supplies a lambda that opens the detail screen for the id it receives.
     */
    interface OnProposalClickListener {

        /**
         * Notifies when a proposal has been clicked.
         */
        void onProposalClicked(int proposalId);

    }

}
