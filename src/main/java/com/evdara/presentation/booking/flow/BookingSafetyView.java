/*
 * Frame layout that inflates the booking safety layout into itself. It relays taps on its
 * Stripe-policy and cancellation-policy buttons to an optional listener. Click bindings follow the
 * window: they are made after inflation, or on attach when missing, and released on detach.
 */
package com.evdara.presentation.booking.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import es.inmovens.badi.R;

public class BookingSafetyView extends FrameLayout {

    private View rootView;
    private Unbinder unbinder;
    private Listener listener;

    public BookingSafetyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_booking_safety, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding happens first in onFinishInflate. The only constructor takes an AttributeSet,
        // which suits creating this view from XML.
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Rebinds only after a detach cleared the unbinder, so a view already bound in
        // onFinishInflate is not bound twice.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, rootView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unbinding on detach releases the click listeners. A later reattach binds them again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        super.onDetachedFromWindow();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.button_stripe_policy) public void onStripePolicyButtonClick() {
        // Taps before setListener, or after a null listener is set, are ignored.
        if (listener != null) {
            listener.onStripePolicyClicked();
        }
    }

    @OnClick(R.id.button_cancellation_policy) public void onCancellationPolicyButtonClick() {
        if (listener != null) {
            listener.onCancellationPolicyClicked();
        }
    }

    /**
     * Implemented by the host to react to the two policy buttons.
     */
    public interface Listener {
        void onStripePolicyClicked();
        void onCancellationPolicyClicked();
    }
}
