/*
 * Feeds a RecyclerView of chat messages. Each message picks one of three row layouts by its type
 * and sender. The inner MessageHolder then fills that row with a date header, the disclaimer, the
 * hour, an avatar and a body that depends on the type: text, image, map or booking status. The
 * adapter owns the message list, the current user id, the conversation and the click listener, and
 * the holder reads all of them directly because it is an inner class. setConversation must run
 * before any row binds, setMessages supplies the user id that decides which rows count as sent,
 * and image and map taps go to the MessageClickListener.
 */
package com.evdara.presentation.chat;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.LocationFormatter;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.common.utils.DateUtils;
import com.evdara.data.model.chat.AcceptedInvitation;
import com.evdara.data.model.chat.ChatMessage;
import com.evdara.data.model.location.GeoPoint;
import com.evdara.data.model.user.Participant;
import com.evdara.data.repository.remote.json.JsonMapper;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and read by createMessageHolder. Any value other
     * than the first two inflates the booking layout.
     */
    private static final int MESSAGE_TYPE_SENDED = 0;
    private static final int MESSAGE_TYPE_RECEIVED =1;
    private static final int MESSAGE_TYPE_BOOKING = 2;

    /**
     * Starts empty so that addMessage and prependMessages work before setMessages. setMessages
     * replaces it with the caller's own list object, so later adds and prepends change that list
     * too.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    /**
     * Compared with each message's user id to tell the user's own messages from received ones. It
     * is set only through setMessages.
     */
    private Integer currentUserId;
    private MessageClickListener clickListener;
    private AcceptedInvitation conversation;
    private Context context;

    /**
     * The cast holds because every holder this adapter creates is a MessageHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindMessageHolder((MessageHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The int argument is the view type that getItemViewType returned for the row.
        return createMessageHolder(viewGroup, i);
    }


    ChatMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, which setMessages can pass in, counts as zero rows.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 4 messages always get the booking layout, whoever sent them. For other types, a
        // message whose user id equals currentUserId (say 7 and 7) gets the sent layout, 0, and
        // any other id gets the received layout, 1.
        ChatMessage message = this.messages.get(position);
        if(message.getType() == 4)
            return MESSAGE_TYPE_BOOKING;
        else
            return (message.getUserId().equals(currentUserId)) ? MESSAGE_TYPE_SENDED : MESSAGE_TYPE_RECEIVED;
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself. The
     * holder's optional fields come out null when the inflated layout lacks their ids.
     */
    public MessageHolder createMessageHolder(ViewGroup viewGroup, int viewType) {
        View v;
        if (viewType == MESSAGE_TYPE_SENDED) {
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_message_sent, viewGroup, false);
        } else if (viewType == MESSAGE_TYPE_RECEIVED){
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_message_received, viewGroup, false);
        } else {
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_message_booking, viewGroup, false);
        }
        return new MessageHolder(v);
    }

    public void setConversation(AcceptedInvitation conversation) {
        // Must be set before binding, because findImageUrl reads this conversation's participant
        // list for every row.
        this.conversation = conversation;
    }

    /**
     * Replaces the whole list and redraws every row, since a new user id can move any row between
     * sent and received.
     */
    public void setMessages(List<ChatMessage> messages, Integer currentUserId) {
        this.currentUserId = currentUserId;
        this.messages = messages;
        notifyDataSetChanged();
    }

    /**
     * Adding 10 messages in front of 20 reports items 0..9 as inserted, and the old rows move to
     * 10..29. Item 10, the former first row, is rebound so it loses the disclaimer and its day
     * header follows the new row above it.
     */
    public void prependMessages(List<ChatMessage> newMessages) {
        this.messages.addAll(0, newMessages);
        notifyItemRangeInserted(0, newMessages.size());
        notifyItemChanged(newMessages.size());
    }

    /**
     * Must be set before any tap reaches the holder's click handlers, which call it directly.
     */
    void setClickListener(MessageClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Appends at the end and reports only that position, so existing rows keep their date headers.
     * With 5 messages, the new one is reported as inserted at index 5.
     */
    public void addMessage(ChatMessage message) {
        this.messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    /**
     * Returns the adapter's own list rather than a copy. Changes made through it alter what the
     * adapter shows but do not notify it.
     */
    public List<ChatMessage> getMessages() {
        return this.messages;
    }

    /**
     * Called from onBindViewHolder. The date header and disclaimer depend on the row above and on
     * the position, which the holder cannot see by itself.
     */
    public void bindMessageHolder(MessageHolder holder, int position) {
        holder.bind(messages.get(position), shouldShowDate(position), isFirstPosition(position));
    }

    /**
     * A day header shows above the first row and above any row whose date falls on a different day
     * from the row before it. For example, 23:50 followed by 00:10 the next day gives the second
     * row a header, while 09:00 followed by 18:00 on the same day does not.
     */
    private boolean shouldShowDate(int position) {
        ChatMessage message = messages.get(position);
        boolean shouldShow;
        if (position == 0) {
            shouldShow = true;
        } else {
            ChatMessage previous = messages.get(position - 1);
            shouldShow = !DateUtils.isSameDay(message.getDate(), previous.getDate());
        }

        return shouldShow;
    }

    /**
     * Only the top row shows the disclaimer.
     */
    private boolean isFirstPosition(int i) {
        return i == 0;
    }

    /**
     * Implemented by whoever calls setClickListener. The holder's tap handlers call it with the
     * tapped view.
     */
    interface MessageClickListener {
        void onImageClick(String url, View parent);
        void onLocationClick(GeoPoint geoPoint, View parent);
    }

    /**
     * Not static, so it reads the adapter's messages, context, conversation, clickListener and
     * currentUserId directly.
     */
    class MessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_disclaimer_message) TextView disclaimerMessageText;
        @BindView(R.id.text_date_message) TextView dateMessageText;
        /**
         * These nullable fields stay null in layouts without these ids, and bind checks them
         * before using them.
         */
        @Nullable @BindView(R.id.image_messenger) CircleImageView messengerImage;
        @Nullable @BindView(R.id.layout_booking) LinearLayout bookingLayout;
        @Nullable @BindView(R.id.image_booking_message) ImageView bookingImageText;
        @Nullable @BindView(R.id.text_booking_message) TextView bookingMessageText;
        @BindView(R.id.image_location_message) ImageView messageLocationImage;
        @BindView(R.id.image_message) ImageView messageImage;
        @BindView(R.id.text_message) TextView messageText;
        @BindView(R.id.text_hour_message) TextView hourMessageText;

        /**
         * ButterKnife.bind fills the annotated fields and attaches the two click handlers for this
         * row view.
         */
        MessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rows are recycled, so the type branches below set visibility explicitly. A holder last
         * used for an image may next show text.
         */
        public void bind(ChatMessage message, boolean shouldShowDate, boolean shouldShowDisclaimer) {
            if (shouldShowDate) {
                dateMessageText.setVisibility(View.VISIBLE);
                dateMessageText.setText(DateUtils.formatDate(dateMessageText.getContext(), message.getDate()));
            } else {
                dateMessageText.setVisibility(View.GONE);
            }
            // The flag is true only at position 0, so after a prepend the old first row must be
            // rebound to hide its disclaimer.
            disclaimerMessageText.setVisibility(shouldShowDisclaimer ? View.VISIBLE : View.GONE);
            // The hour is set on every bind, whatever the message type.
            hourMessageText.setText(DateUtils.formatHour(message.getDate()));

            String messengerImageUrl = findImageUrl(message.getUserId());
            // Only layouts with an avatar view bind it. With no picture URL the placeholder is set
            // directly, so a recycled row does not keep the previous sender's photo.
            if (messengerImage != null) {
                if (messengerImageUrl != null) {
                    // The placeholder shows while the URL loads, and dontAnimate skips the
                    // transition animation when the image arrives.
                    ImageLoader.with(context).load(messengerImageUrl)
                            .placeholder(R.drawable.ic_placeholder_profile_round)
                            .centerCrop().dontAnimate().into(messengerImage);
                }else {
                    messengerImage.setImageResource(R.drawable.ic_placeholder_profile_round);
                }
            }

            // Type 1 carries text, type 2 an image URL or path, type 3 a JSON location and type 4
            // a booking status, each held in the content field.
            switch (message.getType()) {
                case 1:
                    messageLocationImage.setVisibility(View.GONE);
                    messageImage.setVisibility(View.GONE);
                    messageText.setVisibility(View.VISIBLE);
                    // Null content hides the text view again, even though it was made visible just
                    // above.
                    if (message.getContent() != null) messageText.setText(message.getContent());
                    else messageText.setVisibility(View.GONE);
                    break;
                case 2:
                    messageLocationImage.setVisibility(View.GONE);
                    messageImage.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.GONE);

                    if (message.getContent() != null) {
                        // Content containing "http" is loaded as a remote URL. Any other string is
                        // treated as a local file path.
                        if (message.getContent().contains("http")) {
                            ImageLoader.with(context)
                                    .asBitmap().load(message.getContent())
                                    .fitCenter().into(new BitmapImageViewTarget(messageImage) {
                                @Override
                                protected void setResource(Bitmap bitmap) {
                                    // Overriding setResource wraps the decoded bitmap in a
                                    // drawable with rounded corners, using a radius of 35 run
                                    // through dpToPx, before showing it.
                                    androidx.core.graphics.drawable.RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(messageImage.getResources(), bitmap);
                                    d.setCornerRadius(KeyboardUtils.dpToPx(messageImage.getContext(), 35));
                                    messageImage.setImageDrawable(d);
                                }
                            });
                        } else {
                            // Wrapping the stored string in a File lets the image loader read it
                            // from local storage.
                            File file = new File(message.getContent());
                            ImageLoader.with(context).asBitmap().load(file).fitCenter()
                                    .into(new BitmapImageViewTarget(messageImage) {
                                        @Override
                                        protected void setResource(Bitmap bitmap) {
                                            androidx.core.graphics.drawable.RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(messageImage.getResources(), bitmap);
                                            d.setCornerRadius(KeyboardUtils.dpToPx(messageImage.getContext(), 35));
                                            messageImage.setImageDrawable(d);
                                        }
                                    });
                        }
                    } else {
                        // Null content hides the image view again.
                        messageImage.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    messageLocationImage.setVisibility(View.VISIBLE);
                    messageImage.setVisibility(View.GONE);
                    messageText.setVisibility(View.GONE);

                    if (message.getContent() != null) {
                        // The content is a JSON GeoPoint. It is parsed here and again on tap, and
                        // the map image is loaded from the URL that LocationFormatter builds from
                        // it.
                        final GeoPoint geoPoint = JsonMapper.mapper.fromJson(message.getContent(), GeoPoint.class);
                        final String locationUrl = LocationFormatter.getMapUrl(messageLocationImage.getContext(), geoPoint);
                        ImageLoader.with(context).asBitmap().load(locationUrl).fitCenter()
                                .into(new BitmapImageViewTarget(messageLocationImage) {
                                    @Override
                                    protected void setResource(Bitmap bitmap) {
                                        androidx.core.graphics.drawable.RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(messageLocationImage.getResources(), bitmap);
                                        d.setCornerRadius(KeyboardUtils.dpToPx(messageLocationImage.getContext(), 35));
                                        messageLocationImage.setImageDrawable(d);
                                    }
                                });
                    } else {
                        // Null content hides the map view again.
                        messageLocationImage.setVisibility(View.GONE);
                    }
                    break;
                // Booking rows hide the three ordinary body views and show the status bubble in
                // their place.
                case 4:
                    messageLocationImage.setVisibility(View.GONE);
                    messageImage.setVisibility(View.GONE);
                    messageText.setVisibility(View.GONE);
                    // These views are bound only when the booking layout provides them. In other
                    // layouts, or for a message without a status, the booking content is skipped.
                    if (bookingMessageText != null && bookingImageText != null && bookingLayout != null && message.getContent() != null) {
                        // Wrap-content params whose gravity each status sets to END or START,
                        // which moves the bubble to the sender's side.
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Each status picks its text and key icon. request, new, accepted and
                        // about_to_expire use blue, while rejected, expired and not_possible use
                        // red. An unknown status leaves the booking views as the last bind left
                        // them.
                        switch (message.getContent()) {
                            case "request":
                                bookingMessageText.setText(bookingMessageText.getContext().getString(R.string.chat_booking_new_booking_message));
                                bookingImageText.setImageResource(R.drawable.ic_chat_booking_key_blue);

                                // The user's own booking messages get coloured text on the sent
                                // background, hide the key icon, and align the hour and the bubble
                                // to the end. Other users' messages get white text on the received
                                // background, with the icon shown and alignment to the start.
                                if(message.getUserId().equals(currentUserId)) {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.blue_booking));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_sent_blue);
                                    bookingImageText.setVisibility(View.GONE);
                                    hourMessageText.setGravity(Gravity.END);
                                    param.gravity = Gravity.END;
                                } else {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.white));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_received_blue);
                                    bookingImageText.setVisibility(View.VISIBLE);
                                    hourMessageText.setGravity(Gravity.START);
                                    param.gravity = Gravity.START;
                                }
                                bookingLayout.setLayoutParams(param);
                                break;
                            case "new":
                                // Shows the same text and icon as the request case.
                                bookingMessageText.setText(bookingMessageText.getContext().getString(R.string.chat_booking_new_booking_message));
                                bookingImageText.setImageResource(R.drawable.ic_chat_booking_key_blue);

                                if(message.getUserId().equals(currentUserId)) {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.blue_booking));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_sent_blue);
                                    bookingImageText.setVisibility(View.GONE);
                                    hourMessageText.setGravity(Gravity.END);
                                    param.gravity = Gravity.END;
                                } else {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.white));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_received_blue);
                                    bookingImageText.setVisibility(View.VISIBLE);
                                    hourMessageText.setGravity(Gravity.START);
                                    param.gravity = Gravity.START;
                                }
                                bookingLayout.setLayoutParams(param);
                                break;
                            case "accepted":
                                // This case passes the string resource id straight to setText,
                                // which resolves it to the same text as getString.
                                bookingMessageText.setText(R.string.chat_booking_accept_booking_message);
                                bookingImageText.setImageResource(R.drawable.ic_chat_booking_key_blue);

                                if(message.getUserId().equals(currentUserId)) {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.blue_booking));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_sent_blue);
                                    bookingImageText.setVisibility(View.GONE);
                                    hourMessageText.setGravity(Gravity.END);
                                    param.gravity = Gravity.END;
                                } else {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.white));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_received_blue);
                                    bookingImageText.setVisibility(View.VISIBLE);
                                    hourMessageText.setGravity(Gravity.START);
                                    param.gravity = Gravity.START;
                                }
                                bookingLayout.setLayoutParams(param);
                                break;
                            case "rejected":
                                bookingMessageText.setText(bookingMessageText.getContext().getString(R.string.chat_booking_reject_booking_message));
                                bookingImageText.setImageResource(R.drawable.ic_chat_booking_key_red);

                                if(message.getUserId().equals(currentUserId)) {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.red));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_sent_red);
                                    bookingImageText.setVisibility(View.GONE);
                                    hourMessageText.setGravity(Gravity.END);
                                    param.gravity = Gravity.END;
                                } else {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.white));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_received_red);
                                    bookingImageText.setVisibility(View.VISIBLE);
                                    hourMessageText.setGravity(Gravity.START);
                                    param.gravity = Gravity.START;
                                }
                                bookingLayout.setLayoutParams(param);
                                break;
                            case "expired":
                                bookingMessageText.setText(bookingMessageText.getContext().getString(R.string.chat_booking_expired_booking_message));
                                bookingImageText.setImageResource(R.drawable.ic_chat_booking_key_red);

                                if(message.getUserId().equals(currentUserId)) {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.red));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_sent_red);
                                    bookingImageText.setVisibility(View.GONE);
                                    hourMessageText.setGravity(Gravity.END);
                                    param.gravity = Gravity.END;
                                } else {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.white));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_received_red);
                                    bookingImageText.setVisibility(View.VISIBLE);
                                    hourMessageText.setGravity(Gravity.START);
                                    param.gravity = Gravity.START;
                                }
                                bookingLayout.setLayoutParams(param);
                                break;
                            case "not_possible":
                                bookingMessageText.setText(bookingMessageText.getContext().getString(R.string.chat_booking_not_possible_booking_message));
                                bookingImageText.setImageResource(R.drawable.ic_chat_booking_key_red);

                                if(message.getUserId().equals(currentUserId)) {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.red));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_sent_red);
                                    bookingImageText.setVisibility(View.GONE);
                                    hourMessageText.setGravity(Gravity.END);
                                    param.gravity = Gravity.END;
                                } else {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.white));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_received_red);
                                    bookingImageText.setVisibility(View.VISIBLE);
                                    hourMessageText.setGravity(Gravity.START);
                                    param.gravity = Gravity.START;
                                }
                                bookingLayout.setLayoutParams(param);
                                break;
                            case "about_to_expire":
                                bookingMessageText.setText(bookingMessageText.getContext().getString(R.string.chat_booking_about_to_expire_booking_message));
                                bookingImageText.setImageResource(R.drawable.ic_chat_booking_key_blue);

                                if(message.getUserId().equals(currentUserId)) {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.blue_booking));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_sent_blue);
                                    bookingImageText.setVisibility(View.GONE);
                                    hourMessageText.setGravity(Gravity.END);
                                    param.gravity = Gravity.END;
                                } else {
                                    bookingMessageText.setTextColor(androidx.core.content.ContextCompat.getColor(bookingMessageText.getContext(), R.color.white));
                                    bookingMessageText.setBackgroundResource(R.drawable.img_bg_chat_booking_received_blue);
                                    bookingImageText.setVisibility(View.VISIBLE);
                                    hourMessageText.setGravity(Gravity.START);
                                    param.gravity = Gravity.START;
                                }
                                bookingLayout.setLayoutParams(param);
                                break;
                        }
                    }
                    break;
                // Any other type shows an error text in the text view.
                default:
                    messageImage.setVisibility(View.GONE);
                    messageText.setVisibility(View.VISIBLE);
                    messageText.setText(messageText.getContext().getString(R.string.chat_error_message_type));
                    break;
            }
        }

        // First picture URL of the participant with the given id, or null if none has one.
        private String findImageUrl(int userId) {
            String url = null;
            // Walks the participants in order and stops at the first match that has at least one
            // picture. A matching participant with no pictures does not end the search, so a later
            // participant with the same id can still supply the URL.
            for (Participant p : conversation.getParticipants()) {
                if (p.getId() == userId) {
                    if (p.getPictures() != null && !p.getPictures().isEmpty()) {
                        url = p.getPictures().get(0).getUrl();
                        break;
                    }
                }
            }
            return url;
        }

        @OnClick(R.id.image_message)
        void onImageMessageClick(View view) {
            // getAdapterPosition gives the row's current index, so a tap after a prepend still
            // finds the right message. Only image messages with content reach the listener, which
            // receives the URL or path exactly as stored.
            if (messages.get(getAdapterPosition()).getType().equals(2)
                    && messages.get(getAdapterPosition()).getContent() != null) {
                clickListener.onImageClick(messages.get(getAdapterPosition()).getContent(), view);
            }
        }

        @OnClick(R.id.image_location_message)
        void onImageLocationMessageClick(View view) {
            if (messages.get(getAdapterPosition()).getType().equals(3)
                    && messages.get(getAdapterPosition()).getContent() != null) {
                // The same JSON content that bind parsed is parsed again into the GeoPoint passed
                // to the listener.
                final GeoPoint geoPoint = JsonMapper.mapper.fromJson(messages.get(getAdapterPosition()).getContent(), GeoPoint.class);
                clickListener.onLocationClick(geoPoint, view);
            }
        }
    }
}
