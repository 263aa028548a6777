/*
 * Shows the booking setup screen: a title and description, a column of confirmation rows, and
 * either a next-steps or a booking-safety section. The fragment only displays what the presenter
 * tells it. onViewCreated attaches the fragment to the presenter and, when the activity is a
 * BookingSetupHost, attaches that host too, then passes the arguments to loadBooking. From then on
 * the presenter drives the screen through the BookingSetupView methods. Clicks and resume are
 * forwarded to the presenter. Links are opened by passing a URL from resources to the injected
 * ItemCallback. Row views are kept by confirmation type, so later state changes can find them.
 */
package com.evdara.presentation.booking.setup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evdara.di.ComponentProvider;
import com.evdara.di.component.BookingComponent;
import com.evdara.di.component.ComponentBase;
import com.evdara.common.utils.ItemCallback;
import com.evdara.model.UserRole;
import com.evdara.presentation.base.CoreFragment;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.BookingSafetyView;
import com.evdara.presentation.booking.flow.NextStepsView;

import es.inmovens.badi.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingSetupFragment extends CoreFragment implements BookingSetupView,
        BookingSetupConfirmationView.OnConfirmationClickListener {

    /**
     * Passed as the icon argument to NextStepsView.setup, so that section gets a null icon.
     */
    private static final Integer NO_ICON = null;
    /**
     * The argument keys are prefixed with the class simple name, for example
     * "BookingSetupFragment.EXTRA_USER_ROLE".
     */
    public static final String EXTRA_USER_ROLE = BookingSetupFragment.class.getSimpleName().concat(".EXTRA_USER_ROLE");
    public static final String EXTRA_PAGE = BookingSetupFragment.class.getSimpleName().concat(".EXTRA_PAGE");
    public static final String EXTRA_BOOKING_CONFIG = BookingSetupFragment.class.getSimpleName().concat(".EXTRA_BOOKING_CONFIG");

    @BindView(R.id.view_progress)
    View progressView;
    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.text_description)
    TextView descriptionText;
    @BindView(R.id.layout_confirmations)
    ViewGroup confirmationsLayout;
    @BindView(R.id.layout_booking_safety)
    ViewGroup bookingSafetyLayout;
    @BindView(R.id.view_booking_safety)
    BookingSafetyView bookingSafetyView;
    @BindView(R.id.layout_next_steps)
    ViewGroup nextStepsLayout;
    @BindView(R.id.view_next_steps)
    NextStepsView nextStepsView;

    BookingSetupPresenter presenter;

    ItemCallback urlLauncher;

    /**
     * Filled by showConfirmations and read by the reset, pending and confirmed methods. Those
     * methods dereference the looked-up view, so showConfirmations must already have added a row
     * of that type.
     */
    private Map<String, BookingSetupConfirmationView> confirmationViews = new HashMap<>();

    /**
     * Leaves EXTRA_PAGE unset, so onViewCreated reads -1, which the presenter treats as no page.
     */
    public static BookingSetupFragment newInstanceForUserRole(UserRole userRole,
                                                              BookingConfig bookingConfig) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_USER_ROLE, userRole);
        args.putSerializable(EXTRA_BOOKING_CONFIG, bookingConfig);
        return createWithArguments(args);
    }

    /**
     * Leaves EXTRA_USER_ROLE unset, so the role arrives as null and the presenter uses the role in
     * BookingConfig instead.
     */
    public static BookingSetupFragment newInstanceForPage(int page,
                                                          BookingConfig bookingConfig) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_PAGE, page);
        args.putSerializable(EXTRA_BOOKING_CONFIG, bookingConfig);
        return createWithArguments(args);
    }

    private static BookingSetupFragment createWithArguments(final Bundle args) {
        BookingSetupFragment fragment = new BookingSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast requires getComponent to return a BookingComponent; any other type throws
     * ClassCastException.
     */
    @Override
    protected void injectComponent() {
        BookingComponent component = (BookingComponent) getComponent();
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_booking_setup;
    }

    /**
     * The hosting activity must implement ComponentProvider, and its component must be a
     * ComponentBase; otherwise these casts throw.
     */
    @Override
    protected ComponentBase provideDefaultComponent() {
        ComponentProvider componentProvider = (ComponentProvider) getActivity();
        return (ComponentBase) componentProvider.component();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before loadBooking because loadBooking calls back into the view
        // straight away.
        presenter.attachView(this);
        // attachHost calls onAttached on the host at once. With any other activity the presenter
        // has no host, and its host callbacks are skipped.
        if (getActivity() instanceof BookingSetupHost) {
            presenter.attachHost((BookingSetupHost) getActivity());
        }

        final UserRole userRole = (UserRole) getArguments().getSerializable(EXTRA_USER_ROLE);
        final BookingConfig bookingConfig = (BookingConfig) getArguments().getSerializable(EXTRA_BOOKING_CONFIG);
        // Defaults to -1 when no page was stored. Role and page together set the presenter's mode;
        // for example, a null role with page -1 is its empty state.
        final int page = getArguments().getInt(EXTRA_PAGE, -1);
        presenter.loadBooking(userRole, bookingConfig, page);
    }

    private void onNextStepsAction() {
        presenter.onLearnMoreClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onDestroyView() {
        // The presenter's detachView also calls dispose on both of its use cases. This runs before
        // super.onDestroyView.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onConfirmationClick(BookingSetupConfirmation confirmation) {
        presenter.onConfirmationClicked(confirmation);
    }

    @Override
    public void showNextSteps(boolean showStripeTerms) {
        nextStepsLayout.setVisibility(View.VISIBLE);
        // The method reference sends the next-steps action to onNextStepsAction, which asks the
        // presenter to open the learn-more link.
        nextStepsView.setup(this::onNextStepsAction, NO_ICON, showStripeTerms);
    }

    @Override
    public void showBookingSafety() {
        bookingSafetyLayout.setVisibility(View.VISIBLE);
        // A new listener is set on each call. Both callbacks go through the presenter, which then
        // calls openCancellationPolicy or openStripeTermsLink here.
        bookingSafetyView.setListener(new BookingSafetyView.Listener() {
            @Override
            public void onCancellationPolicyClicked() {
                presenter.onCancellationPolicyClicked();
            }

            @Override
            public void onStripePolicyClicked() {
                presenter.onStripeTermsClicked();
            }
        });
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPayoutSetup() {
        setTitleAndDescription(R.string.booking_setup_payout_title, R.string.booking_setup_payout_description);
    }

    @Override
    public void showPayoutSettings() {
        setTitleAndDescription(R.string.booking_setup_payout_title, R.string.booking_setup_payout_description_for_settings);
    }

    @Override
    public void showPaymentSetup() {
        setTitleAndDescription(R.string.booking_setup_payment_title, R.string.booking_setup_payment_description);
    }

    @Override
    public void showPaymentSettings() {
        setTitleAndDescription(R.string.booking_setup_payment_title, R.string.booking_setup_payment_description_for_settings);
    }

    /**
     * Hands the URL from resources to the ItemCallback as a message; what happens next is up to
     * that callback.
     */
    @Override
    public void openCancellationPolicy() {
        urlLauncher.onMessage(getString(R.string.booking_safety_cancellation_policy_url));
    }

    @Override
    public void openStripeTermsLink() {
        urlLauncher.onMessage(getString(R.string.booking_safety_stripe_tc_url));
    }

    /**
     * Appends one row per confirmation in list order, without clearing anything first. Each call
     * therefore adds more rows, and for a repeated type the map keeps only the newest view.
     */
    @Override
    public void showConfirmations(List<BookingSetupConfirmation> confirmations) {
        for (BookingSetupConfirmation confirmation : confirmations) {
            BookingSetupConfirmationView confirmationView = new BookingSetupConfirmationView(getContext(), confirmation, this);
            confirmationViews.put(confirmation.getType(), confirmationView);
            confirmationsLayout.addView(confirmationView);
        }
    }

    @Override
    public void resetConfirmation(BookingSetupConfirmation confirmation) {
        // Looks the row up by type only, so the object passed in may be a newer copy than the one
        // that built the row.
        BookingSetupConfirmationView confirmationView = confirmationViews.get(confirmation.getType());
        confirmationView.disable();
    }

    @Override
    public void setConfirmationState(BookingSetupConfirmation confirmation) {
        BookingSetupConfirmationView confirmationView = confirmationViews.get(confirmation.getType());
        // The row receives the done description, which is "" for rows made with
        // BookingSetupConfirmation.create until the presenter replaces it.
        confirmationView.setConfirmed(confirmation.getDescriptionDone());
    }

    @Override
    public void markConfirmationPending(BookingSetupConfirmation confirmation) {
        BookingSetupConfirmationView confirmationView = confirmationViews.get(confirmation.getType());
        confirmationView.enable();
    }

    @Override
    public void openLearnMoreLink() {
        urlLauncher.onMessage(getString(R.string.booking_flow_learn_more_link));
    }

    /**
     * Both arguments are string resource ids, applied through TextView.setText(int).
     */
    private void setTitleAndDescription(final int titleResId,
                                        final int descriptionResId) {
        titleText.setText(titleResId);
        descriptionText.setText(descriptionResId);
    }
}
