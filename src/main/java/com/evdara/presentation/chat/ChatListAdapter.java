/*
 * Feeds the chat list. It holds the chats in display order, the current user's id and the selected
 * row, and draws each row through the inner ChatHolder. setChats replaces the list and addChats
 * appends a page. updateChat finds the chat that a new message belongs to, stores the message as
 * that chat's last message, sorts the list newest first and keeps the selection on the same chat.
 * Each row is drawn from the first participant who is not the current user and from the last
 * message. Taps, long presses and the booking ad button are forwarded to the ChatItemListener,
 * which must be set before any of them happen.
 */
package com.evdara.presentation.chat;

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
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.ImageLoader;
import com.evdara.data.entity.chat.AcceptedInvitation;
import com.evdara.data.entity.chat.ChatMessage;
import com.evdara.data.entity.chat.ChatParticipantStatus;
import com.evdara.data.entity.common.Participant;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter {

    /**
     * Used only by the holders' ImageLoader calls.
     */
    private Context context;

    /**
     * Stays null until setChats or addChats runs. While it is null, no participant or sender id
     * equals it, so every participant counts as someone else.
     */
    private Integer currentUserId;

    /**
     * setChats keeps the caller's list object itself, so addChats, removeChat, updateChatFlag and
     * the sort in replaceChat all change that same list.
     */
    private List<AcceptedInvitation> chats;
    private ChatItemListener listener;
    /**
     * Adapter position of the highlighted row, or RecyclerView.NO_POSITION (-1) when no row is
     * highlighted.
     */
    private int selectedPosition;

    /**
     * When true, only the row at position 0 shows the booking ad.
     */
    private boolean bookingAdVisible = false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createChatHolder, so each one arriving here is a ChatHolder.
        bindHolder((ChatHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChatHolder(parent, viewType);
    }

    ChatListAdapter(Context context) {
        this.context = context;
        this.chats = new ArrayList<>();
        this.selectedPosition = RecyclerView.NO_POSITION;
    }

    public ChatHolder createChatHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_chat. attachToRoot is false because
        // RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        return new ChatHolder(view);
    }

    public void bindHolder(ChatHolder holder, int position) {
        holder.bindChat(chats.get(position), position);
        // Runs after bindChat so that the selected row's grey background replaces the read or
        // unread background that bindChat chose.
        holder.setSelected(selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        // chats can be null only if setChats was given null.
        return chats == null? 0 : chats.size();
    }

    void setChats(List<AcceptedInvitation> chats, Integer currentUserId) {
        this.currentUserId = currentUserId;
        this.chats = chats;
        notifyDataSetChanged();
    }

    void addChats(List<AcceptedInvitation> chats, Integer currentUserId) {
        this.currentUserId = currentUserId;
        // The start index is taken before addAll. For example, 10 existing chats plus a page of 5
        // notifies positions 10 to 14, using the page size rather than the new total.
        int start = this.chats.size();
        this.chats.addAll(chats);
        notifyItemRangeInserted(start, chats.size());
    }

    void setListener(ChatItemListener listener) {
        this.listener = listener;
    }

    void updateChat(ChatMessage message) {
        int position = indexOfChat(message);
        if(position >= 0) {
            replaceChat(position, message);
        }
        else {
            // A message for a chat that is not in this list changes nothing here; the listener
            // decides what to do.
            listener.onChatNotFound();
        }
    }

    void setSelectedPosition(int selectedPosition) {
        // Both the old row and the new row are redrawn, so the highlight moves from one to the
        // other in a single step.
        int lastPos = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(lastPos);
        notifyItemChanged(selectedPosition);
    }

    void updateChatFlag(Integer chatID, boolean flag) {
        // Only the first chat with this id is changed. The result of withFlag is stored at the
        // same index, and only that row is redrawn.
        for (int i = 0; i < this.chats.size(); i++) {
            AcceptedInvitation chat = this.chats.get(i);
            if (chat.getId().equals(chatID)) {
                AcceptedInvitation updatedChat = chat.withFlag(flag);
                this.chats.set(i, updatedChat);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Removes only the first chat with this id. An id that is not in the list leaves the list
     * unchanged.
     */
    void removeChat(Integer chatID) {
        for (Iterator<AcceptedInvitation> it = this.chats.iterator(); it.hasNext();) {
            AcceptedInvitation chat = it.next();
            if (chat.getId().equals(chatID)) {
                it.remove();
                break;
            }
        }
    }

    AcceptedInvitation getSelectedChat() {
        // The range check turns NO_POSITION, and a position past the end after the list shrank,
        // into null.
        if(this.selectedPosition >= 0 && selectedPosition < chats.size() ) {
            return this.chats.get(this.selectedPosition);
        }
        else{
            return null;
        }
    }

    void clearSelection() {
        // Every row is rebound, so whichever row was highlighted is redrawn without the highlight.
        this.selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    /**
     * Stores the message as the chat's last message, sorts all chats by last-message date with the
     * newest first, and redraws the whole list, because the changed chat may move anywhere. For
     * example, take A at 10:00, B at 09:00 and C at 08:00, with C selected at position 2. A new
     * message in C at 11:00 sorts the list to C, A, B, and selectedPosition becomes 0.
     */
    private void replaceChat(int position, ChatMessage message) {
        // get chat to replace it
        AcceptedInvitation chatToChange = chats.get(position);
        // replace chat
        chats.set(position, chatToChange.withLastMessage(message));
        // Read after the set call, so if the updated chat is the selected one, the new object is
        // the one searched for after sorting.
        AcceptedInvitation selectedChat = getSelectedChat();
        // sort by last message date, newest first
        Collections.sort(chats, (chatLeft, chatRight) -> chatRight.getLastMessage().getDate().compareTo(chatLeft.getLastMessage().getDate()));
        // the selection follows the selected chat to its new place
        if (selectedChat != null) {
            selectedPosition = chats.indexOf(selectedChat);
        }
        // notify data changed
        notifyDataSetChanged();
    }

    /**
     * Linear search by chat id. Returns the first match's position, or -1 when no chat matches.
     */
    private int indexOfChat(ChatMessage message) {
        for (AcceptedInvitation chat : chats) {
            if (chat.getId().equals(message.getChatId())) {
                return chats.indexOf(chat);
            }
        }
        return -1;
    }

    void setBookingAdVisible(boolean visible) {
        // Nothing is redrawn here; row 0 picks up the change the next time it is bound.
        this.bookingAdVisible = visible;
    }

    /**
     * A non-static inner class, so each row reads the adapter's context, currentUserId, chats,
     * bookingAdVisible and listener directly.
     */
    class ChatHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_chat)
        View container;

        @BindView(R.id.layout_booking_ad)
        View bookingAdLayout;

        @BindView(R.id.image_chat_thumbnail_user)
        CircleImageView userImage;

        @BindView(R.id.image_chat_thumbnail_room)
        CircleImageView roomImage;

        @BindView(R.id.text_chat_title)
        TextView titleText;

        @BindView(R.id.text_chat_description)
        TextView descriptionText;

        @BindView(R.id.text_chat_date)
        TextView dateLastMessageText;

        @BindView(R.id.image_chat_unread_count)
        ImageView unreadCountImage;

        @BindView(R.id.text_chat_booking_status)
        TextView bookingStatusText;

        @BindView(R.id.foreground)
        View foreground;

        ChatHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the row from the first participant whose id differs from currentUserId: avatar,
         * title, preview of the last message, date, unread marker, background and room image. If
         * no participant differs, those views keep what an earlier bind left in them. The flag
         * overlay, booking label and booking ad are set in every case.
         */
        public void bindChat(AcceptedInvitation chat, int position) {
            // The overlay marks a flagged chat. setSelected, which runs after this method, hides
            // it again on the selected row.
            foreground.setVisibility(chat.getFlag() ? View.VISIBLE : View.INVISIBLE);
            for (Participant participant : chat.getParticipants()) {
                if (!participant.getId().equals(currentUserId)) {
                    // Only the first photo's small URL is used. The round profile placeholder
                    // shows while it loads and when there is no photo.
                    if (!participant.getPhotos().isEmpty()) {
                        ImageLoader.with(context)
                                   .load(participant.getPhotos().get(0).getSmallUrl())
                                   .placeholder(R.drawable.ic_placeholder_profile_round).centerCrop().dontAnimate()
                                   .into(userImage);
                    } else {
                        userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
                    }

                    String dateOfLastSeen;
                    if (participant.getLastSeenDate() != null) {
                        // The title is the participant's name, then ", ", then DateUtils' text for
                        // the time from the last-seen date until now.
                        dateOfLastSeen = participant.getName()+", "+ DateUtils.formatTimeBetween(participant.getLastSeenDate(),
                                                                                  new Date());
                    }
                    else {
                        dateOfLastSeen = participant.getName();
                    }

                    titleText.setText(dateOfLastSeen);
                    // message type: 1 text, 2 picture, 3 location, 4 booking update
                    switch (chat.getLastMessage().getType()) {
                        // Text message. A null content leaves the previous preview in place.
                        case 1:
                            if (chat.getLastMessage().getContent() != null) {
                                descriptionText.setText(chat.getLastMessage().getContent());
                            }
                            break;
                        case 2:
                            String emoji = descriptionText.getContext()
                                                          .getString(R.string.emoticon_camera);
                            descriptionText.setText(emoji);
                            break;
                        case 3:
                            emoji = descriptionText.getContext()
                                                   .getString(R.string.emoticon_round_pushpin);
                            descriptionText.setText(emoji);
                            break;
                        case 4:
                            // A null or unlisted status leaves the previous description.
                            if (chat.getLastMessage().getContent() == null) break;
                            switch (chat.getLastMessage().getContent()) {
                                case "new":
                                case "request":
                                    descriptionText.setText(descriptionText.getContext()
                                                                           .getString(R.string.chat_booking_new_booking_message));
                                    break;
                                case "accepted":
                                    // Passes the resource id directly. setText(int) shows the same
                                    // string that the getString calls in the other branches
                                    // produce.
                                    descriptionText.setText(R.string.chat_booking_accept_booking_message);
                                    break;
                                case "rejected":
                                    descriptionText.setText(descriptionText.getContext()
                                                                           .getString(R.string.chat_booking_reject_booking_message));
                                    break;
                                case "expired":
                                    descriptionText.setText(descriptionText.getContext()
                                                                           .getString(R.string.chat_booking_expired_booking_message));
                                    break;
                                case "about_to_expire":
                                    descriptionText.setText(descriptionText.getContext()
                                                                           .getString(R.string.chat_booking_about_to_expire_booking_message));
                                    break;
                                case "not_possible":
                                    descriptionText.setText(descriptionText.getContext()
                                                                           .getString(R.string.chat_booking_not_possible_booking_message));
                                    break;
                            }
                            break;
                        // Any other message type shows a generic error text instead of keeping a
                        // stale preview.
                        default:
                            descriptionText.setText(descriptionText.getContext()
                                                                   .getString(R.string.chat_error_message_type));
                    }

                    String date = DateUtils.formatDate(dateLastMessageText.getContext(),
                                                                                    chat.getLastMessage().getDate());
                    dateLastMessageText.setText(date);

                    // The unread marker shows unless the current user sent the last message or has
                    // a read status on it.
                    unreadCountImage.setVisibility(involvesCurrentUser(chat.getLastMessage()) ? View
                            .GONE
                                                                                 : View.VISIBLE);

                    // Uses the same test as the marker: white when read, light grey when unread.
                    // setSelected reads the marker's visibility to restore this background after a
                    // row is deselected.
                    if (involvesCurrentUser(chat.getLastMessage())) {
                        setWhiteBackground(container);
                    }
                    else {
                        setLightBackground(container);
                    }

                    if (chat.getRoom() != null) {
                        // The room image uses the first photo's medium URL. A missing room, a null
                        // photo list and an empty photo list all fall back to the room
                        // placeholder.
                        if(chat.getRoom().getPhotos() != null && chat.getRoom().getPhotos().size() >0) {
                            ImageLoader.with(context)
                                    .load(chat.getRoom().getPhotos().get(0).getMediumUrl())
                                    .placeholder(R.drawable.ic_placeholder_room)
                                    .centerCrop().dontAnimate()
                                    .into(roomImage);
                        }
                        else {
                            roomImage.setImageResource(R.drawable.ic_placeholder_room);
                        }
                    } else {
                        roomImage.setImageResource(R.drawable.ic_placeholder_room);
                    }
                    // Stops at the first other participant, so in a chat with several other people
                    // only one of them is shown.
                    break;
                }
            }

            // booking status: 1 requested, 2 booked
            if(chat.getBooking() != null) {
                switch (chat.getBooking().getStatus()) {
                    case 1:
                        bookingStatusText.setVisibility(View.VISIBLE);
                        bookingStatusText.setText(bookingStatusText.getContext().getString(R.string.chat_status_booking_request));
                        bookingStatusText.setTextColor(ContextCompat.getColor(bookingStatusText.getContext(), R.color.blue_booking));
                        bookingStatusText.setBackgroundResource(R.color.transparent);
                        break;
                    case 2:
                        bookingStatusText.setVisibility(View.VISIBLE);
                        bookingStatusText.setText(bookingStatusText.getContext().getString(R.string.chat_status_booked));
                        bookingStatusText.setTextColor(ContextCompat.getColor(bookingStatusText.getContext(), R.color.white));
                            bookingStatusText.setBackgroundResource(R.color.blue_booking);
                        break;
                    // An unknown status or a missing booking hides the label, so a recycled row
                    // does not keep an old label.
                    default:
                        bookingStatusText.setVisibility(View.GONE);
                }
            }
            else{
                bookingStatusText.setVisibility(View.GONE);
            }

            // Only the top row carries the ad, and only while bookingAdVisible is true.
            if(position == 0 && bookingAdVisible) {
                bookingAdLayout.setVisibility(View.VISIBLE);
            }
            else {
                bookingAdLayout.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.container_chat)
        void onChatClick() {
            // getAdapterPosition is NO_POSITION while the row is being removed or the adapter has
            // pending changes. Taps at that moment are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onChatClick2(chats.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        @OnLongClick(R.id.container_chat)
        boolean onChatLongClick() {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                AcceptedInvitation chat = chats.get(getAdapterPosition());
                listener.onChatLongClick2(chat, getAdapterPosition());
            }
            // The long press is always consumed, even when it was ignored, so no click follows it.
            return true;
        }

        @OnClick(R.id.button_get_more_info)
        void onBookingAdButtonClick() {listener.onBookingAdClick();}

        /**
         * A selected row gets soft grey and its flag overlay is hidden. A deselected row returns
         * to the background bindChat chose, which is read from the unread marker's visibility. For
         * that reason this must run after bindChat.
         */
        void setSelected(boolean selected) {
            if (selected) {
                foreground.setVisibility(View.INVISIBLE);
                container.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.soft_grey));
            } else if (unreadCountImage.getVisibility() == View.VISIBLE) {
                // Back to the read state bindChat set: light grey while the unread image shows.
                setLightBackground(container);
            } else {
                setWhiteBackground(container);
            }
        }

        /**
         * True when the current user sent the message or has a status on it with isRead set. An
         * unread status, or a status for another user, does not count. For example, with sender 7
         * and current user 3, statuses {3 read} give true, while {3 unread, 5 read} give false.
         */
        boolean involvesCurrentUser(ChatMessage message) {
            if(message.getSenderId().equals(currentUserId)) {
               return true;
            }
            for(ChatParticipantStatus status: message.getStatuses()) {
                if(status.isRead() && status.getUserId().equals(currentUserId)) {
                    return true;
                }
            }
            return false;
        }

        void setLightBackground(View view) {
            view.setBackgroundResource(R.color.light_grey);
        }

        void setWhiteBackground(View view) {
            view.setBackgroundResource(R.color.white);
        }
    }

    /**
     * The adapter calls these callbacks without null checks, so setListener must run before rows
     * are tapped and before updateChat can miss a chat.
     */
    interface ChatItemListener {
        void onChatClick2(AcceptedInvitation chat, int position);

        void onChatLongClick2(AcceptedInvitation chat, int position);

        void onChatNotFound();

        void onBookingAdClick();
    }
}
