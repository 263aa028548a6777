/*
 * Looks up the connection row's views by id inside the given root view, stores them in the
 * holder's fields, and routes taps on the avatar and on the whole row to the holder's click
 * handlers. The constructor does all of the binding in one pass. unbind undoes it by clearing the
 * fields and removing both listeners, and it may run only once per binding. Each description
 * string names the field or method that needed the view, so a missing or wrongly typed view fails
 * with a message that identifies it.
 */
package com.evdara.presentation.inbox;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class ConnectionListAdapter$ConnectionHolder_ViewBinding implements Unbinder {
  private ConnectionListAdapter.ConnectionHolder target;

  /**
   * Kept so that unbind can remove the listener installed on the avatar.
   */
  private View userImageView;

  /**
   * The row view has no matching holder field, so this reference is the only way unbind can reach
   * it.
   */
  private View connectionView;

  public ConnectionListAdapter$ConnectionHolder_ViewBinding(
      final ConnectionListAdapter.ConnectionHolder target, View source) {
    this.target = target;

    View view;
    // image_user is both a field and a click target, so it is looked up once, then cast to
    // CircleImageView and given a listener.
    view = Utils.findRequiredView(source, R.id.image_user, "field 'userImage' and method 'onClickUserImage'");
    target.userImage = Utils.castView(view, R.id.image_user, "field 'userImage'", CircleImageView.class);
    userImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserImage();
      }
    });
    target.nameAgeText = Utils.findRequiredViewAsType(source, R.id.text_name_age, "field 'nameAgeText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'dateText'", TextView.class);
    target.statusConnectionText = Utils.findRequiredViewAsType(source, R.id.text_status_connection, "field 'statusConnectionText'", TextView.class);
    target.statusBookingText = Utils.findRequiredViewAsType(source, R.id.text_status_booking, "field 'statusBookingText'", TextView.class);
    target.lastMessageText = Utils.findRequiredViewAsType(source, R.id.text_last_message, "field 'lastMessageText'", TextView.class);
    target.titleRoomText = Utils.findRequiredViewAsType(source, R.id.text_title_room, "field 'titleRoomText'", TextView.class);
    target.paymentFailedAlertView = Utils.findRequiredView(source, R.id.view_alert_failed_payment, "field 'paymentFailedAlertView'");
    // view_connection is only a click target, so it is looked up without a cast and never stored
    // on the holder.
    view = Utils.findRequiredView(source, R.id.view_connection, "method 'onClickConnectionView'");
    connectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConnectionView();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectionListAdapter.ConnectionHolder target = this.target;
    // The first call clears target, so a second call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.nameAgeText = null;
    target.dateText = null;
    target.statusConnectionText = null;
    target.statusBookingText = null;
    target.lastMessageText = null;
    target.titleRoomText = null;
    target.paymentFailedAlertView = null;

    // Removing the listeners drops the anonymous classes that keep a reference to the holder.
    userImageView.setOnClickListener(null);
    userImageView = null;
    connectionView.setOnClickListener(null);
    connectionView = null;
  }
}
