/*
 * Shows a booking summary: a loading area, a content area and many optional rows such as the
 * status badge, room, user, payment, dates, contacts, damage coverage and lister score. The
 * fragment decides nothing itself. After injection, onViewCreated attaches it to
 * BookingSummaryPresenter and passes the page and BookingConfig from the arguments; the presenter
 * then calls the view methods below to set texts and toggle visibility. Clicks and the next-steps
 * learn-more link are forwarded back to the presenter. Several view methods write the same widget,
 * so the last call wins.
 */
package com.evdara.presentation.booking.flow.summary;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdara.common.utils.ItemCallback;
import com.evdara.di.component.BookingComponent;
import com.evdara.di.component.ComponentBase;
import com.evdara.model.Booking;
import com.evdara.presentation.base.CoreFragment;
import com.evdara.presentation.booking.BookingActivity;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.BookingFlowActivity;
import com.evdara.presentation.booking.flow.NextStepsView;
import com.evdara.presentation.listerscorebadgeview.ListerScoreBadgeView;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryView;
import com.evdara.presentation.paymentsummaryview.PaymentSummaryView;
import com.evdara.common.utils.ViewUtils;
import com.evdara.ui.image.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class BookingSummaryFragment extends CoreFragment implements BookingSummaryView, NextStepsView.OnLearnMoreListener {

    /**
     * Argument keys carry the class's simple name, for example
     * "BookingSummaryFragment.EXTRA_PAGE", which keeps them apart from BookingMessageFragment's
     * keys of the same suffix.
     */
    public static final String EXTRA_PAGE_KEY = BookingSummaryFragment.class.getSimpleName().concat(".EXTRA_PAGE");
    public static final String EXTRA_BOOKING_CONFIG_KEY = BookingSummaryFragment.class.getSimpleName().concat(".EXTRA_BOOKING_CONFIG");

    public static BookingSummaryFragment newInstance(int page, BookingConfig bookingConfig) {
        Bundle b = new Bundle();
        b.putInt(EXTRA_PAGE_KEY, page);
        b.putSerializable(EXTRA_BOOKING_CONFIG_KEY, bookingConfig);

        return newInstanceWithBundle(b);
    }

    /**
     * Puts no page into the arguments, so onViewCreated reads the default -1 as the page.
     */
    public static BookingSummaryFragment newInstanceForConfig(BookingConfig bookingConfig) {
        Bundle b = new Bundle();
        b.putSerializable(EXTRA_BOOKING_CONFIG_KEY, bookingConfig);

        return newInstanceWithBundle(b);
    }

    /**
     * Both public factories end here, so the fragment always has an arguments bundle, which
     * onViewCreated reads without a check.
     */
    private static BookingSummaryFragment newInstanceWithBundle(Bundle bundle) {
        BookingSummaryFragment fragment = new BookingSummaryFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The BindView fields are assigned by the view binding once the layout is inflated and are
     * null before that.
     */
    @BindView(R.id.view_progress)
    View progressView;
    @BindView(R.id.content_view)
    View contentView;

    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.view_next_steps)
    NextStepsView nextStepsView;

    @BindView(R.id.view_move_dates)
    MoveDatesSummaryView moveDatesSummaryView;

    @BindView(R.id.view_payment_info_section)
    PaymentSummaryView paymentInfoSection;

    @BindView(R.id.text_description)
    TextView descriptionText;
    @BindView(R.id.image_room)
    ImageView roomImage;
    @BindView(R.id.text_room_location)
    TextView roomLocationText;
    @BindView(R.id.divider_room_address)
    View roomAddressDivider;
    @BindView(R.id.view_booking_room_address)
    View roomAddressView;
    @BindView(R.id.text_room_address)
    TextView roomAddressText;
    @BindView(R.id.divider_booking_reference)
    View bookingReferenceDivider;
    @BindView(R.id.view_booking_reference)
    View bookingReferenceView;
    @BindView(R.id.text_booking_reference)
    TextView bookingReferenceText;

    @BindView(R.id.view_user)
    ViewGroup userView;
    @BindView(R.id.image_user)
    CircleImageView userImage;
    @BindView(R.id.text_name_age)
    TextView userNameAgeText;

    @BindView(R.id.divider_damage_coverage)
    View damageCoverageDivider;
    @BindView(R.id.view_booking_damage_coverage)
    View damageCoverageView;
    @BindView(R.id.text_damage_coverage_amount)
    TextView damageCoverageAmountText;

    @BindView(R.id.divider_payment_summary_view)
    View paymentSummaryViewDivider;
    @BindView(R.id.view_banner_talk_info)
    View bannerTalkInfoView;
    @BindView(R.id.text_status_booking)
    TextView bookingStatusBadgeText;

    @BindView(R.id.view_pay_method)
    ViewGroup payMethodView;
    @BindView(R.id.text_pay_method_title)
    TextView payMethodTitleText;
    @BindView(R.id.text_pay_method)
    TextView payMethodText;

    @BindView(R.id.message_sent_view)
    View messageSentView;
    @BindView(R.id.text_message_sent)
    TextView messageSentText;

    @BindView(R.id.text_description_additional)
    TextView additionalDescriptionText;

    @BindView(R.id.divider_other_email)
    View otherEmailDivider;
    @BindView(R.id.view_booking_other_email)
    View otherEmailView;
    @BindView(R.id.text_other_email_title)
    TextView otherEmailTitleText;
    @BindView(R.id.text_other_email_description)
    TextView otherEmailDescriptionText;

    @BindView(R.id.view_booking_other_phone)
    View otherPhoneView;
    @BindView(R.id.divider_other_phone)
    View otherPhoneDivider;
    @BindView(R.id.text_other_phone_title)
    TextView otherPhoneTitleText;
    @BindView(R.id.text_other_phone_description)
    TextView otherPhoneDescriptionText;

    @BindView(R.id.view_lister_score_badge)
    ListerScoreBadgeView listerScoreBadgeView;
    @BindView(R.id.text_lister_score_title)
    TextView listerScoreTitleView;

    @BindView(R.id.divider_user)
    View userDivider;

    @BindView(R.id.text_booking_expires)
    TextView expiresBookingText;

    @BindView(R.id.text_message_received)
    TextView messageReceivedText;

    @BindView(R.id.text_languages)
    TextView languagesText;

    @BindView(R.id.text_occupation)
    TextView occupationText;

    @BindView(R.id.text_room_title)
    TextView roomTitleText;

    /**
     * Injected through BookingComponent in injectComponent. onViewCreated uses it at once, so
     * injection must already have run.
     */
    BookingSummaryPresenter presenter;

    /**
     * Receives the learn-more link text in dismissDialog. Nothing in this class assigns it, so it
     * must be set from outside before that call.
     */
    ItemCallback bookingUtils;

    /**
     * The component comes from whichever of the two booking activities hosts the fragment; any
     * other host gets null.
     */
    @Override
    protected ComponentBase provideDefaultComponent() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BookingFlowActivity) {
            return ((BookingFlowActivity) activity).component();
        } else if (activity instanceof BookingActivity) {
            return ((BookingActivity) activity).component();
        }
        return null;
    }

    @Override
    protected void injectComponent() {
        ((BookingComponent) getComponent()).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_booking_summary;
    }

    /**
     * Attaches before selectOption so the presenter's first view calls have a target. getInt
     * returns -1 when no page was put in the arguments.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);

        int page = getArguments().getInt(EXTRA_PAGE_KEY, -1);
        BookingConfig bookingConfig = (BookingConfig) getArguments().getSerializable(EXTRA_BOOKING_CONFIG_KEY);
        presenter.selectOption(page, bookingConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * Detaches before calling super, so the presenter lets go of this view while its widgets are
     * still in place.
     */
    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Called by nextStepsView, which receives this fragment as its listener in showProgress and
     * showBookingStatus.
     */
    @Override
    public void onLearnMoreClick() {
        presenter.goToPayment();
    }

    /**
     * The click handlers hold no logic. Each row tap maps to one presenter call, so changing what
     * a row does means changing that mapping or the presenter.
     */
    @OnClick(R.id.view_booking_other_email)
    public void onOtherEmailClick() {
        presenter.refreshBooking();
    }

    @OnClick(R.id.view_booking_other_phone)
    public void onOtherPhoneClick() {
        presenter.showSummary();
    }

    @OnClick(R.id.view_room)
    public void onRoomClick() {
        presenter.cancelBooking();
    }

    @OnClick(R.id.view_user)
    public void onUserClick() {
        presenter.goToMessages();
    }

    /**
     * BookingSummaryView implementation
     **/

    @Override
    public void showLoading() {
        // Uses INVISIBLE rather than GONE for the content, so it keeps its layout space while the
        // progress view shows; goBack reverses both.
        progressView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.INVISIBLE);
    }

    /**
     * The exact reverse of showLoading: removes the progress view and shows the content again.
     */
    @Override
    public void goBack() {
        progressView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNextSteps() {
        // The pair of hideNextSteps; the title stays the one showRetry, hideMessageSent,
        // hideOtherEmail or hidePaymentInfo set.
        nextStepsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNextSteps() {
        nextStepsView.setVisibility(View.GONE);
    }

    /**
     * Sets up nextStepsView with no status and false as the last flag, whereas showBookingStatus
     * passes the status and true. Both register this fragment for learn-more clicks.
     */
    @Override
    public void showProgress() {
        nextStepsView.setup(this, null, false);
    }

    @Override
    public void showBookingStatus(int status) {
        nextStepsView.setup(this, status, true);
    }

    /**
     * Removes the damage-coverage row and its divider; showExpiry puts them back with a new amount
     * text.
     */
    @Override
    public void showError() {
        ViewUtils.hide(damageCoverageView);
        ViewUtils.hide(damageCoverageDivider);
    }

    /**
     * showEmptyState, hideContent, hideRoomAddress, hideOtherPhone and hideProgress all write
     * descriptionText, each with its own string, so whichever the presenter calls last is shown.
     */
    @Override
    public void showEmptyState() {
        descriptionText.setText(R.string.booking_preview_description_booking_confirmed_for_seeker);
        descriptionText.setVisibility(View.VISIBLE);
    }

    /**
     * finishScreen, showPaymentSummary, showBookingDetails, showPayMethodSection and
     * hideDamageCoverage all go through showStatusBadge, each with its own background and label
     * (orange with the pending label here). No method in this class hides the badge again.
     */
    @Override
    public void finishScreen() {
        showStatusBadge(R.drawable.bg_round_orange, R.string.booking_request_status_badge_pending);
    }

    /**
     * Besides the main description, fills and shows the additional description text, which no
     * other method here touches.
     */
    @Override
    public void hideContent() {
        descriptionText.setText(R.string.booking_summary_waiting_payment_title);
        descriptionText.setVisibility(View.VISIBLE);

        additionalDescriptionText.setText(R.string.booking_summary_waiting_payment_text);
        additionalDescriptionText.setVisibility(View.VISIBLE);
    }

    /**
     * showMoveDates hides languagesText and showPayMethod shows it with new text, so this pair
     * toggles one widget.
     */
    @Override
    public void showMoveDates() {
        languagesText.setVisibility(View.GONE);
    }

    @Override
    public void showBookingDetails() {
        showStatusBadge(R.drawable.bg_round_grey, R.string.booking_request_status_badge_canceled);
    }

    /**
     * Writes the given text into roomLocationText without changing its visibility.
     */
    @Override
    public void showBookingStatusBadge(String bookingStatus) {
        roomLocationText.setText(bookingStatus);
    }

    @Override
    public void hideRoomAddress() {
        descriptionText.setText(R.string.booking_flow_step3_subtitle);
        descriptionText.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the booking-reference row and shows it together with its divider.
     */
    @Override
    public void showRoomName(String roomName) {
        bookingReferenceText.setText(roomName);

        bookingReferenceView.setVisibility(View.VISIBLE);
        bookingReferenceDivider.setVisibility(View.VISIBLE);
    }

    /**
     * hideUser hides occupationText; showTitle later sets its text and shows it again.
     */
    @Override
    public void hideUser() {
        occupationText.setVisibility(View.GONE);
    }

    /**
     * Only shows bannerTalkInfoView; nothing in this class hides it again.
     */
    @Override
    public void showDamageCoverage() {
        bannerTalkInfoView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike goBack, this leaves contentView alone, so content made invisible by showLoading stays
     * invisible.
     */
    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void hideDamageCoverage() {
        showStatusBadge(R.drawable.bg_round_red, R.string.recovery_payment_label_failed);
    }

    @Override
    public void showPayMethod(String payMethod) {
        languagesText.setText(payMethod);
        languagesText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPayMethodSection() {
        showStatusBadge(R.drawable.bg_round_grey, R.string.booking_request_status_badge_expired);
    }

    @Override
    public void showPaymentSummary() {
        showStatusBadge(R.drawable.bg_round_orange, R.string.booking_request_status_badge_pending);
    }

    /**
     * The title string is formatted with the given name as its argument, and the row and its
     * divider become visible together.
     */
    @Override
    public void showOtherContact(String name, String description) {
        otherPhoneTitleText.setText(getString(R.string.booking_preview_other_mobile_phone, name));
        otherPhoneDescriptionText.setText(description);

        otherPhoneView.setVisibility(View.VISIBLE);
        otherPhoneDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOtherPhone(String message) {
        messageSentText.setText(message);
        messageSentView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the same title string as hidePaymentInfo.
     */
    @Override
    public void hideMessageSent() {
        titleText.setText(R.string.booking_preview_title_booking_request);
    }

    /**
     * Fills the other-email row with a fixed title and the given text, then shows the row and its
     * divider.
     */
    @Override
    public void showMessageSent(String date) {
        otherEmailTitleText.setText(getString(R.string.booking_preview_other_email));
        otherEmailDescriptionText.setText(date);

        otherEmailView.setVisibility(View.VISIBLE);
        otherEmailDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOtherPhone() {
        descriptionText.setText(R.string.booking_preview_description_booking_pending);
        descriptionText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOtherEmail() {
        titleText.setText(R.string.booking_received_lister_title);
    }

    /**
     * showListerScore and hideMessages toggle the score badge and its title as a pair.
     */
    @Override
    public void showListerScore(String listerScore) {
        listerScoreBadgeView.setScore(listerScore);

        listerScoreBadgeView.setVisibility(View.VISIBLE);
        listerScoreTitleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMessages() {
        listerScoreBadgeView.setVisibility(View.GONE);
        listerScoreTitleView.setVisibility(View.GONE);
    }

    @Override
    public void showDescription(String roomTitle) {
        // The presenter sends the room's title here.
        roomTitleText.setText(roomTitle);
    }

    /**
     * Makes the payment section visible before binding it. hideBanner hides it again, together
     * with the pay-method row and its divider.
     */
    @Override
    public void showPaymentInfo(Booking booking, BookingConfig bookingConfig) {
        paymentInfoSection.setVisibility(View.VISIBLE);
        paymentInfoSection.bindBooking(booking, bookingConfig);
    }

    @Override
    public void hidePaymentInfo() {
        titleText.setText(R.string.booking_preview_title_booking_request);
    }

    /**
     * Undoes showPaymentInfo, and the pay-method row that showRoomLocation and showRoomTitle show,
     * in one call.
     */
    @Override
    public void hideBanner() {
        paymentInfoSection.setVisibility(View.GONE);
        payMethodView.setVisibility(View.GONE);
        paymentSummaryViewDivider.setVisibility(View.GONE);
    }

    /**
     * Fills and shows occupationText, reversing hideUser.
     */
    @Override
    public void showTitle(String date) {
        occupationText.setText(date);
        occupationText.setVisibility(View.VISIBLE);
    }

    /**
     * Writes into expiresBookingText and makes it visible.
     */
    @Override
    public void showLanguages(String languages) {
        expiresBookingText.setText(languages);
        expiresBookingText.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the room-address row and shows it with its divider.
     */
    @Override
    public void showOccupation(String occupation) {
        roomAddressText.setText(occupation);

        roomAddressView.setVisibility(View.VISIBLE);
        roomAddressDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the given URL into roomImage through the shared image loader, with the room
     * placeholder drawable.
     */
    @Override
    public void showOtherEmailAddress(String roomImageUrl) {
        ImageLoader.INSTANCE.loadPlaceholder(roomImageUrl, roomImage, R.drawable.ic_placeholder_room);
    }

    @Override
    public void showRoomAddress(String roomAddress) {
        messageReceivedText.setText(roomAddress);
        messageReceivedText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        descriptionText.setText(R.string.booking_preview_description_booking_confirmed_for_lister);
        descriptionText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRoomLocation(String bankAccount) {
        // The presenter sends the lister's pricing here, and the seeker's to showRoomTitle:
        // payMethodView shows how each side is paid; hideBanner hides it.
        payMethodTitleText.setText(getString(R.string.booking_pay_method_bank_account));
        payMethodText.setText(bankAccount);

        payMethodView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same title, value and row as showRoomLocation, so whichever runs last decides
     * between the credit-card and bank-account labels.
     */
    @Override
    public void showRoomTitle(String roomLocation) {
        payMethodTitleText.setText(getString(R.string.booking_pay_method_credit_card));
        payMethodText.setText(roomLocation);

        payMethodView.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart of showError: sets the amount text, then shows the divider and the row.
     */
    @Override
    public void showExpiry(String date) {
        damageCoverageAmountText.setText(date);

        ViewUtils.show(damageCoverageDivider);
        ViewUtils.show(damageCoverageView);
    }

    /**
     * Only passes the learn-more link string to bookingUtils.onMessage, so bookingUtils must have
     * been assigned by then.
     */
    @Override
    public void dismissDialog() {
        bookingUtils.onMessage(getString(R.string.booking_flow_learn_more_link));
    }

    /**
     * Binds the dates view; this class never changes moveDatesSummaryView's visibility.
     */
    @Override
    public void showMoveDatesDetails(Booking booking, BookingConfig bookingConfig) {
        moveDatesSummaryView.bindBooking(booking, bookingConfig);
    }

    @Override
    public void showRetry() {
        titleText.setText(R.string.booking_flow_step3_title);
    }

    /**
     * Shows the user row and its divider; showMessage and showUserName fill the name text and the
     * avatar inside it.
     */
    @Override
    public void showUserRow() {
        userView.setVisibility(View.VISIBLE);
        userDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        userNameAgeText.setText(message);
    }

    /**
     * Loads the URL into the circular user image, with the connection placeholder drawable.
     */
    @Override
    public void showUserName(String userImageUrl) {
        ImageLoader.INSTANCE.loadCircle(userImageUrl, userImage, R.drawable.ic_placeholder_user_connection);
    }

    /**
     * Resolves the drawable through getContext(), so it must be called while the fragment is
     * attached. It then sets the background, the text and the visibility, in that order.
     */
    private void showStatusBadge(int background, int text) {
        bookingStatusBadgeText.setBackground(ContextCompat.getDrawable(getContext(), background));
        bookingStatusBadgeText.setText(text);
        bookingStatusBadgeText.setVisibility(View.VISIBLE);
    }

}
