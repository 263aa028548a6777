/*
 * Binds the views of one chat list row onto a ChatListAdapter.ChatHolder and connects the row's
 * taps to the holder. The row container gets both a debouncing click listener and a long-click
 * listener, and the more-info button gets a click listener. Both views are kept so that unbind can
 * detach them. unbind may run only once; it nulls the ten holder fields and removes all three
 * listeners.
 */
package com.evdara.presentation.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class ChatListAdapter$ChatHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.ChatHolder target;

  private View containerView;

  private View moreInfoButtonView;

  public ChatListAdapter$ChatHolder_ViewBinding(final ChatListAdapter.ChatHolder target,
      View source) {
    this.target = target;

    View view;
    target.bookingAdLayout = Utils.findRequiredView(source, R.id.layout_booking_ad, "field 'bookingAdLayout'");
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_chat_thumbnail_user, "field 'userImage'", CircleImageView.class);
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.image_chat_thumbnail_room, "field 'roomImage'", CircleImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_chat_title, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_chat_description, "field 'descriptionText'", TextView.class);
    target.dateLastMessageText = Utils.findRequiredViewAsType(source, R.id.text_chat_date, "field 'dateLastMessageText'", TextView.class);
    target.unreadCountImage = Utils.findRequiredViewAsType(source, R.id.image_chat_unread_count, "field 'unreadCountImage'", ImageView.class);
    target.bookingStatusText = Utils.findRequiredViewAsType(source, R.id.text_chat_booking_status, "field 'bookingStatusText'", TextView.class);
    // container_chat is looked up once and used as the field, the click target and the long-click
    // target.
    view = Utils.findRequiredView(source, R.id.container_chat, "field 'container', method 'onChatClick', and method 'onChatLongClick'");
    target.container = view;
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatClick();
      }
    });
    // This listener is not debounced. It returns the holder's result unchanged, and when that
    // result is true Android treats the long press as consumed and does not also deliver a click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onChatLongClick();
      }
    });
    target.foreground = Utils.findRequiredView(source, R.id.foreground, "field 'foreground'");
    // The more-info button is not a holder field; it is kept here only so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.button_get_more_info, "method 'onBookingAdButtonClick'");
    moreInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookingAdButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatListAdapter.ChatHolder target = this.target;
    // A second unbind throws here instead of reaching the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingAdLayout = null;
    target.userImage = null;
    target.roomImage = null;
    target.titleText = null;
    target.descriptionText = null;
    target.dateLastMessageText = null;
    target.unreadCountImage = null;
    target.bookingStatusText = null;
    target.container = null;
    target.foreground = null;

    containerView.setOnClickListener(null);
    containerView.setOnLongClickListener(null);
    containerView = null;
    moreInfoButtonView.setOnClickListener(null);
    moreInfoButtonView = null;
  }
}
