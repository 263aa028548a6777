/*
 * Custom layout that inflates the dates summary and hands booking data to its presenter, which
 * calls back the display methods to fill in the texts. Dependencies are injected and the presenter
 * is attached in onFinishInflate. The view is therefore meant to be inflated from XML, with
 * bindBooking used only after that.
 */
package com.evdara.presentation.movedatessummaryview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdara.BadiApplication
import com.evdara.binding.ViewMoveDatesBinding
import com.evdara.di.component.MoveDatesSummaryComponent
import com.evdara.di.factory.MoveDatesSummaryModule
import com.evdara.model.Booking
import com.evdara.presentation.booking.BookingConfig
import javax.inject.Inject

class MoveDatesSummaryView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), MoveDatesSummaryDisplay {


    @Inject
    lateinit var presenter: MoveDatesSummaryPresenter
    /**
     * Inflated into this layout in init, so it exists before any presenter callback.
     */
    private lateinit var binding: ViewMoveDatesBinding

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = ViewMoveDatesBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun showMoveOutDate(value: String) {
        binding.moveInText.text = value
    }

    override fun isReady(): Boolean = parent != null && isAttachedToWindow

    override fun showLabel(title: String) {
        binding.moveOutTitle.text = title
    }

    fun bindBooking(booking: Booking, bookingConfig: BookingConfig) {
        presenter.bindBooking(booking, bookingConfig)
    }

    /**
     * Until this runs the lateinit presenter is unset, and bindBooking would throw.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        MoveDatesSummaryComponent.builder()
            .appComponent(BadiApplication.get(context).appComponent)
            .moveDatesSummaryModule(MoveDatesSummaryModule(this))
            .build()
            .inject(this)
        presenter.attachView(this)
    }

    override fun showValue(value: String) {
        binding.moveOutText.text = value
    }

}
