/*
 * Hosts the booking setup screen. Each intent factory sets exactly one extra, a UserRole or a
 * BookingConfig, and onCreate builds BookingSetupFragment from both extras, so the one not set
 * arrives as null. The activity builds its own booking component and injects itself. It reacts to
 * host callbacks by showing, relabelling and enabling the bottom button, and both the close icon
 * and that button lead back.
 */
package com.evdara.presentation.booking.setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdara.common.utils.ItemCallback;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.BookingComponent;
import com.evdara.di.component.BookingComponentImpl;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.factory.BookingPresenterModule;
import com.evdara.model.UserRole;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.booking.BookingConfig;

import es.inmovens.badi.R;

public class BookingSetupActivity extends CoreActivity implements ComponentProvider<BookingComponent>, BookingSetupHost {

	/**
	 * Keys are prefixed with the class simple name, giving for example
	 * "BookingSetupActivity.EXTRA_USER_ROLE".
	 */
	public static final String EXTRA_USER_ROLE = BookingSetupActivity.class.getSimpleName().concat(".EXTRA_USER_ROLE");
	public static final String EXTRA_BOOKING_CONFIG = BookingSetupActivity.class.getSimpleName()
			.concat(".EXTRA_BOOKING_CONFIG");

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.button_remaining)
	Button remainingButton;
	ItemCallback dialogHelper;


	/**
	 * Only the config extra is set, so the fragment receives a null UserRole.
	 */
	public static Intent createBookingConfigIntent(Context context, BookingConfig bookingConfig) {
		Intent intent = new Intent(context, BookingSetupActivity.class);
		intent.putExtra(EXTRA_BOOKING_CONFIG, bookingConfig);
		return intent;
	}

	private void addSetupFragment() {
		// getSerializableExtra returns null for whichever extra the launching intent left out.
		BookingSetupFragment fragment = BookingSetupFragment.newInstanceForUserRole(
				(UserRole) getIntent().getSerializableExtra(EXTRA_USER_ROLE),
				(BookingConfig) getIntent().getSerializableExtra(EXTRA_BOOKING_CONFIG));
		getSupportFragmentManager().beginTransaction()
				.add(R.id.content_layout, fragment)
				.commit();
	}

	/**
	 * Only the role extra is set, so the fragment receives a null BookingConfig.
	 */
	public static Intent createUserRoleIntent(Context context, UserRole userRole) {
		Intent intent = new Intent(context, BookingSetupActivity.class);
		intent.putExtra(EXTRA_USER_ROLE, userRole);
		return intent;
	}

	private void onNavigationClick(View view) {
		onBackPressed();
	}

	@Override
	public BookingComponent component() {
		// The cast holds as long as the component built in provideComponent implements
		// BookingComponent.
		return (BookingComponent) getComponent();
	}

	@Override
	protected void injectComponent() {
		component().inject(this);
	}

	@Override
	public void onEmptyBookingState() {
		remainingButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAttached() {
		toolbar.setNavigationIcon(R.drawable.ic_close);
	}

	@Override
	public void onBookingIncomplete() {
		remainingButton.setText(R.string.booking_setup_button_remaining_done);
		remainingButton.setEnabled(true);
	}

	@Override
	public void onBookingReady(int quantity) {
		remainingButton.setEnabled(false);
		remainingButton.setText(getString(R.string.booking_setup_button_remaining_amount, quantity));
	}

	@Override
	protected ComponentBase provideComponent() {
		return BookingComponentImpl.builder()
				.setAppComponent(getDiComponent())
				.setAppModule(createDelegate())
				.setBookingModule(new BookingPresenterModule())
				.build();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_booking_setup;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The toolbar must already be bound when super.onCreate returns, because the listener is
		// set on it right after.
		super.onCreate(savedInstanceState);
		toolbar.setNavigationOnClickListener(this::onNavigationClick);
		addSetupFragment();
	}

	@OnClick(R.id.button_remaining)
	public void onRemainingButtonClick() {
		onBackPressed();
	}
}
