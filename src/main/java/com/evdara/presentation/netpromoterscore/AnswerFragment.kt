/*
 * Child page of the survey sheet that shows a free-text answer field and forwards every edit to
 * the presenter. The sheet hands in the presenter through setPresenter before committing the
 * fragment. onViewCreated can then switch the presenter to the answer section and stream the typed
 * text into the score's label, which is saved on the next press.
 */
package com.evdara.presentation.netpromoterscore

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.evdara.binding.FragmentNetPromoterScoreAnswerBinding
import com.evdara.di.Bindable
import com.evdara.presentation.base.CoreFragment

class AnswerFragment : CoreFragment(),
    Bindable<FragmentNetPromoterScoreAnswerBinding>,
    PresenterAware {
    private lateinit var netPromoterScorePresenter: NetPromoterScorePresenter
    override var sourceBinding: FragmentNetPromoterScoreAnswerBinding? = null

    override fun setPresenter(netPromoterScorePresenter: NetPromoterScorePresenter) {
        this.netPromoterScorePresenter = netPromoterScorePresenter
    }

    override fun inflateBinding(container: ViewGroup?) =
        FragmentNetPromoterScoreAnswerBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs setPresenter to have run first, because reading the lateinit field unset throws.
        netPromoterScorePresenter.showAnswer()
        val field = binding.answerEditText
        field.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            // Fires after every edit, so the presenter always receives the whole current text
            // rather than only the changed part.
            override fun afterTextChanged(s: Editable?) {
                netPromoterScorePresenter.onAnswerTyped(s.toString())
            }
        })
    }

    companion object {
        fun create(): AnswerFragment = AnswerFragment()
    }
}
