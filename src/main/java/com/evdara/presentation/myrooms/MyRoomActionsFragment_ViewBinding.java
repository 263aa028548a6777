/*
 * Wires MyRoomActionsFragment's fields and click handlers to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * fragment. The seven action buttons are also kept here and given listeners that call the matching
 * fragment handler. unbind reverses all of it: fields are nulled, listeners are removed and the
 * kept views are dropped. The target is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package com.evdara.presentation.myrooms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class MyRoomActionsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between the constructor and unbind, and is null afterwards.
   */
  private MyRoomActionsFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach each view to remove its
   * listener after those fields are nulled.
   */
  private View markAsRentedView;

  private View publishView;

  private View unpublishView;

  private View editView;

  private View shareView;

  private View deleteView;

  private View seeBookingActivityView;

  public MyRoomActionsFragment_ViewBinding(final MyRoomActionsFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and the quoted description
    // names the field in that error message.
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.image_room, "field 'roomImage'", CircleImageView.class);
    target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.text_room_title, "field 'roomTitleText'", TextView.class);
    target.roomAddressText = Utils.findRequiredViewAsType(source, R.id.text_room_address, "field 'roomAddressText'", TextView.class);
    View view;
    // Each button follows the same steps: find the view once, cast it for the field, keep the raw
    // view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.button_mark_as_rented, "field 'markAsRentedButton' and method 'onMarkAsRentedButtonClick'");
    target.markAsRentedButton = Utils.castView(view, R.id.button_mark_as_rented, "field 'markAsRentedButton'", TextView.class);
    markAsRentedView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts after each
    // click has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMarkAsRentedButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_publish, "field 'publishButton' and method 'onPublishButtonClick'");
    target.publishButton = Utils.castView(view, R.id.button_publish, "field 'publishButton'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_unpublish, "field 'unpublishButton' and method 'onUnpublishButtonClick'");
    target.unpublishButton = Utils.castView(view, R.id.button_unpublish, "field 'unpublishButton'", TextView.class);
    unpublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnpublishButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_edit, "field 'editButton' and method 'onEditButtonClick'");
    target.editButton = Utils.castView(view, R.id.button_edit, "field 'editButton'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_share, "field 'shareButton' and method 'onShareButtonClick'");
    target.shareButton = Utils.castView(view, R.id.button_share, "field 'shareButton'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete, "field 'deleteButton' and method 'onDeleteButtonClick'");
    target.deleteButton = Utils.castView(view, R.id.button_delete, "field 'deleteButton'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_see_booking_activity, "field 'seeBookingActivityButton' and method 'onSeeBookingActivityButtonClick'");
    target.seeBookingActivityButton = Utils.castView(view, R.id.button_see_booking_activity, "field 'seeBookingActivityButton'", TextView.class);
    seeBookingActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeeBookingActivityButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyRoomActionsFragment target = this.target;
    // The target is checked and cleared before any field is touched, so unbind runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.roomImage = null;
    target.roomTitleText = null;
    target.roomAddressText = null;
    target.markAsRentedButton = null;
    target.publishButton = null;
    target.unpublishButton = null;
    target.editButton = null;
    target.shareButton = null;
    target.deleteButton = null;
    target.seeBookingActivityButton = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the fragment.
    markAsRentedView.setOnClickListener(null);
    markAsRentedView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    unpublishView.setOnClickListener(null);
    unpublishView = null;
    editView.setOnClickListener(null);
    editView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    seeBookingActivityView.setOnClickListener(null);
    seeBookingActivityView = null;
  }
}
