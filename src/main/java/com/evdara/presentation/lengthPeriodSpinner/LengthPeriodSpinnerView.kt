/*
 * Shows a spinner with three length-of-stay labels and reports each pick to one registered
 * listener as a single-feature FeatureSet. Construction inflates the binding, builds the adapter
 * and item listener, and swaps the default placeholder for the spinner; only then are styled
 * attributes applied to set the icon. setLengthOfStay maps a FeatureSet to a spinner position, and
 * the item listener maps positions back to features. Clicking anywhere on the layout opens the
 * dropdown by forwarding a click to the spinner.
 */
package com.evdara.presentation.lengthPeriodSpinner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.evdara.AttrIdTable
import com.evdara.binding.ViewLengthPeriodSpinnerBinding
import com.evdara.model.Feature
import com.evdara.model.FeatureSet
import com.evdara.common.utils.ViewUtils
import es.inmovens.badi.R

/**
 * Spinner to pick the length of stay: short, medium or long.
 */
class LengthPeriodSpinnerView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Assigned in setupSpinner; updateViews reads it, so setupSpinner must run first or the
     * lateinit access throws.
     */
    private lateinit var spinnerAdapter: ArrayAdapter<CharSequence>

    private var binding: ViewLengthPeriodSpinnerBinding? = null

    interface OnLengthSelectedListener {
        fun onValueSelected(valueSelected: FeatureSet)
    }

    private var listener: OnLengthSelectedListener? = null

    /**
     * initViews must come before applyAttributes, because setIconResource goes through binding,
     * which is null until inflation and would skip the icon.
     */
    init {
        initViews()
        applyAttributes(attrs)
    }

    /**
     * Label order defines positions 0 short, 1 medium, 2 long, which the item listener and
     * setLengthOfStay both rely on.
     */
    private fun buildLengthOptions(): MutableList<CharSequence> {
        val lengthOptions: MutableList<CharSequence> = mutableListOf()
        lengthOptions.apply {
            add(context.getText(R.string.search_home_length_options_short_stay))
            add(context.getText(R.string.search_home_length_options_medium_stay))
            add(context.getText(R.string.search_home_length_options_long_stay))
        }

        return lengthOptions
    }

    private fun setupSpinner() {
        val adapter = ArrayAdapter<CharSequence>(context, R.layout.item_length_spinner, buildLengthOptions())
        spinnerAdapter = adapter
        adapter.setDropDownViewResource(R.layout.item_length_spinner_dropdown)
        binding?.let {
            it.spinnerLength.apply {
                this.adapter = spinnerAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                        // Any position other than 1 or 2 falls to short stay, so position 0 yields
                        // Feature.shortStay().
                        val selection = when (position) {
                            1 -> Feature.mediumStay()
                            2 -> Feature.longStay()
                            else -> Feature.shortStay()
                        }
                        notifyValueSelected(FeatureSet.of(setOf(selection)))
                    }

                    // Nothing is sent here, so the listener keeps the last value it received.
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        }
    }

    private fun initViews() {
        binding = ViewLengthPeriodSpinnerBinding.inflate(LayoutInflater.from(context), this)
        // Lets the whole container, not just the spinner, open the dropdown.
        setOnClickListener { openSpinnerDropdown() }
        setupSpinner()
        updateViews()
    }

    private fun openSpinnerDropdown() {
        binding?.let { it.spinnerLength?.performClick() }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, AttrIdTable.LengthSpinnerPeriodView)
        try {
            // Index 0 is the first attribute of the styleable array; when it is absent, -1 is
            // passed to setIconResource.
            setIconResource(typedArray.getResourceId(0, -1))
        } finally {
            // In finally so the TypedArray is recycled even if setting the icon throws.
            typedArray.recycle()
        }
    }

    private fun updateViews() {
        spinnerAdapter.notifyDataSetChanged()
        binding?.let {
            ViewUtils.hide(it.defaultValue)
            ViewUtils.show(it.spinnerLength)
        }
    }

    fun notifyValueSelected(valueSelected: FeatureSet) {
        listener?.onValueSelected(valueSelected)
    }

    /**
     * Second feature is checked first, so a set holding both the second and third features selects
     * position 1; a set with neither selects 0.
     */
    fun setLengthOfStay(lengthOfStay: FeatureSet) {
        val selection = when {
            lengthOfStay.hasSecondFeature() -> 1
            lengthOfStay.hasThirdFeature() -> 2
            else -> 0
        }
        binding?.let {
            it.spinnerLength?.apply {
                setSelection(selection)
            }
        }
    }

    fun setIconResource(iconRes: Int) {
        binding?.let {
            it.icon.apply {
                setImageResource(iconRes)
                // The tint is reset to the neutral color on every call, whatever the drawable's
                // own colors.
                imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this@LengthPeriodSpinnerView.context, R.color.habitat_neutral_80))
            }
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setListener(listener: OnLengthSelectedListener) {
        this.listener = listener
    }

}
