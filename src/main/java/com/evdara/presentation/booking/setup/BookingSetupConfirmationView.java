/*
 * Shows one BookingSetupConfirmation as a card. The constructor inflates and binds the layout,
 * then shows the pending icon, title and pending description. setConfirmed switches to the done
 * icon and description. enable and disable change the card's clickability and look. A click hands
 * the current confirmation to the listener, if one is set.
 */
package com.evdara.presentation.booking.setup;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.utils.ViewUtils;

import es.inmovens.badi.R;

public class BookingSetupConfirmationView extends FrameLayout {
	@BindView(R.id.root_layout)
	CardView rootLayout;
	@BindView(R.id.image_icon)
	ImageView iconImage;
	@BindView(R.id.text_title)
	TextView titleText;
	@BindView(R.id.text_description)
	TextView descriptionText;

	private BookingSetupConfirmation confirmation;
	private OnConfirmationClickListener listener;

	/**
	 * Confirmation must be non-null here, because bindConfirmation dereferences it after
	 * inflation.
	 */
	public BookingSetupConfirmationView(Context context, BookingSetupConfirmation confirmation,
										OnConfirmationClickListener listener) {
		super(context);
		this.confirmation = confirmation;
		this.listener = listener;
		inflateLayout();
		bindConfirmation();
	}

	/**
	 * Enabled means clickable, focusable, white and raised by 4dp; disabled means not clickable,
	 * light grey and flat.
	 */
	private void setCardEnabled(boolean enabled) {
	    rootLayout.setClickable(enabled);
	    rootLayout.setFocusable(enabled);

		if (enabled) {
			rootLayout.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
			rootLayout.setCardElevation(ViewUtils.dpToPx(rootLayout.getContext(), 4f));
		} else {
			rootLayout.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_grey));
			rootLayout.setCardElevation(0f);
		}
	}

	private void inflateLayout() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		if (confirmation != null) {
			assignCardId();
		}
		// With attachToRoot true, inflate returns this view, so ButterKnife binds against the
		// card's own hierarchy.
		ButterKnife.bind(this, inflater.inflate(R.layout.layout_booking_setup_confirmation, this, true));
	}

	private void bindConfirmation() {
		iconImage.setImageResource(confirmation.getIconPending());
		titleText.setText(confirmation.getTitle());
		descriptionText.setText(confirmation.getDescriptionPending());
	}

	/**
	 * The flags are checked in order and the first match wins; if none match, the view id is left
	 * unchanged.
	 */
	private void assignCardId() {
		if (confirmation.isBankAccount()) {
			setId(R.id.bank_account_card_id);
		} else if (confirmation.isEmail()) {
			setId(R.id.email_card_id);
		} else if (confirmation.isPersonalInformation()) {
			setId(R.id.personal_information_card_id);
		} else if (confirmation.isPhone()) {
			setId(R.id.phone_card_id);
		}
	}

	public void disable() {
		setCardEnabled(false);
	}

	public void enable() {
		setCardEnabled(true);
	}

	@OnClick(R.id.root_layout)
	public void onClick() {
		if (listener != null) {
			listener.onConfirmationClick(confirmation);
		}
	}

	/**
	 * Rebinds only the pending state; the view id assigned at construction is not updated.
	 */
	public void setConfirmation(BookingSetupConfirmation confirmation) {
		this.confirmation = confirmation;
		bindConfirmation();
	}

	/**
	 * The returned confirmation replaces the stored one, so later clicks report the done state;
	 * the title is left as it was.
	 */
	public void setConfirmed(String description) {
		confirmation = confirmation.withDescriptionDone(description);
		iconImage.setImageResource(confirmation.getIconDone());
		descriptionText.setText(confirmation.getDescriptionDone());
	}

	public void setListener(OnConfirmationClickListener listener) {
		this.listener = listener;
	}

	public interface OnConfirmationClickListener {
		void onConfirmationClick(BookingSetupConfirmation confirmation);
	}
}
