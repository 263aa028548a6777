/*
 * Hosts the multi-step booking screen as a passive view. It reads a booking config and a
 * confirm-page flag from its launch intent and hands them to the injected presenter. From then on
 * it forwards each button press, back request, page change and banner fold to that presenter. The
 * presenter drives it back through BookingFlowActivityView, setting pager pages, progress, step
 * text, button texts and icons, disclaimers, the guarantee banner and dialogs. The bound view
 * fields and injected fields must be filled before onCreate's body uses them. When animation is
 * allowed, buttons shown or hidden inside the buttons layout animate through a LayoutTransition.
 */
package com.evdara.presentation.booking.flow;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.KeyboardHelper;
import com.evdara.common.utils.LockableViewPager;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.common.utils.foldablebanner.FoldableBannerState;
import com.evdara.common.utils.foldablebanner.FoldableBannerView;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.BookingComponent;
import com.evdara.di.component.BookingComponentImpl;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.factory.BookingPresenterModule;
import com.evdara.model.SearchPreferences;
import com.evdara.model.UserRole;
import com.evdara.presentation.ErrorMvp;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.confirmed.BookingConfirmedDialog;
import com.evdara.presentation.booking.confirmed.BookingConfirmedListener;
import com.evdara.presentation.booking.decline.DeclineBookingDialog;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeDialog;
import com.evdara.common.utils.ViewUtils;

import es.inmovens.badi.R;

import java.util.List;

public class BookingFlowActivity extends CoreActivity implements ComponentProvider<BookingComponent>,
        BookingFlowActivityView, FoldableBannerView.FoldableBannerListener {

    /**
     * Extra keys are prefixed with the simple class name, for example
     * "BookingFlowActivity.EXTRA_BOOKING_CONFIG". createIntent writes them and onCreate and
     * onNewIntent read them, so all three must use these same constants.
     */
    private static final String BOOKING_CONFIG_EXTRA = BookingFlowActivity.class.getSimpleName() + ".EXTRA_BOOKING_CONFIG";
    private static final String CONFIRM_PAGE_EXTRA = BookingFlowActivity.class.getSimpleName() + ".EXTRA_CONFIRM_PAGE";

    /**
     * Drawable resource ids. The Stripe icon is passed as the first drawable argument of the
     * additional-info button, while the accept, discard and message icons are passed as the second
     * argument of the action buttons.
     */
    private static final Integer STRIPE_ICON = R.drawable.ic_stripe;

    private static final Integer ACCEPT_ICON = R.drawable.ic_booking_action_accept;
    private static final Integer DISCARD_ICON = R.drawable.ic_booking_action_discard;
    private static final Integer MESSAGE_ICON = R.drawable.ic_booking_action_message;
    private static final Integer MESSAGE_DOT_ICON = R.drawable.ic_booking_action_message_dot;


    /**
     * Container whose LayoutTransition animates the action buttons. showButtonsLayout and
     * hideButtonsLayout toggle it as a whole.
     */
    @BindView(R.id.layout_booking_flow_buttons) ConstraintLayout bookingFlowButtonslayout;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.button_additional_info) Button additionalInfoButton;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.button_neutral) Button neutralButton;
    @BindView(R.id.button_negative) Button negativeButton;
    @BindView(R.id.button_positive) Button positiveButton;
    @BindView(R.id.view_progress) View progressView;
    @BindView(R.id.text_current_step) TextView currentStepText;
    /**
     * Holds one fragment per flow step. Each selected position is relayed to the presenter.
     */
    @BindView(R.id.viewpager_booking_flow) LockableViewPager viewPager;
    /**
     * Reports fold changes back to this activity through onStateChanged.
     */
    @BindView(R.id.banner_guarantee_foldable_banner) FoldableBannerView badiGuaranteeBannerView;


    /**
     * Receives every user event from this screen. It is also registered as the listener of the
     * sheet created in showPaymentSheet.
     */
    @Inject BookingFlowPresenter presenter;
    @Inject BookingGuaranteeDialog guaranteeDialog;
    @Inject BookingConfirmedDialog confirmedDialog;
    @Inject TextViewStyler styler;

    /**
     * Last sheet created by showPaymentSheet, or null before the first call. It is kept so a
     * repeat call does not stack another visible sheet, and so dismissBottomSheet can close it.
     */
    private DeclineBookingDialog bottomSheetDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booking_flow;
    }

    /**
     * Builds the booking DI component from the app component plus a booking presenter module.
     * component() later casts this result back to BookingComponent.
     */
    @Override
    protected ComponentBase provideComponent() {
        return BookingComponentImpl.builder()
                .setAppComponent(getDiComponent())
                .setAppModule(createDelegate())
                .setBookingModule(new BookingPresenterModule())
                .build();
    }

    @Override
    protected void injectComponent() {
        component().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The body below uses the presenter and bound views at once, so super.onCreate must
        // already have injected and bound them.
        super.onCreate(savedInstanceState);

        // Attached before initialize so the presenter already has a view to drive while it sets up
        // the flow.
        presenter.attachView(this);

        // A missing extra yields a null config, and the confirm flag falls back to false. Both
        // reach the presenter unchecked.
        BookingConfig bookingConfig = (BookingConfig) getIntent().getSerializableExtra(BOOKING_CONFIG_EXTRA);
        boolean isConfirmPage = getIntent().getBooleanExtra(CONFIRM_PAGE_EXTRA, false);
        presenter.initialize(bookingConfig, isConfirmPage);

        // Both the toolbar arrow and system back go to onBackRequested, so the presenter alone
        // decides whether to leave or ask first.
        toolbar.setNavigationOnClickListener(this::onToolbarNavigationClick);

        // Only the final selected position is forwarded. SimpleOnPageChangeListener ignores scroll
        // and scroll-state events by default.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int state) {
                super.onPageSelected(state);

                BookingFlowActivity.this.presenter.onPageSelected(state);
            }
        });

        badiGuaranteeBannerView.setFoldableViewListener(this);

        // Runs last, once the buttons layout is bound.
        setupButtonTransitions();
    }

    /**
     * When the layout may animate, a child of the buttons layout that goes GONE shrinks
     * horizontally to nothing over 300 ms. A child that becomes VISIBLE grows back over 300 ms
     * after a 300 ms delay, so a swap plays as collapse then expand over about 600 ms.
     * LayoutTransition clones these animators onto whichever child changes, but the left-edge
     * pivot is set on the negative button only.
     */
    public void setupButtonTransitions() {
        if (ViewUtils.canAnimate(bookingFlowButtonslayout)) {
            // A pivot at x = 0 keeps the left edge fixed while SCALE_X changes.
            negativeButton.setPivotX(0);

            Animator negativeButtonCollapseAnimator = ObjectAnimator.ofPropertyValuesHolder(negativeButton, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f));
            negativeButtonCollapseAnimator.setDuration(300 /*milliseconds*/);
            negativeButtonCollapseAnimator.setInterpolator(new LinearInterpolator());

            Animator negativeButtonExpandAnimator = ObjectAnimator.ofPropertyValuesHolder(negativeButton, PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f));
            negativeButtonExpandAnimator.setDuration(300 /*milliseconds*/);
            // The delay equals the collapse duration, so an appearing button waits until a
            // disappearing one has finished.
            negativeButtonExpandAnimator.setStartDelay(300 /*milliseconds*/);
            negativeButtonExpandAnimator.setInterpolator(new LinearInterpolator());

            LayoutTransition bookingFlowButtonslayoutTransition = new LayoutTransition();
            bookingFlowButtonslayoutTransition.setAnimator(LayoutTransition.APPEARING, negativeButtonExpandAnimator);
            bookingFlowButtonslayoutTransition.setAnimator(LayoutTransition.DISAPPEARING, negativeButtonCollapseAnimator);
            bookingFlowButtonslayout.setLayoutTransition(bookingFlowButtonslayoutTransition);
        }
    }

    /**
     * super is not called, so back never finishes the activity directly. Leaving is left to the
     * presenter.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackRequested();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reinitializes the presenter from the new intent's extras. getIntent() is not replaced
        // here, so it still returns the first launch intent.
        super.onNewIntent(intent);

        BookingConfig bookingConfig = (BookingConfig) intent.getSerializableExtra(BOOKING_CONFIG_EXTRA);
        boolean isConfirmPage = intent.getBooleanExtra(CONFIRM_PAGE_EXTRA, false);
        presenter.initialize(bookingConfig, isConfirmPage);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Forwards each resume to the presenter after the base class has handled it.
        presenter.onResume();
    }

    /**
     * Only the positive choice reaches the presenter, through onLeaveConfirmed. The negative
     * choice does nothing, which keeps the user in the flow.
     */
    @Override
    public void showLeaveDialog() {
        DialogHelper.showOptionalDialog(this,
                getString(R.string.booking_flow_leave_dialog_title),
                getString(R.string.booking_flow_leave_dialog_description),
                getString(R.string.booking_flow_leave_button_positive),
                getString(R.string.booking_flow_leave_button_negative),
                true,
                new DialogHelper.TwoChoiceListener() {
                    @Override
                    public void onPositive() {
                        presenter.onLeaveConfirmed();
                    }

                    @Override
                    public void onNegative() {

                    }
                })
                .show();
    }

    /**
     * Dismissing the dialog runs onErrorDismissed, which reports the acknowledgement to the
     * presenter.
     */
    @Override
    public void showErrorDialog(ErrorMvp error) {
        DialogHelper.showConfirmDialog(this,
                error.getTitle(),
                error.getMessage(),
                false,
                this::onErrorDismissed)
                .show();
    }

    /**
     * The action buttons only forward presses. Their current meaning is shown by the texts set
     * through the setPositive… and setNegative… calls.
     */
    @OnClick(R.id.button_neutral)
    public void onNeutralButtonClick() {
        presenter.onNeutralClicked();
    }

    @OnClick(R.id.button_negative)
    public void onNegativeButtonClick() {
        presenter.onNegativeClicked();
    }

    @OnClick(R.id.button_positive)
    public void onPositiveButtonClick() {
        presenter.onPositiveClicked();
    }

    private void onToolbarNavigationClick(View v) {
        presenter.onBackRequested();
    }

    @Override
    public void showLoading() {
        ViewUtils.hide(progressView);
    }

    @Override
    public void hideLoading() {
        ViewUtils.show(progressView);
    }

    /**
     * Callback for a retry action, mapped to onRetryRequested.
     */
    @Override
    public void onSecondaryClick() {
        presenter.onRetryRequested();
    }

    private void onErrorDismissed() {
        presenter.onErrorAcknowledged();
    }

    /**
     * Every element must be a Fragment, because BookingFlowPagerAdapter casts each one. Four steps
     * give an off-screen limit of 4, so no step is torn down while paging. Each call installs a
     * new adapter in place of the previous one.
     */
    @Override
    public void setPages(List<?> views) {
        //Keep off-screenFragments in memory
        viewPager.setOffscreenPageLimit(views.size());
        BookingFlowPagerAdapter adapter = new BookingFlowPagerAdapter(getSupportFragmentManager(), views);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void showGuaranteeBanner() {
        ViewUtils.show(badiGuaranteeBannerView);
    }

    @Override
    public void hideGuaranteeBanner() {
        ViewUtils.hide(badiGuaranteeBannerView);
    }

    @Override
    public void setBannerState(int state) {
        badiGuaranteeBannerView.setState(state);
    }

    /**
     * Hands the role and config to the single injected dialog, reused on each call, and then shows
     * it.
     */
    @Override
    public void showGuaranteeDialog(UserRole userRole, BookingConfig bookingConfig) {
        guaranteeDialog.setUserAndBooking(userRole, bookingConfig);
        guaranteeDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showConfirmedDialog(boolean requestReview, UserRole user, boolean isGuarantee, int soonerDate, String lastReminderDate, BookingConfirmedListener listener) {
        // The parameters are stored on the reused dialog, which is made non-cancelable before it
        // is shown.
        confirmedDialog.setConfirmationParams(requestReview, user, isGuarantee, soonerDate, lastReminderDate, listener);
        confirmedDialog.setCancelable(false);
        confirmedDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * A disabled Button receives no clicks, so onPositiveButtonClick cannot fire until
     * enablePositiveButton runs.
     */
    @Override
    public void disablePositiveButton() {
        positiveButton.setEnabled(false);
    }

    @Override
    public void enablePositiveButton() {
        positiveButton.setEnabled(true);
    }

    @Override
    public void setMaxProgress(int maxProgress) {
        progressBar.setMax(maxProgress);
    }

    @Override
    public void setCurrentProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Hides the bar and the step text together. No method here shows them again.
     */
    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        currentStepText.setVisibility(View.GONE);
    }

    @Override
    public void setCurrentPage(int page) {
        viewPager.setCurrentItem(page);
    }

    /**
     * The presenter calls this as the flow starts loading and hideButtonsLayout once its steps are
     * built (hideLoading and showLoading likewise), so this hides the buttons and
     * hideButtonsLayout shows them.
     */
    @Override
    public void showButtonsLayout() {
        ViewUtils.hide(bookingFlowButtonslayout);
    }

    @Override
    public void hideButtonsLayout() {
         ViewUtils.show(bookingFlowButtonslayout);
    }

    /**
     * Undoes showNeutralButton: it hides the neutral button and removes the accept and discard
     * icons that styleActionButtons set, leaving text-only buttons.
     */
    @Override
    public void hideActionButtons() {
        neutralButton.setVisibility(View.GONE);
        ViewUtils.clearCompoundDrawables(positiveButton);
        ViewUtils.clearCompoundDrawables(negativeButton);
    }

    /**
     * With animation enabled, GONE plays the collapse animator from setupButtonTransitions.
     */
    @Override
    public void hideNegativeButton() {
        negativeButton.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        new KeyboardHelper(this).hideKeyboardFromWindow();
    }

    @Override
    public void showAdditionalInfoButton() {
        ViewUtils.show(additionalInfoButton);
    }

    @Override
    public void showNegativeButton() {
        negativeButton.setVisibility(View.VISIBLE);
    }

    /**
     * The accept and discard icons are added only together with the neutral button, so only the
     * three-button layout carries icons.
     */
    @Override
    public void showNeutralButton() {
        neutralButton.setVisibility(View.VISIBLE);
        styleActionButtons();
    }

    /**
     * Puts the accept and discard icons in the same argument position that the neutral button's
     * message icons use.
     */
    private void styleActionButtons() {
        ViewUtils.setCompoundDrawables(positiveButton,
                0,
                ACCEPT_ICON,
                0,
                0);
        ViewUtils.setCompoundDrawables(negativeButton,
                0,
                DISCARD_ICON,
                0,
                0);
    }

    /**
     * Clears any icon first, so moving from a Stripe-icon disclaimer to the no-charge text drops
     * that icon. Callers then add their own icon and text appearance.
     */
    private void showAdditionalInfo(int textId) {
        additionalInfoButton.setText(textId);
        ViewUtils.clearCompoundDrawables(additionalInfoButton);
        additionalInfoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAdditionalInfoNoCharge() {
        showAdditionalInfo(R.string.booking_flow_additional_info_you_wont_be_charged);
        // Style variant without an icon, matching the drawables cleared in showAdditionalInfo.
        styler.applyTextAppearance(additionalInfoButton, R.style.habitat_TertiaryButton_no_clickable_from_stick_bar);
    }

    @Override
    public void showGuaranteeDisclaimer() {
        showAdditionalInfo(R.string.booking_flow_guarantee_disclaimer);
        ViewUtils.setCompoundDrawables(additionalInfoButton,
                STRIPE_ICON,
                0,
                0,
                0);
        // Style variant with an icon, for the Stripe icon set just above.
        styler.applyTextAppearance(additionalInfoButton, R.style.habitat_TertiaryButton_no_clickable_with_icon_from_stick_bar);
    }

    @Override
    public void setDamageCoverageDisclaimer() {
        showAdditionalInfo(R.string.booking_flow_damage_coverage_disclaimer);
        ViewUtils.setCompoundDrawables(additionalInfoButton,
                STRIPE_ICON,
                0,
                0,
                0);
        styler.applyTextAppearance(additionalInfoButton, R.style.habitat_TertiaryButton_no_clickable_with_icon_from_stick_bar);
    }

    @Override
    public void setNegativeBackText() {
        negativeButton.setText(R.string.booking_flow_button_negative_back);
    }

    @Override
    public void setPositiveConfirmText() {
        positiveButton.setText(R.string.booking_flow_button_positive_confirm);
    }

    @Override
    public void setNegativeDiscardText() {
        negativeButton.setText(R.string.booking_flow_button_negative_discard);
    }

    @Override
    public void setPositiveSendText() {
        positiveButton.setText(R.string.booking_flow_button_positive_send);
    }

    @Override
    public void setNeutralMessageIcon() {
        ViewUtils.setCompoundDrawables(neutralButton,
                0,
                MESSAGE_ICON,
                0,
                0);
    }

    /**
     * Uses the same drawable position as setNeutralMessageIcon, so each of the two calls replaces
     * the other's icon.
     */
    @Override
    public void setNeutralMessageDotIcon() {
        ViewUtils.setCompoundDrawables(neutralButton,
                0,
                MESSAGE_DOT_ICON,
                0,
                0);
    }

    /**
     * Both numbers are format arguments to booking_flow_current_step, for example currentStep 2
     * and step 4.
     */
    @Override
    public void setCurrentStepText(int currentStep, int step) {
        currentStepText.setText(getString(R.string.booking_flow_current_step, currentStep, step));
    }

    @Override
    public void onStateChanged(FoldableBannerState foldableBannerState) {
        presenter.onBannerFoldChanged(foldableBannerState);
    }

    /**
     * Builds and shows a new sheet only when none exists or the last one is not visible. A call
     * while a sheet is visible does nothing, so its data is ignored. The presenter can be the
     * listener because BookingFlowPresenter extends DeclineBookingDialog.DeclineListener.
     */
    @Override
    public void showPaymentSheet(SearchPreferences data) {
        if (bottomSheetDialog == null || !bottomSheetDialog.isVisible()) {
            bottomSheetDialog = DeclineBookingDialog.DeclineBookingDialogFactory.newInstance((data));
            bottomSheetDialog.showIfNotVisible(getSupportFragmentManager());
            bottomSheetDialog.setListener(presenter);
        }
    }

    /**
     * Does nothing before the first showPaymentSheet. After that it dismisses the last sheet
     * created.
     */
    @Override
    public void dismissBottomSheet() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * The cast expects the BookingComponentImpl built in provideComponent to be a
     * BookingComponent.
     */
    @Override
    public BookingComponent component() {
        return (BookingComponent) getComponent();
    }

    @Override
    public void setNegativeDeclineText() {
        negativeButton.setText(R.string.decline);
    }

    @Override
    public void setPositiveAcceptText() {
        positiveButton.setText(R.string.booking_flow_button_positive_accept);
    }

    @Override
    public void setPositiveContinueText() {
        positiveButton.setText(R.string.booking_flow_button_positive_continue);
    }

    /**
     * Counterpart of onCreate and onNewIntent: it packs the config and the confirm flag under the
     * same extra keys they read.
     */
    public static Intent createIntent(Context context, BookingConfig bookingConfig, boolean isConfirmPage) {
        Intent intent = new Intent(context, BookingFlowActivity.class);
        intent.putExtra(BOOKING_CONFIG_EXTRA, bookingConfig);
        intent.putExtra(CONFIRM_PAGE_EXTRA, isConfirmPage);
        return intent;
    }
}
