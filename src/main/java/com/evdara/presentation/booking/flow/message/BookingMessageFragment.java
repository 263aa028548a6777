/*
 * Hosts the free-text message step of the booking flow. newInstance packs the step's page and
 * BookingConfig into the fragment arguments. After injection fills presenter, onViewCreated
 * attaches this view and passes those arguments to selectPage. Every later text change in the
 * message field is forwarded to updateMessage as a String.
 */
package com.evdara.presentation.booking.flow.message;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import butterknife.OnTextChanged;

import com.evdara.di.component.BookingComponent;
import com.evdara.di.component.ComponentBase;
import com.evdara.presentation.base.CoreFragment;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.BookingFlowActivity;

import es.inmovens.badi.R;

public class BookingMessageFragment extends CoreFragment implements ReadyView {

    public static final String EXTRA_PAGE_KEY = BookingMessageFragment.class.getSimpleName().concat(".EXTRA_PAGE");
    public static final String EXTRA_BOOKING_CONFIG_KEY = BookingMessageFragment.class.getSimpleName().concat(".EXTRA_BOOKING_CONFIG");

    /**
     * The arguments are the only way page and config reach onViewCreated. A fragment built with
     * the bare constructor has no arguments and fails there.
     */
    public static BookingMessageFragment newInstance(int page, BookingConfig bookingConfig) {
        BookingMessageFragment fragment = new BookingMessageFragment();

        Bundle b = new Bundle();
        b.putInt(EXTRA_PAGE_KEY, page);
        b.putSerializable(EXTRA_BOOKING_CONFIG_KEY, bookingConfig);
        fragment.setArguments(b);

        return fragment;
    }

    /**
     * Package-private so BookingMessageFragmentInjector, in the same package, can assign it. It
     * must be set before onViewCreated runs.
     */
    BookingMessagePresenter presenter;

    @Override
    protected void injectComponent() {
        ((BookingComponent) getComponent()).inject(this);
    }

    /**
     * Casts the host to BookingFlowActivity, so this fragment only works inside that activity.
     */
    @Override
    protected ComponentBase provideDefaultComponent() {
        return ((BookingFlowActivity) getActivity()).component();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_booking_message;
    }

    @OnTextChanged(R.id.edit_message)
    public void onMessageTextChange(Editable text) {
        presenter.updateMessage(text.toString());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);

        int page = getArguments().getInt(EXTRA_PAGE_KEY);
        BookingConfig bookingConfig = (BookingConfig) getArguments().getSerializable(EXTRA_BOOKING_CONFIG_KEY);
        presenter.selectPage(page, bookingConfig);
    }


}
