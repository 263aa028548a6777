package com.evdara.presentation.myrooms;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evdara.model.room.Match;
import com.evdara.model.room.Tenant;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows a {@code List} of compatible {@code BookingModel}s.
 * Used to inform the user who can book a given room.
 */
public class MyRoomBookToAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Match> users;
    /**
     * Must be set before any row is clicked; the click handler calls it without a null check.
     */
    private OnUserSelectedListener listener;

    MyRoomBookToAdapter(Context context) {
        this.context = context;
        // Starts empty so getItemCount returns 0 before setUsers is called.
        this.users = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMatchHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a MatchHolder.
        bindMatchHolder((MatchHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setUsers was given null.
        return users == null ? 0 : users.size();
    }

    /**
     * Sets the users that will be displayed in the {@code RecyclerView}.
     */
    void setUsers(List<Match> users) {
        // The caller's list is kept by reference, not copied. Later changes to it show only after
        // another notify.
        this.users = users;
        this.notifyDataSetChanged();
    }

    /**
     * Sets the listener for the events that happen with
     * the cards in the {@code RecyclerView}.
     */
    void setListener(OnUserSelectedListener listener) {
        this.listener = listener;
    }

    public MatchHolder createMatchHolder(ViewGroup parent, int viewType) {
        View userView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_book_user, parent, false);
        return new MatchHolder(userView);
    }

    public void bindMatchHolder(MatchHolder holder, int position) {
        holder.bindUser(users.get(position));
    }

    /**
     * ViewHolder that shows a requester's information in a card.
     */
    class MatchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_thumbnail_user_book)
        CircleImageView userImage;

        @BindView(R.id.text_user_book_name)
        TextView userNameText;

        MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binds a {@code BookingModel} to the data on the card.
         */
        public void bindUser(final Match bookingModel) {
            final Tenant tenant = bookingModel.getUser();
            // The last name is appended after one space only when it is non-null. A null last name
            // leaves just the first name.
            String name = (tenant.getLastName() != null)
                    ? tenant.getFirstName() + " " + tenant.getLastName()
                    : tenant.getFirstName();
            userNameText.setText(name);
            // Only the first photo is shown. With no photos the placeholder is set directly, which
            // also replaces an image left on a recycled holder.
            if (!tenant.getPictures().isEmpty()) {
                Glide.with(context)
                        .load(tenant.getPictures().get(0).getUrl())
                        .placeholder(R.drawable.ic_placeholder_profile_round)
                        .centerCrop()
                        .circleCrop()
                        .into(userImage);
            } else {
                userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
            }
            // The item is looked up by the holder's current adapter position at click time, not by
            // the position it was bound with.
            itemView.setOnClickListener(view -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onUserSelected(users.get(adapterPosition));
                }
            });
        }

    }

    interface OnUserSelectedListener {

        /**
         * Notifies when a user has been selected.
         */
        void onUserSelected(Match bookingModel);

    }

}
