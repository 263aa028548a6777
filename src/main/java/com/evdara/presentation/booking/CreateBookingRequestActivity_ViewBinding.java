/*
 * Connects CreateBookingRequestActivity to its layout. The constructor looks up each required view
 * by id, casts it to the field's type and assigns it to the activity, then attaches click and
 * touch listeners that call the activity's handlers. Each view that carries a listener is also
 * kept in a private field, so unbind can remove that listener later. unbind clears the target,
 * every bound field and every listener; it may run once per instance, and a second call throws.
 */
package com.evdara.presentation.booking;

import android.annotation.SuppressLint;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class CreateBookingRequestActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private CreateBookingRequestActivity target;

  /**
   * Kept only so that unbind can remove its click listener; the same holds for the view fields
   * below.
   */
  private View viewAmount;

  private View viewEditCheckInDate;

  private View viewMoreInfo;

  private View viewSendBookingRequest;

  private View viewMyAccountInformation;

  private View viewBookingPrice;

  /**
   * ClickableViewAccessibility is suppressed because a touch listener is set without a
   * performClick call. Each lookup throws if the view is missing or of the wrong type, and the
   * message names the field or method concerned.
   */
  @SuppressLint("ClickableViewAccessibility")
  public CreateBookingRequestActivity_ViewBinding(final CreateBookingRequestActivity target,
                                                  View source) {
    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.activity_create_booking_request, "field 'mainLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bookingInfoListerLayout = Utils.findRequiredView(source, R.id.layout_booking_info_lister, "field 'bookingInfoListerLayout'");
    target.bookingInfoSeekerLayout = Utils.findRequiredView(source, R.id.layout_booking_info_seeker, "field 'bookingInfoSeekerLayout'");
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.image_title_thumbnail_room, "field 'roomImage'", CircleImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_title_thumbnail_user, "field 'userImage'", CircleImageView.class);
    target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.text_room_title, "field 'roomTitleText'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.text_my_account_information, "field 'myAccountInformationText' and method 'onClickTextMyAccountInformation'");
    target.myAccountInformationText = Utils.castView(view, R.id.text_my_account_information, "field 'myAccountInformationText'", TextView.class);
    viewMyAccountInformation = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // processed on the main thread, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTextMyAccountInformation();
      }
    });
    target.checkInDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_check_in_date, "field 'checkInDateTextInputLayout'", TextInputLayout.class);
    target.checkInDateTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_check_in_date, "field 'checkInDateTextInputEditText'", TextInputEditText.class);
    target.bookingAmountText = Utils.findRequiredViewAsType(source, R.id.text_booking_amount, "field 'bookingAmountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tied_booking_price, "field 'bookingPriceTextInputEditText' and method 'onTouchAmount'");
    target.bookingPriceTextInputEditText = Utils.castView(view, R.id.tied_booking_price, "field 'bookingPriceTextInputEditText'", TextInputEditText.class);
    viewBookingPrice = view;
    // Passes on the activity's return value; onTouchAmount returns false, so the field still
    // handles the touch itself.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchAmount(v, event);
      }
    });
    target.currencyText = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'currencyText'", TextView.class);
    target.termsSeekerBookingView = Utils.findRequiredView(source, R.id.view_booking_terms_seeker, "field 'termsSeekerBookingView'");
    target.termsListerBookingView = Utils.findRequiredView(source, R.id.view_booking_terms_lister, "field 'termsListerBookingView'");
    target.legalTermsBookingView = Utils.findRequiredViewAsType(source, R.id.text_legal_terms_create_booking, "field 'legalTermsBookingView'", TextView.class);
    // Method-only binding: there is no activity field, only a listener and a view kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_amount, "method 'onClickAmount'");
    viewAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send_booking_request, "method 'onClickSendBookingRequest'");
    viewSendBookingRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendBookingRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_edit_check_in_date, "method 'onClickEditCheckInDate'");
    viewEditCheckInDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditCheckInDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_more_info, "method 'onClickMoreInfoText'");
    viewMoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMoreInfoText();
      }
    });
  }

  @Override
  public void unbind() {
    CreateBookingRequestActivity target = this.target;
    // Guards against a second unbind; target is nulled before the fields, so the guard trips on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.mainLayout = null;
    target.toolbar = null;
    target.bookingInfoListerLayout = null;
    target.bookingInfoSeekerLayout = null;
    target.roomImage = null;
    target.userImage = null;
    target.roomTitleText = null;
    target.myAccountInformationText = null;
    target.checkInDateTextInputLayout = null;
    target.checkInDateTextInputEditText = null;
    target.bookingAmountText = null;
    target.bookingPriceTextInputEditText = null;
    target.currencyText = null;
    target.termsSeekerBookingView = null;
    target.termsListerBookingView = null;
    target.legalTermsBookingView = null;

    // The anonymous listeners capture target, so removing them stops the views from referring to
    // the activity.
    viewMyAccountInformation.setOnClickListener(null);
    viewMyAccountInformation = null;
    viewBookingPrice.setOnTouchListener(null);
    viewBookingPrice = null;
    viewAmount.setOnClickListener(null);
    viewAmount = null;
    viewSendBookingRequest.setOnClickListener(null);
    viewSendBookingRequest = null;
    viewEditCheckInDate.setOnClickListener(null);
    viewEditCheckInDate = null;
    viewMoreInfo.setOnClickListener(null);
    viewMoreInfo = null;
  }
}
