/*
 * Connects BookingRecoveryActivity to its layout. The constructor looks up each view in source,
 * stores it in the matching activity field, and attaches click listeners that call the activity's
 * click methods. It keeps the clicked views itself so that unbind can later detach their listeners
 * and clear every field, after which the binding cannot be used again.
 */
package com.evdara.presentation.booking.recovery;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdara.presentation.booking.flow.BookingSafetyView;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryView;

import es.inmovens.badi.R;

public class BookingRecoveryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private BookingRecoveryActivity target;

  /**
   * Each view kept here has a click listener that captures the activity, and unbind needs the view
   * to remove that listener. Five of them (close, request details, room, cancellation policy,
   * additional info) have no activity field.
   */
  private View viewClose;

  private View viewLearnMore;

  private View viewNeutral;

  private View viewPositive;

  private View viewRequestDetails;

  private View viewRoom;

  private View viewCancellationPolicy;

  private View viewAdditionalInfo;

  public BookingRecoveryActivity_ViewBinding(final BookingRecoveryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so a layout change that drops any of these ids fails here at bind time rather than
    // later.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'subtitleText'", TextView.class);
    target.bookingStatusBadgeText = Utils.findRequiredViewAsType(source, R.id.text_status_booking, "field 'bookingStatusBadgeText'", TextView.class);
    target.expiresBookingText = Utils.findRequiredViewAsType(source, R.id.text_booking_expires, "field 'expiresBookingText'", TextView.class);
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.image_room, "field 'roomImage'", ImageView.class);
    target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.text_room_title, "field 'roomTitleText'", TextView.class);
    target.roomLocationText = Utils.findRequiredViewAsType(source, R.id.text_room_location, "field 'roomLocationText'", TextView.class);
    target.priceAmountText = Utils.findRequiredViewAsType(source, R.id.text_price_amount, "field 'priceAmountText'", TextView.class);
    target.guideTitleText = Utils.findRequiredViewAsType(source, R.id.text_guide_title, "field 'guideTitleText'", TextView.class);
    target.guideParagraphText = Utils.findRequiredViewAsType(source, R.id.text_guide_paragraph, "field 'guideParagraphText'", TextView.class);
    target.retryParagraphText = Utils.findRequiredViewAsType(source, R.id.text_retry_paragraph, "field 'retryParagraphText'", TextView.class);
    // Views that are both fields and click targets are fetched once with findRequiredView and then
    // cast separately, so the same object serves as the field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.text_learn_more, "field 'learnMoreText' and method 'onLearnMoreTextClick'");
    target.learnMoreText = Utils.castView(view, R.id.text_learn_more, "field 'learnMoreText'", TextView.class);
    viewLearnMore = view;
    // The debouncing listener ignores a click that comes too soon after another, so a double tap
    // does not call the handler twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so the listener keeps
        // reaching the activity even after unbind clears the field; removing the listener is what
        // ends that link.
        target.onLearnMoreTextClick();
      }
    });
    target.bookingSafetyView = Utils.findRequiredViewAsType(source, R.id.view_booking_safety, "field 'bookingSafetyView'", BookingSafetyView.class);
    target.moveDatesSummaryView = Utils.findRequiredViewAsType(source, R.id.view_move_dates, "field 'moveDatesSummaryView'", MoveDatesSummaryView.class);
    // progressView is declared as View, so no cast is needed.
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    view = Utils.findRequiredView(source, R.id.button_neutral, "field 'neutralButton' and method 'onNeutralButtonClick'");
    target.neutralButton = Utils.castView(view, R.id.button_neutral, "field 'neutralButton'", Button.class);
    viewNeutral = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeutralButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_positive, "field 'positiveButton' and method 'onPositiveButtonClick'");
    target.positiveButton = Utils.castView(view, R.id.button_positive, "field 'positiveButton'", Button.class);
    viewPositive = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClick();
      }
    });
    // Ids bound only for a click get no activity field; the view is kept just so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_request_details, "method 'onRequestDetailsTextClick'");
    viewRequestDetails = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestDetailsTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_room, "method 'onRoomClick'");
    viewRoom = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_cancellation_policy, "method 'onCancellationPolicyClick'");
    viewCancellationPolicy = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancellationPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_additional_info, "method 'onAdditionalInfoClick'");
    viewAdditionalInfo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    BookingRecoveryActivity target = this.target;
    // A second unbind throws; target is cleared first so the check holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; a view method called on the
    // activity afterwards would throw NullPointerException.
    target.rootLayout = null;
    target.titleText = null;
    target.subtitleText = null;
    target.bookingStatusBadgeText = null;
    target.expiresBookingText = null;
    target.roomImage = null;
    target.roomTitleText = null;
    target.roomLocationText = null;
    target.priceAmountText = null;
    target.guideTitleText = null;
    target.guideParagraphText = null;
    target.retryParagraphText = null;
    target.learnMoreText = null;
    target.bookingSafetyView = null;
    target.moveDatesSummaryView = null;
    target.progressView = null;
    target.neutralButton = null;
    target.positiveButton = null;

    // Removing the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners hold through target.
    viewLearnMore.setOnClickListener(null);
    viewLearnMore = null;
    viewNeutral.setOnClickListener(null);
    viewNeutral = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRequestDetails.setOnClickListener(null);
    viewRequestDetails = null;
    viewRoom.setOnClickListener(null);
    viewRoom = null;
    viewCancellationPolicy.setOnClickListener(null);
    viewCancellationPolicy = null;
    viewAdditionalInfo.setOnClickListener(null);
    viewAdditionalInfo = null;
  }
}
