/*
 * Shows the screen that finishes a visit decision for a seeker or a lister. The decision arrives
 * as a Serializable intent extra built by createIntent. onCreate attaches the presenter, hands it
 * the decision and asks it to load. The presenter then fills the screen through the
 * FinishDecisionVisitView methods here. Clicks and back presses go to the presenter, and onDestroy
 * asks it to stop the connection request.
 */
package com.evdara.presentation.visit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.evdara.binding.FinishDecisionVisitBinding
import com.evdara.common.utils.ErrorDialogPresenter
import com.evdara.common.utils.userview.UserItem
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.InboxComponent as ConnectionsComponent
import com.evdara.di.component.InboxVisitComponent
import com.evdara.di.factory.PresentationModule
import com.evdara.presentation.ErrorMvp
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.booking.BookingConfig
import com.evdara.presentation.extensions.hide as gone
import com.evdara.presentation.extensions.show as visible
import com.evdara.presentation.room.RoomMvp
import com.evdara.views.stepper.StepperItem
import java.io.Serializable
import javax.inject.Inject

class FinishDecisionVisitActivity : CoreActivity(), ComponentProvider<ConnectionsComponent>,
    FinishDecisionVisitView {

  companion object {

    private const val EXTRA_TYPE_OF_DECISION = "typeOfDecision"

    /**
     * putExtra uses its Serializable overload here, so every field of the chosen subclass,
     * including RoomMvp, UserItem and BookingConfig, must be serializable too, or writing the
     * intent fails.
     */
    fun createIntent(context: Context, typeOfDecision: TypeOfDecision): Intent {
      return Intent(context, FinishDecisionVisitActivity::class.java).apply {
        putExtra(EXTRA_TYPE_OF_DECISION, typeOfDecision)
      }
    }
  }

  lateinit var binding: FinishDecisionVisitBinding

  @Inject
  lateinit var presenter: FinishDecisionVisitPresenter

  @Inject
  lateinit var errorDialog: ErrorDialogPresenter

  /**
   * ForSeeker carries an optional room and ForLister an optional user. Both also carry a booking
   * config and an optional connection id, while Unknown holds only the visit id.
   */
  sealed class TypeOfDecision : Serializable {
    data class ForSeeker(
        val visitId: Int,
        val roomId: Int,
        val room: RoomMvp?,
        val bookingConfig: BookingConfig,
        val connectionId: Int?
    ) : TypeOfDecision()

    data class ForLister(
        val visitId: Int,
        val userId: Int,
        val user: UserItem?,
        val bookingConfig: BookingConfig,
        val connectionId: Int?
    ) : TypeOfDecision()

    data class Unknown(val visitId: Int) : TypeOfDecision()
  }

  /**
   * Each read inflates a fresh layout and overwrites binding, so views bound earlier belong to the
   * previous inflation.
   */
  override val defaultBinding: ViewBinding get() {
    binding = FinishDecisionVisitBinding.inflate(layoutInflater)
    return binding
  }

  override fun provideComponent(): ComponentBase = InboxVisitComponent.builder()
      .appComponent(diComponent)
      .appModule(createDelegate())
      .presentationModule(PresentationModule())
      .build()

  /**
   * The cast throws ClassCastException unless component is an InboxComponent; injectComponent uses
   * it to fill presenter and errorDialog.
   */
  override fun component(): ConnectionsComponent = component as ConnectionsComponent
  override fun injectComponent() = component().inject(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view is attached before loadDecision so the presenter can call back into it while
    // loading. presenter must already be injected when super.onCreate returns.
    presenter.attachView(this)

    // Without extras nothing is loaded. With extras but no decision, casting the null to
    // TypeOfDecision throws, so the activity must be started from createIntent.
    intent?.extras?.run {
      presenter.let {
        it.setTypeOfDecision(getSerializable(EXTRA_TYPE_OF_DECISION) as TypeOfDecision)
        it.loadDecision()
      }
    }

    bindClickListeners()
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.stopConnectionRequest()
  }

  /**
   * super is not called, so the presenter alone decides what back does.
   */
  override fun onBackPressed() = presenter.onBackPressed()

  override fun showListerContent() {
    with(binding.tipsBookingView) {
      showListerTips()
    }
  }

  override fun showSeekerContent() {
    with(binding.tipsBookingView) {
      showSeekerTips()
    }
  }

  override fun showSteps(items: List<StepperItem>, itemSelected: StepperItem) {
    with(binding.stepperView) {
      addItems(items)
      setSelected(itemSelected)
    }
  }

  override fun setTitle(title: String) {
    binding.finishTitleText.text = title
  }

  override fun setSubtitle(subtitle: String) {
    binding.finishDescriptionText.text = subtitle
  }

  override fun setTipsTitle(decisionTip: String) {
    binding.tipsTitleText.text = decisionTip
  }

  override fun setCtaText(action: String) {
    binding.primaryActionButton.text = action
  }

  override fun showUserCard(userMvp: UserItem) {
    binding.userView.setUser(userMvp)
  }

  override fun showRoomCard(roomMvp: RoomMvp) {
    binding.roomView.setRoom(roomMvp)
  }

  /**
   * This reveals the content views; the progress bar is hidden only by hideConnectionLoading.
   */
  override fun hideProgress() {
    with(binding) {
      finishTitleText.visible()
      finishDescriptionText.visible()
      divider.visible()
      tipsTitleText.visible()
      tipsBookingView.visible()
      bottomAppBar.visible()
    }
  }

  override fun showLoading() {
    binding.progressBar.visible()
  }

  override fun hideConnectionLoading() {
    binding.progressBar.gone()
  }

  override fun showBookingCta() {
    binding.roomView.visible()
  }

  override fun showUserActions() {
    binding.userView.visible()
  }

  override fun attachPresenter(errorMvp: ErrorMvp) =
      errorDialog.showIfChanged(this, errorMvp)

  /**
   * The primary button goes to onRequestBookingClicked, the user card to onListerProfileClicked
   * and the room card to onBookingClicked. These listeners are bound only after loadDecision has
   * been called.
   */
  private fun bindClickListeners() = with(binding) {
    closeButton.setOnClickListener {
      presenter.onCloseClicked()
    }
    primaryActionButton.setOnClickListener {
      presenter.onRequestBookingClicked()
    }
    userView.setOnClickListener {
      presenter.onListerProfileClicked()
    }
    roomView.setOnClickListener {
      presenter.onBookingClicked()
    }
  }

}
