/*
 * Wires one request row. It looks up the row's views by id, stores them in the RoomHolder fields,
 * and routes clicks on the delete button, user container, room container and share button to the
 * holder's handler methods. Each click goes through a debouncing listener, so a burst of taps does
 * not fire a handler repeatedly. The clickable views are kept in fields so that unbind can remove
 * their listeners, and unbind may run only once.
 */
package com.evdara.presentation.requestedrooms.requestsent;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

import me.relex.circleindicator.CircleIndicator;

public class RequestSentRoomsAdapter$RoomHolder_ViewBinding implements Unbinder {
  private RequestSentRoomsAdapter.RoomHolder target;

  /**
   * The user container, room container and share button have no holder field of their own, so
   * these references exist only to let unbind detach their listeners.
   */
  private View deleteButtonView;
  private View userContainerView;
  private View roomContainerView;
  private View shareButtonView;

  public RequestSentRoomsAdapter$RoomHolder_ViewBinding(final RequestSentRoomsAdapter.RoomHolder target,
      View source) {
    this.target = target;

    // The same local is reused for each clickable view: found by id, given its listener, then
    // saved to its field.
    View view;
    target.imagesRoomViewPager = Utils.findRequiredViewAsType(source, R.id.images_room_viewpager, "field 'imagesRoomViewPager'", ViewPager.class);
    target.imagesRoomIndicator = Utils.findRequiredViewAsType(source, R.id.images_room_indicator, "field 'imagesRoomIndicator'", CircleIndicator.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_user_room, "field 'userImage'", ImageView.class);
    target.borderUserImage = Utils.findRequiredViewAsType(source, R.id.border_thumbnail_user_room, "field 'borderUserImage'", RelativeLayout.class);
    target.verifiedImage = Utils.findRequiredViewAsType(source, R.id.image_verified, "field 'verifiedImage'", ImageView.class);
    target.trustedImage = Utils.findRequiredViewAsType(source, R.id.image_trusted, "field 'trustedImage'", ImageView.class);
    target.userNameAgeText = Utils.findRequiredViewAsType(source, R.id.text_user_name_age, "field 'userNameAgeText'", TextView.class);
    target.roomWarningText = Utils.findRequiredViewAsType(source, R.id.text_warning_room, "field 'roomWarningText'", TextView.class);
    target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.text_title_room, "field 'roomTitleText'", TextView.class);
    target.roomValueText = Utils.findRequiredViewAsType(source, R.id.text_value_room, "field 'roomValueText'", TextView.class);
    target.roomSendRequestButton = Utils.findRequiredViewAsType(source, R.id.button_send_request_room, "field 'roomSendRequestButton'", ImageButton.class);
    // The description names both the field and the handler, and is used in the error raised if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.button_delete_room, "field 'roomDeleteButton' and method 'onDeleteButtonClick'");
    // castView checks that the found view is an ImageButton before it is assigned, failing with
    // the field name otherwise.
    target.roomDeleteButton = Utils.castView(view, R.id.button_delete_room, "field 'roomDeleteButton'", ImageButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_user, "method 'onImageUserClick'");
    userContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageUserClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_room, "method 'onImageRoomClick'");
    roomContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only the room-container handler receives the clicked view, which the holder passes on as
        // the photo view for room detail.
        target.onImageRoomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_share_room, "method 'onShareButtonClick'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    RequestSentRoomsAdapter.RoomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesRoomViewPager = null;
    target.imagesRoomIndicator = null;
    target.userImage = null;
    target.borderUserImage = null;
    target.verifiedImage = null;
    target.trustedImage = null;
    target.userNameAgeText = null;
    target.roomWarningText = null;
    target.roomTitleText = null;
    target.roomValueText = null;
    target.roomSendRequestButton = null;
    target.roomDeleteButton = null;

    // Listeners are removed before the references are dropped, so the row views stop calling into
    // a holder whose fields are now null.
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    userContainerView.setOnClickListener(null);
    userContainerView = null;
    roomContainerView.setOnClickListener(null);
    roomContainerView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
