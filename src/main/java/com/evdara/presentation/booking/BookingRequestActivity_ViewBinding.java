/*
 * Connects BookingRequestActivity's view fields and click handlers to the views of its layout, and
 * later disconnects them. The constructor finds each view by id under the source view and stores
 * it in the activity's package-private fields. It also installs debouncing click listeners that
 * call the activity's four click handlers. unbind clears those fields and listeners again, and it
 * can run only once per instance.
 */
package com.evdara.presentation.booking;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class BookingRequestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. null marks the bindings as already cleared.
   */
  private BookingRequestActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View confirmBookingButtonView;

  private View rejectRequestButtonView;

  private View acceptRequestButtonView;

  private View moreInfoTextView;

  public BookingRequestActivity_ViewBinding(final BookingRequestActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.activity_booking_request, "field 'mainLayout'", CoordinatorLayout.class);
    target.screenTitleText = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitleText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fields declared as plain View need no cast, so findRequiredView is used without a type.
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.image_title_thumbnail_room, "field 'roomImage'", CircleImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_title_thumbnail_user, "field 'userImage'", CircleImageView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.image_status, "field 'statusImage'", ImageView.class);
    target.statusInfoText = Utils.findRequiredViewAsType(source, R.id.text_info_status, "field 'statusInfoText'", TextView.class);
    target.extraStatusInfoText = Utils.findRequiredViewAsType(source, R.id.text_extra_info_status, "field 'extraStatusInfoText'", TextView.class);
    target.bookingExtraWarningText = Utils.findRequiredViewAsType(source, R.id.text_booking_extra_warning, "field 'bookingExtraWarningText'", TextView.class);
    target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.text_room_title, "field 'roomTitleText'", TextView.class);
    target.tenantRoleText = Utils.findRequiredViewAsType(source, R.id.text_tenant_role, "field 'tenantRoleText'", TextView.class);
    target.tenantNameText = Utils.findRequiredViewAsType(source, R.id.text_tenant_name, "field 'tenantNameText'", TextView.class);
    target.addressRoomText = Utils.findRequiredViewAsType(source, R.id.text_address_room, "field 'addressRoomText'", TextView.class);
    target.dateBookingText = Utils.findRequiredViewAsType(source, R.id.text_booking_date, "field 'dateBookingText'", TextView.class);
    target.amountBookingText = Utils.findRequiredViewAsType(source, R.id.text_booking_amount, "field 'amountBookingText'", TextView.class);
    target.feePercentageText = Utils.findRequiredViewAsType(source, R.id.text_fee_percentage, "field 'feePercentageText'", TextView.class);
    target.feeAmountText = Utils.findRequiredViewAsType(source, R.id.text_fee_amount, "field 'feeAmountText'", TextView.class);
    target.totalAmountText = Utils.findRequiredViewAsType(source, R.id.text_total_amount, "field 'totalAmountText'", TextView.class);
    target.infoBookingRequestSeekerView = Utils.findRequiredView(source, R.id.view_info_booking_request_seeker, "field 'infoBookingRequestSeekerView'");
    target.infoBookingRequestListerView = Utils.findRequiredView(source, R.id.view_info_booking_request_lister, "field 'infoBookingRequestListerView'");
    target.termsSeekerBookingView = Utils.findRequiredView(source, R.id.view_booking_terms_seeker, "field 'termsSeekerBookingView'");
    target.termsListerBookingView = Utils.findRequiredView(source, R.id.view_booking_terms_lister, "field 'termsListerBookingView'");
    target.seekerChargeBookingView = Utils.findRequiredView(source, R.id.view_seeker_charge_booking, "field 'seekerChargeBookingView'");
    target.acceptRejectBookingView = Utils.findRequiredView(source, R.id.view_accept_reject_booking, "field 'acceptRejectBookingView'");
    target.confirmedBookingView = Utils.findRequiredView(source, R.id.view_confirmed_booking, "field 'confirmedBookingView'");
    target.confirmBookingView = Utils.findRequiredView(source, R.id.view_confirm_booking, "field 'confirmBookingView'");
    target.confirmBookingCardChargeText = Utils.findRequiredViewAsType(source, R.id.text_confirm_booking_card_charge, "field 'confirmBookingCardChargeText'", TextView.class);
    target.legalTermsBookingView = Utils.findRequiredViewAsType(source, R.id.text_legal_terms_create_booking, "field 'legalTermsBookingView'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast to Button for
    // the field, and given a listener.
    view = Utils.findRequiredView(source, R.id.button_confirm_booking, "field 'confirmBookingButton' and method 'onClickConfirmBookingButton'");
    target.confirmBookingButton = Utils.castView(view, R.id.button_confirm_booking, "field 'confirmBookingButton'", Button.class);
    confirmBookingButtonView = view;
    // DebouncingOnClickListener ignores a repeated click that comes in quick succession, so a
    // double tap does not call onClickConfirmBookingButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirmBookingButton();
      }
    });
    // Reject, accept and more info are bound only to methods. No activity field holds them, so
    // only this class keeps the view.
    view = Utils.findRequiredView(source, R.id.button_reject_request, "method 'onClickRejectRequestButton'");
    rejectRequestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRejectRequestButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_accept_request, "method 'onClickAcceptRequestButton'");
    acceptRequestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAcceptRequestButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_more_info, "method 'onClickMoreInfoText'");
    moreInfoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMoreInfoText();
      }
    });
  }

  @Override
  public void unbind() {
    BookingRequestActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbinding.
    target.mainLayout = null;
    target.screenTitleText = null;
    target.toolbar = null;
    target.contentView = null;
    target.progressView = null;
    target.roomImage = null;
    target.userImage = null;
    target.statusImage = null;
    target.statusInfoText = null;
    target.extraStatusInfoText = null;
    target.bookingExtraWarningText = null;
    target.roomTitleText = null;
    target.tenantRoleText = null;
    target.tenantNameText = null;
    target.addressRoomText = null;
    target.dateBookingText = null;
    target.amountBookingText = null;
    target.feePercentageText = null;
    target.feeAmountText = null;
    target.totalAmountText = null;
    target.infoBookingRequestSeekerView = null;
    target.infoBookingRequestListerView = null;
    target.termsSeekerBookingView = null;
    target.termsListerBookingView = null;
    target.seekerChargeBookingView = null;
    target.acceptRejectBookingView = null;
    target.confirmedBookingView = null;
    target.confirmBookingView = null;
    target.confirmBookingCardChargeText = null;
    target.legalTermsBookingView = null;
    target.confirmBookingButton = null;

    // Removing the listeners drops their references to the activity, so the views stop calling its
    // handlers.
    confirmBookingButtonView.setOnClickListener(null);
    confirmBookingButtonView = null;
    rejectRequestButtonView.setOnClickListener(null);
    rejectRequestButtonView = null;
    acceptRequestButtonView.setOnClickListener(null);
    acceptRequestButtonView = null;
    moreInfoTextView.setOnClickListener(null);
    moreInfoTextView = null;
  }
}
