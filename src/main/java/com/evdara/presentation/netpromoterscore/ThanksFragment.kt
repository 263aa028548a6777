/*
 * Final survey page, shown inside the sheet after the score is handled. It needs setPresenter
 * before its view is created. It then tells the presenter to switch to the thanks section, which
 * updates the page counter and relabels the sheet's button, so the next press closes the survey.
 */
package com.evdara.presentation.netpromoterscore

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.evdara.binding.NetPromoterScoreThanksBinding
import com.evdara.di.Bindable
import com.evdara.presentation.base.CoreFragment

class ThanksFragment : CoreFragment(),
    Bindable<NetPromoterScoreThanksBinding>,
    PresenterAware {
    private lateinit var netPromoterScorePresenter: NetPromoterScorePresenter
    override var sourceBinding: NetPromoterScoreThanksBinding? = null

    override fun setPresenter(netPromoterScorePresenter: NetPromoterScorePresenter) {
        this.netPromoterScorePresenter = netPromoterScorePresenter
    }

    override fun inflateBinding(container: ViewGroup?) =
        NetPromoterScoreThanksBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        netPromoterScorePresenter.showThanks()
    }

    companion object {
        fun create(): ThanksFragment = ThanksFragment()
    }
}
