/*
 * Screen for the move-in and move-out step of the booking flow, which passes every user action to
 * a BookingDatesPresenter. newInstance stores the page number and BookingConfig in the arguments
 * Bundle. onViewCreated attaches the fragment to the presenter and then passes those values to
 * initialize, so the presenter must already be injected by that point. The presenter drives the
 * screen back through the BookingDatesView methods, and dates chosen in the picker dialog return
 * to it as year, month and day. Buttons are locked by changing only their clickable and focusable
 * flags.
 */
package com.evdara.presentation.booking.flow.dates;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evdara.di.component.BookingComponent;
import com.evdara.di.component.ComponentBase;
import com.evdara.presentation.base.CoreFragment;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.BookingFlowActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import es.inmovens.badi.R;

import java.util.Calendar;

public class BookingDatesFragment extends CoreFragment implements BookingDatesView {

    /**
     * Keys carry the class simple name as a prefix, giving for example
     * "BookingDatesFragment.EXTRA_PAGE".
     */
    public static final String EXTRA_PAGE_KEY = BookingDatesFragment.class.getSimpleName() + ".EXTRA_PAGE";
    public static final String EXTRA_BOOKING_CONFIG_KEY = BookingDatesFragment.class.getSimpleName() + ".EXTRA_BOOKING_CONFIG";

    @BindView(R.id.view_progress)
    View progressView;
    @BindView(R.id.text_dates_title)
    TextView datesTitleText;

    @BindView(R.id.button_move_in)
    View moveInButton;
    @BindView(R.id.image_move_in)
    ImageView moveInImage;
    @BindView(R.id.text_move_in)
    TextView moveInText;

    @BindView(R.id.button_move_out)
    View moveOutButton;
    @BindView(R.id.image_move_out)
    ImageView moveOutImage;
    @BindView(R.id.text_move_out_title)
    TextView moveOutTitleText;
    @BindView(R.id.text_move_out)
    TextView moveOutText;

    @BindView(R.id.layout_warning)
    ViewGroup warningView;
    @BindView(R.id.layout_error)
    ViewGroup errorView;
    @BindView(R.id.checkbox_move_out_date)
    CheckBox moveOutCheckBox;
    @BindView(R.id.layout_move_out_date)
    ViewGroup moveOutDateView;

    /**
     * Package-private so BookingDatesInjector can assign it; it stays null until injection has
     * run, and onViewCreated dereferences it.
     */
    BookingDatesPresenter presenter;

    /**
     * page is the step index given by BookingFlowPages. BookingConfig is stored with
     * putSerializable, so it has to be Serializable.
     */
    public static BookingDatesFragment newInstance(int page, BookingConfig bookingConfig) {
        BookingDatesFragment fragment = new BookingDatesFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PAGE_KEY, page);
        bundle.putSerializable(EXTRA_BOOKING_CONFIG_KEY, bookingConfig);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView must come before initialize, because initialize immediately calls view
        // methods such as setTitle and hideLoading.
        presenter.attachView(this);

        // Without the Bundle set in newInstance, getArguments() returns null and this line throws
        // NullPointerException.
        final int page = getArguments().getInt(EXTRA_PAGE_KEY);
        final BookingConfig bookingConfig = (BookingConfig) getArguments().
                getSerializable(EXTRA_BOOKING_CONFIG_KEY);
        presenter.initialize(page, bookingConfig);
    }

    @OnClick(R.id.button_move_in)
    public void onMoveInButtonClick() {
        presenter.onMoveInButtonClicked();
    }

    @OnClick(R.id.button_move_out)
    public void onMoveOutButtonClick() {
        presenter.onMoveOutButtonClicked();
    }

    /**
     * Sets the progress view to GONE, and hideLoading sets it to VISIBLE. The presenter calls
     * hideLoading before it starts a fetch and showLoading when the result or an error arrives.
     */
    @Override
    public void showLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_booking_dates;
    }

    @Override
    public void setTitle(String title) {
        datesTitleText.setText(title);
    }

    @Override
    public void showMoveOutCheckBox() {
        moveOutCheckBox.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMoveOutDateView() {
        moveOutDateView.setVisibility(View.VISIBLE);
    }

    /**
     * Fires for programmatic setChecked calls as well as taps, and each change reaches the
     * presenter, which then clears the move-out date.
     */
    @OnCheckedChanged(R.id.checkbox_move_out_date)
    public void onMoveOutCheckBoxChanged(CompoundButton checkBox, boolean isChecked) {
        presenter.onMoveOutCheckChanged(isChecked);
    }

    /**
     * Both date texts get the same not-available string; their icon tints are left as they were.
     */
    @Override
    public void showDatesNotAvailable() {
        moveInText.setText(getString(R.string.booking_flow_dates_not_available));
        moveOutText.setText(getString(R.string.booking_flow_dates_not_available));
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWarning() {
        warningView.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableMoveOutButton() {
        setButtonEnabled(moveOutButton, false);
    }

    @Override
    public void disableMoveInButton() {
        setButtonEnabled(moveInButton, false);
    }

    @Override
    public void enableMoveOutButton() {
        setButtonEnabled(moveOutButton, true);
    }

    @Override
    public void enableMoveInButton() {
        setButtonEnabled(moveInButton, true);
    }

    /**
     * Chosen dates use dark grey for both icon and text, while the no-date hint uses medium grey,
     * so the colour shows whether a date is set.
     */
    @Override
    public void showMoveInDate(String formattedDate) {
        bindDateText(moveInImage, moveInText, formattedDate, R.color.dark_grey);
    }

    /**
     * The presenter calls this whenever it clears the move-out date, which puts the field back to
     * the muted hint.
     */
    @Override
    public void showNoDateHint() {
        bindDateText(moveOutImage, moveOutText, getString(R.string.booking_flow_dates_no_date_hint),
                R.color.medium_grey);
    }

    @Override
    public void showMoveOutDate(String formattedDate) {
        bindDateText(moveOutImage, moveOutText, formattedDate, R.color.dark_grey);
    }

    /**
     * month uses Calendar.MONTH numbering, starting at 0, because the presenter reads it with
     * Calendar.get. The picker reports back in the same numbering.
     */
    @Override
    public void showMoveInDatePicker(int year, int month, int day, Calendar maxDate,
                                     Calendar minDate) {
        showDatePicker(year, month, day, maxDate, minDate, (dialog, year1, monthOfYear, dayOfMonth) ->
                onMoveInDateSet(dialog, year1, monthOfYear, dayOfMonth));
    }

    @Override
    public void showMoveOutDatePicker(int year, int month, int day, Calendar maxDate,
                                      Calendar minDate) {
        showDatePicker(year, month, day, maxDate, minDate, (dialog, year1, monthOfYear, dayOfMonth) ->
                onMoveOutDateSet(dialog, year1, monthOfYear, dayOfMonth));
    }

    /**
     * The component from provideDefaultComponent is cast to BookingComponent, so any other
     * component type fails here with ClassCastException.
     */
    @Override
    protected void injectComponent() {
        final BookingComponent component = (BookingComponent) getComponent();
        component.inject(this);
    }

    /**
     * Requires the host activity to be a BookingFlowActivity; any other host throws
     * ClassCastException.
     */
    @Override
    protected ComponentBase provideDefaultComponent() {
        final BookingFlowActivity parentActivity = (BookingFlowActivity) getActivity();
        return parentActivity.component();
    }

    /**
     * Applies the same colour resource to the icon tint and to the text, so icon and label always
     * change colour together.
     */
    private void bindDateText(ImageView icon, TextView text, String formattedDate, int
            colorId) {
        ImageViewCompat.setImageTintList(icon,
                AppCompatResources.getColorStateList(getContext(), colorId));
        text.setTextColor(ContextCompat.getColor(getContext(), colorId));
        text.setText(formattedDate);
    }

    /**
     * Only clickable and focusable change, not setEnabled, so a locked button keeps its usual look
     * and simply stops reacting to taps.
     */
    private void setButtonEnabled(View button, boolean enabled) {
        button.setClickable(enabled);
        button.setFocusable(enabled);
    }

    /**
     * minDate and maxDate limit which days can be chosen. The dialog is added to the child
     * fragment manager, tagged with its class simple name.
     */
    private void showDatePicker(int year, int month, int day, Calendar maxDate, Calendar minDate,
                                DatePickerDialog.OnDateSetListener callback) {
        final DatePickerDialog dialog =
                DatePickerDialog.newInstance(callback, year, month, day);
        dialog.setMinDate(minDate);
        dialog.setMaxDate(maxDate);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * The dialog argument is not used; only the chosen year, month and day go to the presenter.
     */
    private void onMoveInDateSet(DatePickerDialog dialog, int year,
                                 int month, int day) {
        presenter.onMoveInDateSet(year, month, day);
    }

    private void onMoveOutDateSet(DatePickerDialog dialog, int year, int
            month, int day) {
        presenter.onMoveOutDateSet(year, month, day);
    }
}
