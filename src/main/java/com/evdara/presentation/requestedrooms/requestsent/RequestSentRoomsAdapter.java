/*
 * Adapter for the sent-requests list. It keeps its own list of RoomRequest, fills each row from a
 * request's room, first tenant and status, and forwards taps to a RoomActionListener set by the
 * owning screen. Handlers look up the request by the row's current adapter position at tap time,
 * not the request it was bound to, so appends and removals that shift positions still resolve to
 * the row tapped. setRooms redraws everything, while appendRooms and removeRoom notify only the
 * changed range, which must match the list change exactly. setActionListener must be called before
 * any row is tapped, since handlers call the listener without checking it.
 */
package com.evdara.presentation.requestedrooms.requestsent;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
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

import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.IntentHelper;
import com.evdara.common.utils.PriceFormatter;
import com.evdara.data.entity.request.RoomRequest;
import com.evdara.data.entity.room.Room;
import com.evdara.data.entity.room.Tenant;
import com.evdara.presentation.roomdetail.PicturesAdapter;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class RequestSentRoomsAdapter extends RecyclerView.Adapter {
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every row is created by createRoomHolder, so this cast always holds; the view type is
    // ignored.
    bindRoomHolder((RoomHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    return createRoomHolder(parent, type);
  }

  private Context context;
  /**
   * The adapter's own copy of the requests; indexes into it are the adapter positions that holders
   * read back on a tap.
   */
  private List<RoomRequest> rooms;
  private RoomActionListener actionListener;

  RequestSentRoomsAdapter(Context context) {
    this.context = context;
    this.rooms = new ArrayList<>();
  }

  public RoomHolder createRoomHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.item_room, parent, false);
    return new RoomHolder(view);
  }

  public void bindRoomHolder(RoomHolder holder, int position) {
    holder.bindRoom(rooms.get(position));
  }

  @Override
  public int getItemCount() {
    return rooms == null ? 0 : rooms.size();
  }

  void setRooms(List<RoomRequest> rooms) {
    // The incoming list is copied, so later changes to the caller's list cannot alter rows without
    // a notification; notifyDataSetChanged then rebinds every visible row.
    this.rooms = new ArrayList<>(rooms);
    notifyDataSetChanged();
  }

  void appendRooms(List<RoomRequest> rooms) {
    // For example, with 10 rows and a page of 5, the new rows take positions 10 to 14 and the
    // range (10, 5) is notified.
    int lastPosition = this.rooms.size();
    this.rooms.addAll(rooms);
    notifyItemRangeInserted(lastPosition, rooms.size());
  }

  void removeRoom(RoomRequest room) {
    if (room != null) {
      // Null or unknown requests are ignored. indexOf runs before remove so the position is still
      // known: with [a, b, c], removing b notifies position 1. For equal duplicates both calls act
      // on the first occurrence.
      if (rooms != null && rooms.size() > 0 && rooms.contains(room)) {
        int roomIndex = rooms.indexOf(room);
        rooms.remove(room);
        notifyItemRemoved(roomIndex);
      }
    }
  }

  void setActionListener(RoomActionListener actionListener) {
    this.actionListener = actionListener;
  }

  interface RoomActionListener {
    void openRoomDetail(View photoView, View viewStart, Room room);

    void openUserProfile(View photoView, Tenant tenant);

    void showMessage(Integer id, String title);

    void deleteRoom(RoomRequest room);

  }

  /**
   * An inner class, so it can read the adapter's context, rooms and actionListener directly.
   */
  class RoomHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.images_room_viewpager)
    ViewPager imagesRoomViewPager;
    @BindView(R.id.images_room_indicator)
    CircleIndicator imagesRoomIndicator;
    @BindView(R.id.image_thumbnail_user_room)
    ImageView userImage;
    @BindView(R.id.border_thumbnail_user_room)
    RelativeLayout borderUserImage;
    @BindView(R.id.image_verified)
    ImageView verifiedImage;
    @BindView(R.id.image_trusted)
    ImageView trustedImage;
    @BindView(R.id.text_user_name_age)
    TextView userNameAgeText;
    @BindView(R.id.text_warning_room)
    TextView roomWarningText;
    @BindView(R.id.text_title_room)
    TextView roomTitleText;
    @BindView(R.id.text_value_room)
    TextView roomValueText;
    @BindView(R.id.button_send_request_room)
    ImageButton roomSendRequestButton;
    @BindView(R.id.button_delete_room)
    ImageButton roomDeleteButton;

    /**
     * Rebuilt on each bind for rooms with pictures and cleared for rooms without, so a recycled
     * row never keeps a previous room's pages.
     */
    PicturesAdapter picturesAdapter;

    RoomHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindRoom(RoomRequest room) {
      if (!room.room().pictures().isEmpty()) {
        picturesAdapter = new PicturesAdapter(context);
        picturesAdapter.setPictures(room.room().pictures());
        imagesRoomViewPager.setAdapter(picturesAdapter);
        // The indicator is attached only after the pager has its new adapter.
        imagesRoomIndicator.setViewPager(imagesRoomViewPager);
        // The request is looked up by the holder's position at tap time; the bounds check skips
        // taps while the row has no valid position (NO_POSITION is -1) or falls outside the list.
        picturesAdapter.setOnPictureClickListener((imageView, position) -> {
          int positionInListRoom = getAdapterPosition();
          if (positionInListRoom >= 0 && positionInListRoom < rooms.size()) {
            RoomRequest roomToSend = rooms.get(positionInListRoom);
            actionListener.openRoomDetail(imageView, borderUserImage, roomToSend.room());
          }
        });
      } else {
        picturesAdapter = null;
        imagesRoomViewPager.setAdapter(null);
      }

      // The first tenant is the one shown in the row and the one onImageUserClick opens.
      Tenant tenant = room.room().tenants().get(0);
      if (!tenant.pictures().isEmpty()) {
        ImageLoader.with(context)
                .load(tenant.pictures().get(0).url())
                .circleCrop()
                .placeholder(R.drawable.ic_placeholder_profile_round)
                .into(userImage);
      } else {
        // Without a tenant picture the placeholder is set directly, replacing any image left by a
        // recycled row.
        userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
      }

      // Request status: 3 denied, 4 room not available, 1 pending
      if (room.status().equals(3)) {
        roomWarningText.setVisibility(View.VISIBLE);
        roomWarningText.setText(R.string.text_label_denied);
        roomWarningText.setBackgroundResource(R.color.red);
      } else if (room.status().equals(4)) {
        roomWarningText.setVisibility(View.VISIBLE);
        roomWarningText.setText(R.string.text_label_room_not_available);
        roomWarningText.setBackgroundResource(R.color.red);
      } else if (room.status().equals(1)) {
        roomWarningText.setVisibility(View.VISIBLE);
        roomWarningText.setText(R.string.text_label_pending);
        roomWarningText.setBackgroundResource(R.color.yellow);
      } else {
        roomWarningText.setVisibility(View.GONE);
      }

      String nameAndAge = null;
      if (tenant.birthDate() != null) {
        // The age is whole years from the birth date to now, from DateUtils.yearsBetween, giving
        // text such as "<name>, 27"; with no birth date only the name is shown.
        nameAndAge = tenant.name() + ", " + DateUtils.yearsBetween(tenant.birthDate(), new Date());
      } else {
        nameAndAge = tenant.name();
      }

      userNameAgeText.setText(nameAndAge);
      roomTitleText.setText(room.room().title());
      roomValueText.setText(PriceFormatter.format(roomValueText.getContext(), room.room().prices()));
      // The send-request button is always hidden in this list.
      roomSendRequestButton.setVisibility(View.GONE);

      // Trusted takes priority over verified for both the border and the badge: a tenant who is
      // both gets the blue border and only the trusted badge.
      if (IntentHelper.isTrusted(tenant)) {
        borderUserImage.setBackground(ContextCompat.getDrawable(borderUserImage.getContext(), R.drawable.img_circle_border_blue));
      } else if (IntentHelper.isVerified(tenant)) {
        borderUserImage.setBackground(ContextCompat.getDrawable(borderUserImage.getContext(), R.drawable.img_circle_border_green));
      } else {
        borderUserImage.setBackground(ContextCompat.getDrawable(borderUserImage.getContext(), R.drawable.img_circle_border_white));
      }

      // Both badges are hidden first, so a recycled row never keeps a badge from an earlier
      // tenant.
      verifiedImage.setVisibility(View.GONE);
      trustedImage.setVisibility(View.GONE);
      if (IntentHelper.isTrusted(tenant)) {
        trustedImage.setVisibility(View.VISIBLE);
      } else {
        verifiedImage.setVisibility(IntentHelper.isVerified(tenant) ? View.VISIBLE : View.GONE);
      }

      // The delete button is shown for exactly the three statuses that get a warning label and
      // hidden for any other status.
      Integer matchStage = room.status();
      boolean showDelete = matchStage.equals(3) || matchStage.equals(4)
              || matchStage.equals(1);

      roomDeleteButton.setVisibility(showDelete ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.container_user)
    void onImageUserClick() {
      // NO_POSITION means the row is being removed or a change is pending layout; indexing rooms
      // with it would throw.
      if (getAdapterPosition() == RecyclerView.NO_POSITION) {
        return;
      }
      // User taps are ignored for status 3; for any other status the first tenant's profile opens,
      // with the photo border as the shared view.
      if (!(rooms.get(getAdapterPosition())).status().equals(3)) {
        actionListener.openUserProfile(
              borderUserImage,
              (rooms.get(getAdapterPosition())).room().tenants().get(0)
        );
      }
    }

    @OnClick(R.id.container_room)
    void onImageRoomClick(View view) {
      if (getAdapterPosition() == RecyclerView.NO_POSITION) {
        return;
      }
      RoomRequest roomToSend = rooms.get(getAdapterPosition());
      // The tapped container and the photo border are passed as the two views for the transition.
      actionListener.openRoomDetail(view, borderUserImage, roomToSend.room());
    }

    @OnClick(R.id.button_share_room)
    void onShareButtonClick() {
      if (getAdapterPosition() == RecyclerView.NO_POSITION) {
        return;
      }
      // The id and share text come from the same position; the fragment hands both to
      // MessageUtils.showMessage.
      actionListener.showMessage(
              rooms.get(getAdapterPosition()).room().id(),
              rooms.get(getAdapterPosition()).room().shareText()
      );
    }

    @OnClick(R.id.button_delete_room)
    void onDeleteButtonClick() {
      if (getAdapterPosition() == RecyclerView.NO_POSITION) {
        return;
      }
      RoomRequest roomToSend = rooms.get(getAdapterPosition());
      // This only asks the listener; the row stays until removeRoom is called.
      actionListener.deleteRoom(roomToSend);
    }

  }
}
