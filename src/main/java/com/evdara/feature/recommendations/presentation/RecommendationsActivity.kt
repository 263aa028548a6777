/*
 * Hosts the recommendations screen for one room. It reads the room from its launch intent, hands
 * it to the injected presenter, and then carries out what the presenter asks through
 * RecommendationsView. The list is drawn by a RecommendationsAdapter that asks the presenter for
 * the count and for each row's contents, so the activity keeps no list of its own and only tells
 * the adapter when to redraw. Toolbar, retry and back clicks, plus results from activities started
 * from here, are forwarded to the presenter. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.evdara.feature.recommendations.presentation

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.model.Room
import com.evdara.model.SearchPreferences as User
import com.evdara.recommendations.binding.ActivityRecommendationsBinding
import com.evdara.recommendations.di.RecommendationsComponent as DaggerRecommendationsComponent
import com.evdara.recommendations.di.RecommendationsSubcomponent as RecommendationsComponent
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.roomdetail.RoomDetailActivity
import com.evdara.common.utils.ViewUtils
import com.google.android.material.snackbar.Snackbar
import es.inmovens.badi.recommendations.R
import javax.inject.Inject

class RecommendationsActivity : CoreActivity(),
    ComponentProvider<RecommendationsComponent?>, RecommendationsView {
    lateinit var binding: ActivityRecommendationsBinding
    @Inject
    lateinit var presenter: RecommendationsPresenter
    @Inject
    lateinit var recommendationsTipDialog: TenantInfoDialogFragment
    lateinit var adapter: RecommendationsAdapter

    /**
     * Each read inflates a fresh binding and stores it in binding. That field is assigned nowhere
     * else, so setupViews and every view method depend on this getter having run first.
     */
    override val defaultBinding: ViewBinding get() {
        binding = ActivityRecommendationsBinding.inflate(layoutInflater)
        return binding
    }

    override fun injectComponent() =
        component().inject(this)

    /**
     * The stored component is cast to RecommendationsComponent, so whatever was stored must be of
     * that type, or injection fails here.
     */
    override fun component(): RecommendationsComponent =
        component as RecommendationsComponent

    override fun provideComponent(): ComponentBase =
        DaggerRecommendationsComponent.builder()
            .setDataModule(diComponent)
            .setAppModule(createDelegate())
            .build()

    private fun setupViews() {
        binding.toolbar.inflateMenu(R.menu.recommendations)
        binding.toolbar.setOnMenuItemClickListener { handleMenuItemClick(it) }
        binding.toolbar.setNavigationOnClickListener { handleNavigationClick(it) }

        binding.recyclerViewRecommendations.layoutManager = LinearLayoutManager(this)
        // The adapter reads everything from the presenter, so presenter must already be injected
        // when setupViews runs.
        adapter = RecommendationsAdapter(presenter)
        binding.recyclerViewRecommendations.adapter = adapter

        binding.roomDetailLayout.buttonRoom.setOnClickListener { handlePrimaryClick(it) }
        binding.layoutEmpty.backToOverviewButton.setOnClickListener { handleBackClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // Attach before loadRoom so the presenter has a view to call while loading. The launch
        // intent must carry a Room under this key, or the cast fails.
        presenter.attachView(this)
        presenter.loadRoom(intent.getSerializableExtra("recommendations_argument_room") as Room)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A missing intent and a missing USER extra both fall back to User.defaults(), and a
        // missing deletion flag counts as false, so the presenter always gets non-null values.
        val user = data?.let { it.getSerializableExtra("USER") as User?
                ?: User.defaults()
        } ?: User.defaults()
        val delete =
            data?.getBooleanExtra(RoomDetailActivity.extraRoomDeleted, false) ?: false

        presenter.onActivityResultReceived(requestCode, resultCode, -1, user, delete)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun closeScreen() {
        finish()
    }

    override fun onDestroy() {
        // Detaching mirrors the attachView call in onCreate and happens before the activity's own
        // teardown.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showLoading() {
        ViewUtils.show(binding.progressLayout as View)
    }

    override fun hideLoading() {
        ViewUtils.hide(binding.progressLayout as View)
    }

    /**
     * onRetry shows the empty/retry layout, and onRefresh hides it again.
     */
    override fun onRetry() {
        ViewUtils.show(binding.layoutEmpty.root)
    }

    override fun onRefresh() {
        ViewUtils.hide(binding.layoutEmpty.root)
    }

    override fun showRecommendations() {
        ViewUtils.show(binding.recyclerViewRecommendations)
        // Full redraw: the adapter's count comes live from the presenter, so this picks up
        // whatever list the presenter now holds.
        adapter.notifyDataSetChanged()
    }

    override fun refreshRecommendations() {
        adapter.notifyDataSetChanged()
    }

    override fun onRecommendationRemoved(position: Int) {
        // The presenter must already have dropped the item, so that getItemCount returns one less
        // than before this call.
        adapter.notifyItemRemoved(position)
    }

    override fun hideRecommendations() {
        ViewUtils.hide(binding.recyclerViewRecommendations)
    }

    override fun setRoomTitle(roomTitle: String) {
        binding.roomDetailLayout.textRoomTitle.text = roomTitle
    }

    override fun showPremiumLabel() {
        ViewUtils.show(binding.viewBadiPlusLabel)
    }

    override fun hidePremiumLabel() {
        ViewUtils.hide(binding.viewBadiPlusLabel)
    }

    override fun showSnackbar(messageRes: Int) {
        Snackbar.make(binding.root, messageRes, Snackbar.LENGTH_LONG).show()
    }

    override fun showTipDialog(title: String, message: String, premium: Boolean) {
        recommendationsTipDialog
            .showTenantDialog(supportFragmentManager, premium, title, message)
    }

    private fun handleNavigationClick(view: View) {
        onBackPressed()
    }

    private fun handleMenuItemClick(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_help -> {
                presenter.onHelpRequested()
                true
            }
            else -> false
        }

    /**
     * A click on the room button in the header is reported to the presenter as a retry.
     */
    private fun handlePrimaryClick(view: View) {
        presenter.onRetryClicked()
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }
}
