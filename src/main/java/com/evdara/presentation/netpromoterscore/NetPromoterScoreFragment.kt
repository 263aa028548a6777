/*
 * Shows a row of eleven rating buttons and reports the tapped label to a presenter. The presenter
 * is handed in through setPresenter rather than built here. Once the view exists, the buttons get
 * their labels and click handlers from a string array resource, and then the presenter is asked to
 * show the score section.
 */
package com.evdara.presentation.netpromoterscore

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.evdara.binding.NetPromoterScoreBinding
import com.evdara.di.Bindable
import com.evdara.presentation.base.CoreFragment
import es.inmovens.badi.R

class NetPromoterScoreFragment : CoreFragment(), Bindable<NetPromoterScoreBinding>,
    PresenterAware {

    /**
     * Because this is lateinit, setPresenter must run before onViewCreated, or the first access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var netPromoterScorePresenter: NetPromoterScorePresenter
    override var sourceBinding: NetPromoterScoreBinding? = null

    override fun setPresenter(netPromoterScorePresenter: NetPromoterScorePresenter) {
        this.netPromoterScorePresenter = netPromoterScorePresenter
    }

    override fun inflateBinding(parent: ViewGroup?): NetPromoterScoreBinding {
        // attachToParent is false because the fragment machinery adds the view to the container
        // itself.
        return NetPromoterScoreBinding.inflate(layoutInflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindRatingButtons()
        netPromoterScorePresenter.showScoreSection()
    }

    private fun bindRatingButtons() {
        // The array must hold at least eleven entries, indices 0 to 10, or this throws
        // ArrayIndexOutOfBoundsException. Each label is also the value sent on tap, so tapping
        // buttonRating7 passes stringArray[7], not the number 7.
        val stringArray: Array<out String> = resources.getStringArray(R.array.nps_rating)
        with(binding) {
            buttonRating0.text = stringArray[0]
            buttonRating0.setOnClickListener { netPromoterScorePresenter.onScoreSelected(stringArray[0]) }

            buttonRating1.text = stringArray[1]
            buttonRating1.setOnClickListener { netPromoterScorePresenter.onScoreSelected(stringArray[1]) }

            buttonRating2.text = stringArray[2]
            buttonRating2.setOnClickListener { netPromoterScorePresenter.onScoreSelected(stringArray[2]) }

            buttonRating3.text = stringArray[3]
            buttonRating3.setOnClickListener { netPromoterScorePresenter.onScoreSelected(stringArray[3]) }

            buttonRating4.text = stringArray[4]
            buttonRating4.setOnClickListener { netPromoterScorePresenter.onScoreSelected(stringArray[4]) }

            buttonRating5.text = stringArray[5]
            buttonRating5.setOnClickListener { netPromoterScorePresenter.onScoreSelected(stringArray[5]) }

            buttonRating6.text = stringArray[6]
            buttonRating6.setOnClickListener { netPromoterScorePresenter.onScoreSelected(stringArray[6]) }

            buttonRating7.text = stringArray[7]
            buttonRating7.setOnClickListener { netPromoterScorePresenter.onScoreSelected(stringArray[7]) }

            buttonRating8.text = stringArray[8]
            buttonRating8.setOnClickListener { netPromoterScorePresenter.onScoreSelected(stringArray[8]) }

            buttonRating9.text = stringArray[9]
            buttonRating9.setOnClickListener { netPromoterScorePresenter.onScoreSelected(stringArray[9]) }

            buttonRating10.text = stringArray[10]
            buttonRating10.setOnClickListener { netPromoterScorePresenter.onScoreSelected(stringArray[10]) }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the caller still has to call setPresenter before the view is
         * created.
         */
        fun newInstance(): NetPromoterScoreFragment = NetPromoterScoreFragment()
    }
}
