/*
 * Binds the views of a BookingSummaryFragment layout to the fragment's fields, wires four click
 * targets to fragment callbacks, and undoes all of it on unbind. The constructor looks up each
 * view by id in the given root, and ButterKnife fails fast when a required view is missing or has
 * the wrong type. Views that carry a click listener are also kept in this object's own fields so
 * unbind can detach those listeners later. The fragment reference is shared state: construction
 * sets it, unbind clears it, and a second unbind throws.
 */
package com.evdara.presentation.booking.flow.summary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdara.presentation.booking.flow.NextStepsView;
import com.evdara.presentation.listerscorebadgeview.ListerScoreBadgeView;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryView;
import com.evdara.presentation.paymentsummaryview.PaymentSummaryView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class BookingSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind, which is how unbind detects a repeated
   * call.
   */
  private BookingSummaryFragment target;

  /**
   * Kept only so unbind can remove the click listener on the user row; the fragment receives the
   * same view as userView.
   */
  private View userClickView;

  /**
   * Same role as userClickView for the other-phone row; the fragment's otherPhoneView points to
   * the same object.
   */
  private View otherPhoneClickView;

  /**
   * Same role as userClickView for the other-email row; the fragment's otherEmailView points to
   * the same object.
   */
  private View otherEmailClickView;

  /**
   * Room row view; unlike the other three, the fragment gets no field for it, so this reference is
   * the only handle unbind has to detach its listener.
   */
  private View roomClickView;

  /**
   * The source view must contain every id listed below. findRequiredView and
   * findRequiredViewAsType throw with the quoted field description when an id is absent or the
   * view has another type, so a layout that drops one of these ids fails at bind time instead of
   * leaving a null field. target is final because the anonymous listeners capture it.
   */
  public BookingSummaryFragment_ViewBinding(final BookingSummaryFragment target, View source) {
    this.target = target;

    // Scratch variable reused for the four views that need both a field and a listener, so each of
    // them is looked up only once.
    View view;
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    target.bookingStatusBadgeText = Utils.findRequiredViewAsType(source, R.id.text_status_booking, "field 'bookingStatusBadgeText'", TextView.class);
    target.expiresBookingText = Utils.findRequiredViewAsType(source, R.id.text_booking_expires, "field 'expiresBookingText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'descriptionText'", TextView.class);
    target.additionalDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_description_additional, "field 'additionalDescriptionText'", TextView.class);
    // Looked up once as a plain View, then cast to ViewGroup for the fragment field and stored
    // untyped for listener removal; both references point to the same object.
    view = Utils.findRequiredView(source, R.id.view_user, "field 'userView' and method 'onUserClick'");
    target.userView = Utils.castView(view, R.id.view_user, "field 'userView'", ViewGroup.class);
    userClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on a later
    // main-thread turn, so a fast double tap calls onUserClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClick();
      }
    });
    target.userDivider = Utils.findRequiredView(source, R.id.divider_user, "field 'userDivider'");
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'userImage'", CircleImageView.class);
    target.userNameAgeText = Utils.findRequiredViewAsType(source, R.id.text_name_age, "field 'userNameAgeText'", TextView.class);
    target.occupationText = Utils.findRequiredViewAsType(source, R.id.text_occupation, "field 'occupationText'", TextView.class);
    target.languagesText = Utils.findRequiredViewAsType(source, R.id.text_languages, "field 'languagesText'", TextView.class);
    target.listerScoreTitleView = Utils.findRequiredViewAsType(source, R.id.text_lister_score_title, "field 'listerScoreTitleView'", TextView.class);
    target.listerScoreBadgeView = Utils.findRequiredViewAsType(source, R.id.view_lister_score_badge, "field 'listerScoreBadgeView'", ListerScoreBadgeView.class);
    target.messageReceivedText = Utils.findRequiredViewAsType(source, R.id.text_message_received, "field 'messageReceivedText'", TextView.class);
    target.messageSentText = Utils.findRequiredViewAsType(source, R.id.text_message_sent, "field 'messageSentText'", TextView.class);
    target.messageSentView = Utils.findRequiredView(source, R.id.message_sent_view, "field 'messageSentView'");
    target.bannerTalkInfoView = Utils.findRequiredView(source, R.id.view_banner_talk_info, "field 'bannerTalkInfoView'");
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.image_room, "field 'roomImage'", ImageView.class);
    target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.text_room_title, "field 'roomTitleText'", TextView.class);
    target.roomLocationText = Utils.findRequiredViewAsType(source, R.id.text_room_location, "field 'roomLocationText'", TextView.class);
    target.payMethodView = Utils.findRequiredViewAsType(source, R.id.view_pay_method, "field 'payMethodView'", ViewGroup.class);
    target.payMethodTitleText = Utils.findRequiredViewAsType(source, R.id.text_pay_method_title, "field 'payMethodTitleText'", TextView.class);
    target.payMethodText = Utils.findRequiredViewAsType(source, R.id.text_pay_method, "field 'payMethodText'", TextView.class);
    target.paymentSummaryViewDivider = Utils.findRequiredView(source, R.id.divider_payment_summary_view, "field 'paymentSummaryViewDivider'");
    target.nextStepsView = Utils.findRequiredViewAsType(source, R.id.view_next_steps, "field 'nextStepsView'", NextStepsView.class);
    target.bookingReferenceView = Utils.findRequiredView(source, R.id.view_booking_reference, "field 'bookingReferenceView'");
    target.bookingReferenceDivider = Utils.findRequiredView(source, R.id.divider_booking_reference, "field 'bookingReferenceDivider'");
    target.bookingReferenceText = Utils.findRequiredViewAsType(source, R.id.text_booking_reference, "field 'bookingReferenceText'", TextView.class);
    // Stored as a plain View, so no cast is needed. The description names both the field and the
    // method, so an error message points at both bindings.
    view = Utils.findRequiredView(source, R.id.view_booking_other_phone, "field 'otherPhoneView' and method 'onOtherPhoneClick'");
    target.otherPhoneView = view;
    otherPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPhoneClick();
      }
    });
    target.otherPhoneDivider = Utils.findRequiredView(source, R.id.divider_other_phone, "field 'otherPhoneDivider'");
    target.otherPhoneTitleText = Utils.findRequiredViewAsType(source, R.id.text_other_phone_title, "field 'otherPhoneTitleText'", TextView.class);
    target.otherPhoneDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_other_phone_description, "field 'otherPhoneDescriptionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_booking_other_email, "field 'otherEmailView' and method 'onOtherEmailClick'");
    target.otherEmailView = view;
    otherEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherEmailClick();
      }
    });
    target.otherEmailDivider = Utils.findRequiredView(source, R.id.divider_other_email, "field 'otherEmailDivider'");
    target.otherEmailTitleText = Utils.findRequiredViewAsType(source, R.id.text_other_email_title, "field 'otherEmailTitleText'", TextView.class);
    target.otherEmailDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_other_email_description, "field 'otherEmailDescriptionText'", TextView.class);
    target.roomAddressView = Utils.findRequiredView(source, R.id.view_booking_room_address, "field 'roomAddressView'");
    target.roomAddressDivider = Utils.findRequiredView(source, R.id.divider_room_address, "field 'roomAddressDivider'");
    target.roomAddressText = Utils.findRequiredViewAsType(source, R.id.text_room_address, "field 'roomAddressText'", TextView.class);
    target.paymentInfoSection = Utils.findRequiredViewAsType(source, R.id.view_payment_info_section, "field 'paymentInfoSection'", PaymentSummaryView.class);
    target.moveDatesSummaryView = Utils.findRequiredViewAsType(source, R.id.view_move_dates, "field 'moveDatesSummaryView'", MoveDatesSummaryView.class);
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.damageCoverageDivider = Utils.findRequiredView(source, R.id.divider_damage_coverage, "field 'damageCoverageDivider'");
    target.damageCoverageView = Utils.findRequiredView(source, R.id.view_booking_damage_coverage, "field 'damageCoverageView'");
    target.damageCoverageAmountText = Utils.findRequiredViewAsType(source, R.id.text_damage_coverage_amount, "field 'damageCoverageAmountText'", TextView.class);
    // Bound only for its click, so the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.view_room, "method 'onRoomClick'");
    roomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRoomClick();
      }
    });
  }

  /**
   * Releases every view reference and listener taken in the constructor. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    BookingSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so any later call is caught by the check above.
    this.target = null;

    // Nulling each field means the fragment no longer reaches these views once its view hierarchy
    // is gone.
    target.progressView = null;
    target.titleText = null;
    target.bookingStatusBadgeText = null;
    target.expiresBookingText = null;
    target.descriptionText = null;
    target.additionalDescriptionText = null;
    target.userView = null;
    target.userDivider = null;
    target.userImage = null;
    target.userNameAgeText = null;
    target.occupationText = null;
    target.languagesText = null;
    target.listerScoreTitleView = null;
    target.listerScoreBadgeView = null;
    target.messageReceivedText = null;
    target.messageSentText = null;
    target.messageSentView = null;
    target.bannerTalkInfoView = null;
    target.roomImage = null;
    target.roomTitleText = null;
    target.roomLocationText = null;
    target.payMethodView = null;
    target.payMethodTitleText = null;
    target.payMethodText = null;
    target.paymentSummaryViewDivider = null;
    target.nextStepsView = null;
    target.bookingReferenceView = null;
    target.bookingReferenceDivider = null;
    target.bookingReferenceText = null;
    target.otherPhoneView = null;
    target.otherPhoneDivider = null;
    target.otherPhoneTitleText = null;
    target.otherPhoneDescriptionText = null;
    target.otherEmailView = null;
    target.otherEmailDivider = null;
    target.otherEmailTitleText = null;
    target.otherEmailDescriptionText = null;
    target.roomAddressView = null;
    target.roomAddressDivider = null;
    target.roomAddressText = null;
    target.paymentInfoSection = null;
    target.moveDatesSummaryView = null;
    target.contentView = null;
    target.damageCoverageDivider = null;
    target.damageCoverageView = null;
    target.damageCoverageAmountText = null;

    // Removing each listener also drops the anonymous class that captured target; without this
    // step the views would still reference the fragment. None of the four click views is null
    // here, because the constructor either assigns all of them or throws.
    userClickView.setOnClickListener(null);
    userClickView = null;
    otherPhoneClickView.setOnClickListener(null);
    otherPhoneClickView = null;
    otherEmailClickView.setOnClickListener(null);
    otherEmailClickView = null;
    roomClickView.setOnClickListener(null);
    roomClickView = null;
  }
}
