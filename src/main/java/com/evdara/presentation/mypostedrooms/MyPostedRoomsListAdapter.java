/*
 * Lists the user's posted rooms in a RecyclerView and reports taps on them. setRooms swaps the
 * list and redraws everything. Each row shows the title, the price formatted by PriceFormatter,
 * the first photo or a placeholder, and an icon that appears only when there are pending requests.
 * A tap looks up the row's current adapter position in rooms and passes that room to the
 * RoomSelectListener given to setListener.
 */
package com.evdara.presentation.mypostedrooms;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.PriceFormatter;
import com.evdara.data.entity.room.PostedRoom;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class MyPostedRoomsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<PostedRoom> rooms;

    /**
     * Must be set through setListener before any row can be tapped, because the click handler
     * calls it without a null check.
     */
    private RoomSelectListener listener;

    MyPostedRoomsListAdapter(Context context) {
        this.context = context;
        this.rooms = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRoom((RoomHolder) holder, position);
    }

    public RoomHolder createHolder(ViewGroup parent, @SuppressWarnings("UnusedParameters") int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_posted_room, parent, false);

        return new RoomHolder(view);
    }

    public void bindRoom(RoomHolder holder, int position) {
        holder.bind(rooms.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check guards against setRooms(null), where size() would otherwise throw.
        return rooms == null ? 0 : rooms.size();
    }

    public void setRooms(List<PostedRoom> rooms) {
        this.rooms = rooms;
        notifyDataSetChanged();
    }

    void setListener(RoomSelectListener listener) {
        this.listener = listener;
    }

    class RoomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_my_posted_room_title)
        TextView roomTitleText;

        @BindView(R.id.text_my_posted_room_value)
        TextView roomValueText;

        @BindView(R.id.image_thumbnail_request)
        CircleImageView roomImage;

        @BindView(R.id.image_pending_requests)
        ImageView pendingRequestsImage;

        RoomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PostedRoom room) {
            roomTitleText.setText(room.getTitle());
            roomValueText.setText(PriceFormatter.format(roomValueText.getContext(), room.getPrice()));

            // getPhotos() must not be null, because isEmpty is called on it directly.
            if (!room.getPhotos().isEmpty()) {
                ImageLoader.with(context)
                        .load(room.getPhotos().get(0).getUrl())
                        .placeholder(R.drawable.ic_placeholder_profile_round)
                        .centerCrop()
                        .dontAnimate()
                        .into(roomImage);
            } else {
                // With no photos, the placeholder is set directly on the view. Unlike the photo
                // branch, it gets no centerCrop.
                roomImage.setImageResource(R.drawable.ic_placeholder_profile_round);
            }

            // A missing pending-requests object counts as zero. For example, a count of 2 shows
            // the icon, while null or 0 hides it with GONE.
            int pendingRequests = room.getPendingRequests() == null ? 0 : room.getPendingRequests().getCount();
            pendingRequestsImage.setVisibility(pendingRequests == 0 ? View.GONE : View.VISIBLE);

            // A new listener is attached on every bind. It reads the row's position at click time
            // rather than keeping the room from bind time, so a row that has moved since it was
            // bound still reports the right room.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while the row is being removed or is not yet
                    // laid out after a data change; a tap in that state is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        PostedRoom room = rooms.get(RoomHolder.this.getAdapterPosition());
                        listener.onRoomSelected(room);
                    }
                }
            });
        }
    }

    // Communication

    interface RoomSelectListener {
        void onRoomSelected(PostedRoom room);
    }
}
