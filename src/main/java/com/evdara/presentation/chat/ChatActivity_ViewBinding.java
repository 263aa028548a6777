/*
 * Attaches the chat screen's views and click handlers to a ChatActivity. The constructor looks up
 * each required view under source by id, casts it to the field's type and stores it on the
 * activity. For each tappable view it installs a debouncing listener that forwards the tap to a
 * no-argument method of the activity. Those tappable views are also kept in private fields so that
 * unbind can detach their listeners later. unbind nulls every field the constructor set on the
 * activity and clears all eight listeners. It may run only once; a second call throws.
 */
package com.evdara.presentation.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ChatActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener. The seven View fields below
   * serve the same purpose for their views.
   */
  private View userImageView;

  private View roomImageView;

  private View bookingStatusImageView;

  private View bookingStatusButtonView;

  private View sendMediaMessageView;

  private View sendMessageView;

  private View sendPictureView;

  private View sendLocationView;

  /**
   * source is the root that each id is searched under. The quoted text passed to each Utils call
   * names the field or method that the lookup was for, and it appears in the error raised when a
   * required view is missing or has the wrong type.
   */
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, so that one instance is cast
    // for the field, given the listener and kept for unbind.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.detailedInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_detailed_info, "field 'detailedInfoLayout'", LinearLayout.class);
    target.titleRoomChatText = Utils.findRequiredViewAsType(source, R.id.text_title_chat, "field 'titleRoomChatText'", TextView.class);
    target.participantChatText = Utils.findRequiredViewAsType(source, R.id.text_participant_chat, "field 'participantChatText'", TextView.class);
    // Found once as a plain View and then cast for the field, so the same object receives the
    // listener and is remembered in userImageView.
    view = Utils.findRequiredView(source, R.id.image_title_thumbnail_user, "field 'userImage' and method 'onClickTitleImageUser'");
    target.userImage = Utils.castView(view, R.id.image_title_thumbnail_user, "field 'userImage'", CircleImageView.class);
    userImageView = view;
    // The debouncing listener ignores a tap that arrives too soon after one it has just handled,
    // so a quick double tap calls onClickTitleImageUser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTitleImageUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_title_thumbnail_room, "field 'roomImage' and method 'onClickTitleImageRoom'");
    target.roomImage = Utils.castView(view, R.id.image_title_thumbnail_room, "field 'roomImage'", CircleImageView.class);
    roomImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTitleImageRoom();
      }
    });
    // Bound as a plain View without a cast, so any view type at this id is accepted.
    // messengerTypingLayout, mediaChatLayout and revealFrameLayout are bound the same way.
    target.bookingStatusLayout = Utils.findRequiredView(source, R.id.layout_booking_status, "field 'bookingStatusLayout'");
    view = Utils.findRequiredView(source, R.id.image_booking_status, "field 'bookingStatusImage' and method 'onClickImageBookingStatus'");
    target.bookingStatusImage = Utils.castView(view, R.id.image_booking_status, "field 'bookingStatusImage'", ImageView.class);
    bookingStatusImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImageBookingStatus();
      }
    });
    target.bookingStatusText = Utils.findRequiredViewAsType(source, R.id.text_booking_status, "field 'bookingStatusText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_booking_status, "field 'bookingStatusButton' and method 'onClickBookingStatus'");
    target.bookingStatusButton = Utils.castView(view, R.id.button_booking_status, "field 'bookingStatusButton'", Button.class);
    bookingStatusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBookingStatus();
      }
    });
    target.messagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_messages, "field 'messagesRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.inputChatLayout = Utils.findRequiredViewAsType(source, R.id.layout_input_chat, "field 'inputChatLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_send_media_message, "field 'sendMediaMessageButton' and method 'onSendMediaMessageClick'");
    target.sendMediaMessageButton = Utils.castView(view, R.id.button_send_media_message, "field 'sendMediaMessageButton'", ImageButton.class);
    sendMediaMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendMediaMessageClick();
      }
    });
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_message, "field 'messageEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_send_message, "field 'sendMessageButton' and method 'onClickSendMessage'");
    target.sendMessageButton = Utils.castView(view, R.id.button_send_message, "field 'sendMessageButton'", ImageButton.class);
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendMessage();
      }
    });
    target.messengerTypingLayout = Utils.findRequiredView(source, R.id.layout_messenger_typing, "field 'messengerTypingLayout'");
    target.messengerTypingImage = Utils.findRequiredViewAsType(source, R.id.image_messenger_typing, "field 'messengerTypingImage'", CircleImageView.class);
    target.imageLoader = Utils.findRequiredViewAsType(source, R.id.chat_loading_progress, "field 'imageLoader'", ProgressBar.class);
    target.mediaChatLayout = Utils.findRequiredView(source, R.id.layout_chat_media, "field 'mediaChatLayout'");
    target.revealFrameLayout = Utils.findRequiredView(source, R.id.layout_reveal_frame, "field 'revealFrameLayout'");
    // The picture and location buttons have no field on the activity. Only their listener is
    // attached, and each view is kept so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.button_send_picture, "method 'onSendPictureClick'");
    sendPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send_location, "method 'onSendLocationClick'");
    sendLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendLocationClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A repeated unbind throws here instead of reaching the listener views, which the first unbind
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding stops holding the activity even though the clearing
    // continues below.
    this.target = null;

    target.toolbar = null;
    target.detailedInfoLayout = null;
    target.titleRoomChatText = null;
    target.participantChatText = null;
    target.userImage = null;
    target.roomImage = null;
    target.bookingStatusLayout = null;
    target.bookingStatusImage = null;
    target.bookingStatusText = null;
    target.bookingStatusButton = null;
    target.messagesRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.inputChatLayout = null;
    target.sendMediaMessageButton = null;
    target.messageEditText = null;
    target.sendMessageButton = null;
    target.messengerTypingLayout = null;
    target.messengerTypingImage = null;
    target.imageLoader = null;
    target.mediaChatLayout = null;
    target.revealFrameLayout = null;

    // Each listener is an anonymous class that captures the activity. Removing it means the view
    // no longer keeps the activity reachable.
    userImageView.setOnClickListener(null);
    userImageView = null;
    roomImageView.setOnClickListener(null);
    roomImageView = null;
    bookingStatusImageView.setOnClickListener(null);
    bookingStatusImageView = null;
    bookingStatusButtonView.setOnClickListener(null);
    bookingStatusButtonView = null;
    sendMediaMessageView.setOnClickListener(null);
    sendMediaMessageView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    sendPictureView.setOnClickListener(null);
    sendPictureView = null;
    sendLocationView.setOnClickListener(null);
    sendLocationView = null;
  }
}
