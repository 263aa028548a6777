/*
 * Runs the visit feedback screen for a TypeOfFeedback passed in the launch intent. onCreate
 * attaches the activity to the injected VisitFeedbackPresenter, hands it the feedback type read
 * from the extras, and wires the room list, user view and close button to presenter calls. The
 * presenter then drives the screen through VisitFeedbackView. It fills the texts, room, user,
 * visit date and stepper, toggles the progress overlay, and sets up three icon buttons whose
 * clicks return to the presenter. It can also open a positive or negative dialog, and dismissing
 * either one finishes the activity.
 */
package com.evdara.presentation.visit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivityVisitFeedbackBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.InboxComponent as ConnectionsComponent
import com.evdara.di.component.InboxVisitComponent
import com.evdara.di.factory.PresentationModule
import com.evdara.common.utils.userview.UserItem
import com.evdara.data.model.visit.VisitAction
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.presentation.room.RoomMvp
import com.evdara.views.TransparentButtonWithIconView
import com.evdara.views.stepper.StepperItem
import java.io.Serializable
import javax.inject.Inject

class VisitFeedbackActivity : CoreActivity(),
    ComponentProvider<ConnectionsComponent>,
    VisitFeedbackView {

    @Inject
    lateinit var presenter: VisitFeedbackPresenter

    private var binding: ActivityVisitFeedbackBinding? = null

    @Inject
    lateinit var positiveDialog: PositiveFeedbackDialog
    @Inject
    lateinit var negativeDialog: InfoDialogFragment

    override fun provideComponent(): ComponentBase =
        InboxVisitComponent.builder()
            .appComponent(diComponent)
            .appModule(createDelegate())
            .presentationModule(PresentationModule())
            .build()

    /**
     * Each read inflates a new layout with the activity's inflater and replaces binding; the view
     * methods use safe calls and do nothing while binding is null.
     */
    override val defaultBinding: ViewBinding get() {
        binding =
            ActivityVisitFeedbackBinding.inflate(layoutInflater)
        return binding!!
    }

    private fun setupListeners() {
        binding?.apply {
            feedbackRoomList.setOnClickListener { onLeftButtonClick(it) }
            feedbackUserView.setOnClickListener { onRightButtonClick(it) }
            closeButton.setOnClickListener { onBottomButtonClick(it) }
        }
    }

    private fun onLeftButtonClick(view: View) {
        presenter.hideLoading()
    }

    private fun onRightButtonClick(view: View) {
        presenter.showRetry()
    }

    private fun onBottomButtonClick(view: View) {
        presenter.showContent()
    }

    override fun component(): ConnectionsComponent = component as ConnectionsComponent

    override fun setRoom(room: RoomMvp) {
        binding?.feedbackRoomList?.setRoom(room)
    }

    override fun setUser(user: UserItem) {
        binding?.feedbackUserView?.setUser(user)
    }

    override fun setTitle(title: String) {
        binding?.feedbackTitle?.text = title
    }

    override fun setSubtitle(subtitle: String) {
        binding?.feedbackDescription?.text = subtitle
    }

    override fun showPositiveDialog(
        isLister: Boolean, @StringRes stringResourceId: Int,
        @NonNull action: VisitAction
    ) {
        // Closing the positive dialog finishes the activity through its listener.
        positiveDialog.showWithListener(
            supportFragmentManager, isLister, stringResourceId,
            action, object : PositiveFeedbackDialog.Listener {
                override fun onFeedbackDismissed() {
                    finish()
                }
            })
    }

    override fun showNegativeDialog(isLister: Boolean, @StringRes stringResource: Int) {
        // The negative dialog ends the screen the same way when it is dismissed.
        negativeDialog.show(
            supportFragmentManager, isLister,
            stringResource, object : InfoDialogFragment.NegativeDialogListener {
                override fun onDismiss() {
                    finish()
                }
            })
    }

    override fun showVisitDate(visitDate: String) {
        binding?.dayVisit?.apply {
            this.visitDate.text = visitDate
            root.show()
        }
    }

    override fun setStepperItems(
        items: List<StepperItem>,
        itemSelected: StepperItem
    ) {
        // Items are added first and the selection is applied afterwards.
        binding?.stepper?.apply {
            addItems(items)
            setSelected(itemSelected)
        }
    }

    override fun hideUser() {
        binding?.feedbackUserView?.show()
    }

    override fun hideRoom() {
        binding?.feedbackRoomList?.show()
    }

    override fun hideTexts() {
        binding?.apply {
            feedbackTitle.show()
            feedbackDescription.show()
        }
    }

    override fun hideLoading() {
        binding?.progress?.root?.hide()
    }

    override fun showLoading() {
        binding?.progress?.root?.show()
    }

    override fun showSecondaryButton(text: String, @DrawableRes iconRef: Int) {
        // A new click listener is passed on every call; this button and the tertiary one both call
        // presenter.showError.
        binding?.noFeedbackButton?.setup(object : TransparentButtonWithIconView.ClickListener {
            override fun onClick() {
                presenter.showError()
            }
        }, text, iconRef)
    }

    override fun showTertiaryButton(text: String, @DrawableRes iconRef: Int) {
        binding?.negativeFeedbackButton?.setup(object : TransparentButtonWithIconView.ClickListener {
            override fun onClick() {
                presenter.showError()
            }
        }, text, iconRef)
    }

    override fun showActionButton(text: String, @DrawableRes iconRef: Int) {
        // The positive button calls presenter.showLoading instead.
        binding?.positiveFeedbackButton?.setup(object : TransparentButtonWithIconView.ClickListener {
            override fun onClick() {
                presenter.showLoading()
            }
        }, text, iconRef)
    }

    override fun injectComponent() = component().inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)

        // Without extras, showFeedback is skipped. With extras, the value under VISIT_FEEDBACK
        // must be present, because the non-null cast throws on null.
        intent.extras?.let {
            val typeOfFeedback: TypeOfFeedback = it.getSerializable(VISIT_FEEDBACK)
                    as TypeOfFeedback
            presenter.showFeedback(typeOfFeedback)
        }

        setupListeners()
    }

    /**
     * Runs the same presenter call as the close button before the default back handling.
     */
    override fun onBackPressed() {
        presenter.showContent()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The presenter is notified after the base class has finished its own teardown.
        super.onDestroy()
        presenter.onDestroy()
    }

    companion object {
        private const val VISIT_FEEDBACK = "typeOfFeedback"
        /**
         * Puts the Serializable feedback type under the same key that onCreate reads.
         */
        fun newIntent(context: Context, typeOfFeedback: TypeOfFeedback): Intent {
            val intent = Intent(context, VisitFeedbackActivity::class.java)
            intent.putExtra(VISIT_FEEDBACK, typeOfFeedback)
            return intent
        }
    }

    /**
     * Serializable so it can travel as an intent extra. Unknown holds only a visit id, while the
     * Known subclasses add an optional rating plus guests, a user or room, and a date string.
     */
    sealed class TypeOfFeedback : Serializable {
        /**
         * As a data class, it gets generated equality on visitId.
         */
        data class Unknown(val visitId: Int) : TypeOfFeedback()
        sealed class Known(val visitId: Int, val rating: Int?, ) : TypeOfFeedback() {

            override fun equals(other: Any?): Boolean {
                // Equality needs the same runtime class, so a KnownUser never equals a KnownRoom,
                // and it compares only visitId and rating. Two KnownUser values with id 7 and
                // rating 4 are equal even if their guests, user or date differ.
                if (other !is Known || other.javaClass != javaClass) return false
                return other.visitId == visitId && other.rating == rating
            }

            /**
             * A null rating counts as 0. Id 7 with rating 4 hashes to 31 * 7 + 4 = 221, while id 7
             * with rating null or 0 both hash to 217, and equals still tells those two apart.
             */
            override fun hashCode(): Int = 31 * visitId + (rating ?: 0)

            class KnownUser(
                visitId: Int,
                val guests: Int,
                val user: UserItem?,
                rating: Int?,
                val visitDate: String
            ) :
                Known(visitId, rating)

            class KnownRoom(
                visitId: Int,
                val guests: Int,
                val room: RoomMvp?,
                rating: Int?,
                val visitDate: String
            ) :
                Known(visitId, rating)
        }
    }
}
