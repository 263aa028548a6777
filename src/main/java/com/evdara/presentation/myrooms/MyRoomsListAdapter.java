/*
 * Feeds a RecyclerView with one card per PostedRoom, showing the title, formatted price, first
 * medium photo and a status tag. setRooms replaces the list and redraws. A tap on a card or its
 * share button looks up the room by current adapter position and goes to the RoomActionListener:
 * the card tap passes the room and its view, the share tap only the room id. RoomHolder is an
 * inner class that reads the adapter's context, rooms and listener directly.
 */
package com.evdara.presentation.myrooms;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.PriceFormatter;
import com.evdara.data.entity.room.PostedRoom;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class MyRoomsListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts empty; a null list from setRooms counts as zero rows.
     */
    private List<PostedRoom> rooms;
    /**
     * Set through setRoomActionListener. Both click handlers call it without a null check, so it
     * must be set before any row can be tapped.
     */
    private RoomActionListener roomActionListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always makes a RoomHolder, so the cast holds.
        bindRoomHolder((RoomHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRoomHolder(parent, viewType);
    }

    MyRoomsListAdapter(Context context) {
        this.context = context;
        rooms = new ArrayList<>();
    }

    public RoomHolder createRoomHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_my_room, parent, false);
        return new RoomHolder(view);
    }

    public void bindRoomHolder(RoomHolder holder, int position) {
        holder.bind(rooms.get(position));
    }

    @Override
    public int getItemCount() {
        return rooms == null ? 0 : rooms.size();
    }

    /**
     * Keeps the caller's list reference and rebinds all rows through notifyDataSetChanged.
     */
    public void setRooms(List<PostedRoom> rooms) {
        this.rooms = rooms;
        notifyDataSetChanged();
    }

    void setRoomActionListener(RoomActionListener roomActionListener) {
        this.roomActionListener = roomActionListener;
    }

    class RoomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_my_posted_room_title)
        TextView roomTitleText;
        @BindView(R.id.text_my_posted_room_value)
        TextView roomValueText;
        @BindView(R.id.image_thumbnail_my_room)
        ImageView roomImage;
        @BindView(R.id.tag_room_status)
        RelativeLayout roomStatusTag;
        @BindView(R.id.text_tag)
        TextView tagText;
        @BindView(R.id.button_share_room)
        ImageButton buttonShareRoom;

        RoomHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(PostedRoom postedRoom) {
            roomTitleText.setText(postedRoom.title());
            // Price formatting uses the view's own context, while image loading below uses the
            // adapter's context.
            roomValueText.setText(PriceFormatter
                    .format(roomValueText.getContext(), postedRoom.price()));
            // An empty photo list sets the placeholder directly, so a reused row does not keep the
            // previous room's image.
            if (!postedRoom.photos().isEmpty()) {
                ImageLoader.with(context)
                        .load(postedRoom.photos().get(0).mediumUrl()).centerCrop()
                        .placeholder(R.drawable.ic_placeholder_my_room)
                        .into(roomImage);
            } else {
                roomImage.setImageResource(R.drawable.ic_placeholder_my_room);
            }
            // Every branch sets the tag's visibility because holders are reused: a row that showed
            // a tag must hide it when rebound to a status 1 or unlisted room. Statuses 2 and 4
            // share the unpublished background but set different text, and 5 uses the booked
            // background and text. For example, status 4 shows ic_tag_unpublished with
            // R.string.tag_rented.
            switch (postedRoom.status()) {
                case 1:
                    roomStatusTag.setVisibility(View.GONE);
                    break;
                case 2:
                    roomStatusTag.setBackgroundResource(R.drawable.ic_tag_unpublished);
                    roomStatusTag.setVisibility(View.VISIBLE);
                    tagText.setText(tagText.getContext().getString(R.string.tag_unpublished));
                    break;
                case 5:
                    roomStatusTag.setBackgroundResource(R.drawable.ic_tag_booked);
                    roomStatusTag.setVisibility(View.VISIBLE);
                    tagText.setText(tagText.getContext().getString(R.string.tag_booked));
                    break;
                case 4:
                    roomStatusTag.setBackgroundResource(R.drawable.ic_tag_unpublished);
                    roomStatusTag.setVisibility(View.VISIBLE);
                    tagText.setText(tagText.getContext().getString(R.string.tag_rented));
                    break;
                default:
                    roomStatusTag.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.card_my_room)
        void onClickCardView() {
            // -1 is RecyclerView.NO_POSITION, returned when the holder no longer maps to an item,
            // so the tap is dropped instead of indexing the list with -1.
            if (getAdapterPosition() == -1) return;
            PostedRoom postedRoom = rooms.get(getAdapterPosition());
            // The whole card view is passed on as sharedView together with the room.
            roomActionListener.onRoomClick(postedRoom, itemView);
        }

        @OnClick(R.id.button_share_room)
        void onClickButtonShare() {
            // The same NO_POSITION guard applies before the room id is read.
            if (getAdapterPosition() == -1) return;
            final Integer roomId = rooms.get(getAdapterPosition()).id();
            roomActionListener.onShareClick(roomId);
        }
    }

    /**
     * Receives row taps: onRoomClick gets the room and its card view, and onShareClick gets only
     * the room id.
     */
    interface RoomActionListener {
        void onRoomClick(PostedRoom postedRoom, View sharedView);
        void onShareClick(Integer roomId);
    }
}
