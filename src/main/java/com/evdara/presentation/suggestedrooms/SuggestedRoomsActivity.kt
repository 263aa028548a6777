/*
 * Screen listing rooms suggested for a given room and connection, with every decision delegated to
 * an injected presenter. Callers build the launch intent with createIntent, which stores both ids
 * as extras. onCreate reads them back, attaches itself to the presenter, wires the list adapter
 * and then asks the presenter to load. The presenter calls back through SuggestedRoomsView to
 * refresh the list or show the empty state, and button clicks and back presses are forwarded to
 * it.
 */
package com.evdara.presentation.suggestedrooms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivitySuggestedRoomsBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.RoomComponentImpl
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.RoomComponent
import com.evdara.di.factory.PresenterModule
import com.evdara.presentation.base.CoreActivity
import com.evdara.common.utils.ViewUtils
import javax.inject.Inject

class SuggestedRoomsActivity : CoreActivity(), ComponentProvider<RoomComponent>, SuggestedRoomsView {

    public override fun component(): RoomComponent {
        // The cast succeeds only if the base class holds the component built by provideComponent
        // as a RoomComponent.
        return component as RoomComponent
    }

    override fun injectComponent() {
        component().injectSuggestedRooms(this)
    }

    /**
     * Builds the room component from the application component, an activity module from
     * createDelegate and a fresh PresenterModule.
     */
    override fun provideComponent(): ComponentBase {
        return RoomComponentImpl.builder()
                .applicationComponent(diComponent)
                .activityModule(createDelegate())
                .presenterModule(PresenterModule())
                .build()
    }

    @Inject
    lateinit var presenter: SuggestedRoomsPresenter

    private var roomId: Int = 0
    private var connectionId: Int = 0

    private lateinit var suggestedRoomsAdapter: SuggestedRoomsAdapter

    lateinit var binding: ActivitySuggestedRoomsBinding

    /**
     * Each read inflates a new layout and overwrites binding, so binding always points at the
     * views this getter last produced.
     */
    override val defaultBinding: ViewBinding get() {
        binding = ActivitySuggestedRoomsBinding.inflate(layoutInflater)
        return binding
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before loading starts, because the presenter's load callbacks call
        // back into the view.
        presenter.attachView(this)
        val callingIntent = intent
        if (callingIntent != null) {
            roomId = callingIntent.extras?.getInt(ARG_ROOM_ID) as Int
            connectionId = callingIntent.extras?.getInt(ARG_CONNECTION_ID) as Int
        }
        // The adapter must exist before loading, because a successful load calls refreshAdapter,
        // which would fail on an uninitialised lateinit adapter.
        setupViews()
        presenter.loadSuggestedRooms(roomId, connectionId)
    }

    override fun onBackPressed() {
        // super is not called, so the presenter alone decides how the screen closes.
        presenter.onBackClicked()
    }

    override fun onDestroy() {
        // Detaching before super lets the presenter dispose its pending requests while the
        // activity still exists.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showLoading() {
        ViewUtils.hide(binding.progress.root)
    }

    override fun hideLoading() {
        ViewUtils.hide(binding.progress.root)
    }

    override fun showEmptyState() {
        ViewUtils.hide(binding.progress.root)
        ViewUtils.hide(binding.recyclerViewSuggestions)
        ViewUtils.hide(binding.titleText)
        ViewUtils.hide(binding.subtitleText)
        ViewUtils.show(binding.emptyState.root)
    }

    override fun refreshAdapter() {
        suggestedRoomsAdapter.notifyDataSetChanged()
    }

    private fun setupViews() {
        binding.buttonLaunchNewSearch.setOnClickListener { presenter.onSearchClicked() }
        binding.buttonClose.setOnClickListener { presenter.onBackClicked() }

        // The adapter asks the presenter for the item count and to bind each row, so it keeps no
        // room list of its own.
        suggestedRoomsAdapter = SuggestedRoomsAdapter(presenter)
        val recyclerViewSuggestions = binding.recyclerViewSuggestions
        recyclerViewSuggestions.layoutManager = LinearLayoutManager(this)
        recyclerViewSuggestions.adapter = suggestedRoomsAdapter
        ViewUtils.show(recyclerViewSuggestions)
    }

    companion object {

        private const val ARG_ROOM_ID = "ARG_ROOM_ID"
        private const val ARG_CONNECTION_ID = "ARG_CONNECTION_ID"

        /**
         * id becomes the room id read in onCreate. The extra keys are private, so launching
         * through this method is what makes onCreate find both values.
         */
        fun createIntent(context: Context, id: Int, connectionId: Int): Intent {
            val intent = Intent(context, SuggestedRoomsActivity::class.java)
            intent.putExtra(ARG_ROOM_ID, id)
            intent.putExtra(ARG_CONNECTION_ID, connectionId)
            return intent
        }
    }

}
