/*
 * Dialog fragment that shows a booking-confirmation message with two buttons and acts as the
 * passive view for a BookingConfirmedPresenter. The caller passes the confirmation data through
 * setConfirmationParams, which goes straight to the presenter. Once the layout is inflated and
 * bound, onViewCreated attaches this view and starts the presenter, which pushes the title,
 * description and button labels back through the view methods. Button clicks go to the presenter,
 * which reports to the listener and closes the dialog.
 */
package com.evdara.presentation.booking.confirmed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdara.common.utils.BaseDialogFragment;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.model.UserRole;
import com.evdara.common.utils.ViewUtils;
import com.evdara.presentation.namewithiconlistview.NameWithIconListView;

import es.inmovens.badi.R;

public class BookingConfirmedDialog extends BaseDialogFragment implements BookingConfirmedView {

  @BindView(R.id.text_title)
  TextView titleText;
  @BindView(R.id.text_description)
  TextView descriptionText;
  @BindView(R.id.button_primary)
  Button primaryButton;
  @BindView(R.id.button_secondary)
  Button secondaryButton;
  @BindView(R.id.view_booking_bullets_benefits)
  NameWithIconListView nameWithIconListView;

  /**
   * Filled in by BookingConfirmedDialog_MembersInjector after construction, not by the
   * constructor.
   */
  TextViewStyler viewHelper;

  private final BookingConfirmedPresenter presenter;

  public BookingConfirmedDialog(BookingConfirmedPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Shared by both buttons, whatever the parameter name says: it sets the label and then makes the
   * button visible, because a label alone would leave a hidden button hidden.
   */
  private void setButtonText(Button primaryButton, String value) {
    primaryButton.setText(value);
    ViewUtils.show(primaryButton);
  }

  @Override
  public void hideSecondaryButton() {
    ViewUtils.hide(secondaryButton);
  }

  @Override
  public void setDescription(String value) {
    descriptionText.setText(value);
  }

  @Override
  public void showSearchButton() {
    final String value = getString(R.string.booking_confirmed_recommended_button_search);
    setButtonText(primaryButton, value);
  }

  @Override
  public void setPrimaryButtonText(String text) {
    setButtonText(primaryButton, text);
  }

  @Override
  public void setTitle(String text) {
    titleText.setText(text);
  }

  /**
   * Must run before onViewCreated, because the presenter's onStart reads the role and flags stored
   * here to choose what to show.
   */
  public void setConfirmationParams(boolean autoAccepted, UserRole mode, boolean verified, int count, String message, BookingConfirmedListener step) {
    presenter.setConfirmationParams(autoAccepted, mode, verified, count, message, step);
  }

  /**
   * Reports readiness as whether the fragment is currently added to its host.
   */
  @Override
  public boolean isReady() {
    return isAdded();
  }

  @Override
  public void showSuccessPrimaryButton() {
    final String value = getString(R.string.booking_request_lister_success_cta);
    setButtonText(primaryButton, value);
  }

  @Override
  public void closeDialog() {
    dismiss();
  }

  @Override
  public void showInboxButton() {
    final String inboxButtonText =
            getString(R.string.booking_confirmed_dialog_button_go_to_inbox);
    setButtonText(primaryButton, inboxButtonText);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.layout_dialog_booking_confirmed;
  }

  /**
   * The click wiring to the buttons lives in BookingConfirmedDialog_ViewBinding.
   */
  @OnClick(R.id.button_primary)
  void onPrimaryButtonClick() {
    presenter.onPrimaryClick();
  }

  @OnClick(R.id.button_secondary)
  void onSecondaryButtonClick() {
    presenter.onSecondaryClick();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Attach comes before onStart because every render step in the presenter writes through its
    // attached view.
    presenter.attachView(this);
    presenter.onStart();
  }

  @Override
  public void showViewBookingDetailsButton() {
    final String value = getString(R.string.booking_confirmed_dialog_button_view_booking_details);
    setButtonText(secondaryButton, value);
  }
}
