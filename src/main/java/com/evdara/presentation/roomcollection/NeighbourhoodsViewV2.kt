/*
 * Shows a row of neighbourhood radio buttons and, below it, a two-column grid of the places for
 * whichever neighbourhood is selected. setData fills a map from neighbourhood to places in input
 * order, keeps or resets the selection, rebuilds the buttons and loads that neighbourhood's
 * places. Tapping a button swaps the grid's contents, and tapping a place calls listener with both
 * values. The selection and the map are the state the other methods read, and the checked button
 * is marked by underline and bold text rather than a radio circle.
 */
package com.evdara.presentation.roomcollection

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.evdara.binding.ViewNeighbourhoodsV2Binding
import com.evdara.R
import com.evdara.common.utils.TextFormatter
import com.evdara.presentation.extensions.setPaddingStart
import com.evdara.home.Neighbourhood
import com.evdara.data.place.Place
import com.evdara.presentation.roomcollection.DefaultNeighbourhoodsPresenter
import com.evdara.presentation.roomcollection.NeighbourhoodsPresenter
import com.evdara.presentation.roomcollection.PlacesAdapter
import com.evdara.presentation.resources.ResourceProvider

class NeighbourhoodsViewV2(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private var binding: ViewNeighbourhoodsV2Binding? = null
    private var adapter: PlacesAdapter? = null
    private var selectedNeighbourhood: Neighbourhood? = null
    private var checkedButton: RadioButton? = null
    private var presenter: NeighbourhoodsPresenter = DefaultNeighbourhoodsPresenter(
        resourceProvider = ResourceProvider(context),
        textFormatter = TextFormatter()
    )

    var listener: (Neighbourhood, Place) -> Unit = { _, _ -> }
    /**
     * LinkedHashMap keeps the order of setData's input, and lookups rely on Neighbourhood's equals
     * and hashCode.
     */
    private val neighbourhoodsByCity = LinkedHashMap<Neighbourhood, List<Place>>()

    init {
        initViews()
    }

    private fun renderRadioButtons(neighbourhoods: List<Neighbourhood>) {
        // All buttons are rebuilt on every call, so old buttons and their click handlers never
        // pile up.
        binding?.radioGroup?.removeAllViews()
          neighbourhoods.forEachIndexed { _, neighbourhood ->
              if (selectedNeighbourhood == null) {
                  selectedNeighbourhood = neighbourhood
              }

              val radioButton = RadioButton(context)

              // The view id is the neighbourhood id converted to Int. RadioGroup.check uses this
              // id when a button is tapped.
              radioButton.id = neighbourhood.id().toInt()
              radioButton.text = neighbourhood.name()
              // Only a button whose id matches the selection starts checked; for example, a
              // selection with id 7 checks the button with id 7.
              radioButton.isChecked = neighbourhood.id() == selectedNeighbourhood?.id()
              // Removing the circle leaves only the text, so the checked state shows through the
              // underline and bold styles alone.
              radioButton.setButtonDrawable(null)
              radioButton.setPaddingStart(radioButton.resources.getDimension(R.dimen.margin_medium).toInt())

              radioButton.setOnClickListener{view ->
                  onRadioButtonClick(neighbourhood, radioButton, view)
              }
              binding?.radioGroup?.addView(radioButton)
          }
        binding?.radioGroup?.let { updateRadioButtonStyles(it) }
    }

    private fun onRadioButtonClick(
        neighbourhood: Neighbourhood,
        radioButton: RadioButton,
        it: View
    ) {
        // Clearing first and then checking the tapped id leaves one checked button before the
        // styles are recomputed for the whole group.
        binding?.radioGroup?.clearCheck()
        binding?.radioGroup?.check(it.id)
        binding?.radioGroup?.let { updateRadioButtonStyles(it) }

        selectedNeighbourhood = neighbourhood
        val isChecked: Boolean = radioButton.isChecked
        // These assignments replace the tapped button's whole flag set and typeface after the
        // group-wide pass. A checked button therefore ends up with only the underline flag and the
        // default bold typeface.
        radioButton.paintFlags = if (isChecked) {
            Paint.UNDERLINE_TEXT_FLAG
        }else{
            Paint.ANTI_ALIAS_FLAG
        }
        radioButton.typeface = if (isChecked) {
            Typeface.DEFAULT_BOLD
        }else{
            Typeface.DEFAULT
        }

        showNeighbourhoodResults(neighbourhood)
    }

    private fun initViews() {
        // Passing this as the parent attaches the inflated layout to this LinearLayout.
        binding = ViewNeighbourhoodsV2Binding.inflate(LayoutInflater.from(context), this)

        binding?.let { binding ->
            binding.recyclerView?.run {
                // Nested scrolling is off so the grid scrolls with its outer container. Motion
                // splitting is off so one multi-touch gesture cannot press two places at once.
                layoutManager = GridLayoutManager(context, 2) // 2 columns
                isNestedScrollingEnabled = false
                isMotionEventSplittingEnabled = false
            }
        }

        binding?.radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedButton != null && checkedButton!!.id != checkedId) {
                checkedButton!!.isChecked = false
            }
        }
    }

    private fun showNeighbourhoodResults(neighbourhood: Neighbourhood) {
        binding?.searchTextView?.text = "Start Searching"
        // If the neighbourhood has no map entry, only the search text changes and the grid keeps
        // its previous adapter.
        val neighbourhoods = neighbourhoodsByCity[neighbourhood]
        neighbourhoods?.let { places ->
            val adapter = PlacesAdapter().also { this.adapter = it }
            binding?.recyclerView?.adapter = adapter
            adapter.setItems(places)
            adapter.setOnItemClickListener { onNeighbourhoodSelected(neighbourhood, it) }
        }
    }

    private fun onNeighbourhoodSelected(neighbourhood: Neighbourhood, place: Place) {
        listener(neighbourhood, place)
    }

    fun updateRadioButtonStyles(radioGroup: RadioGroup) {
        for (i in 0 until radioGroup.childCount) {
            // Every child is cast to RadioButton, which holds while only renderRadioButtons fills
            // the group.
            val child = radioGroup.getChildAt(i) as RadioButton
            // Flags are combined bitwise so other flags survive. With anti-alias (1) set, checking
            // gives 1 or 8 = 9, and unchecking gives 9 and not 8 = 1.
            if (child.isChecked) {
                // Apply underline to checked button
                child.paintFlags = child.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // Apply bold to checked button
                child.setTypeface(null, Typeface.BOLD)
            } else {
                // Remove underline from unchecked button
                child.paintFlags = child.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                // Remove bold from unchecked button
                child.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * Each call replaces the map. An earlier selection is kept only if it is present in the new
     * data.
     */
    fun setData(neighbourhoods: List<Pair<Neighbourhood, List<Place>>>) {
        neighbourhoodsByCity.clear()
        neighbourhoods.forEach { neighbourhoodsByCity[it.first] = it.second }
        if (selectedNeighbourhood != null && !neighbourhoodsByCity.containsKey(selectedNeighbourhood)) {
            selectedNeighbourhood = null
        }

        // Both branches render the same list. They differ only in that an empty selection is first
        // set to the first pair.
        if(selectedNeighbourhood==null){
            // An empty list leaves nothing selected.
            selectedNeighbourhood = neighbourhoods.firstOrNull()?.first
            renderRadioButtons(neighbourhoods.map { it.first })
        }else{
            renderRadioButtons(neighbourhoods.map { it.first })
        }

       // With nothing selected, which happens when the list is empty, the adapter is cleared so
       // places from an earlier call do not stay visible.
       selectedNeighbourhood?.let { showNeighbourhoodResults(it) } ?: run { binding?.recyclerView?.adapter = null }
    }

    fun setPresenter(presenter: NeighbourhoodsPresenter) {
        this.presenter = presenter
    }

}
