/*
 * Lists conversation items in a RecyclerView while the data stays in the presenter: the item
 * count, each item and its selected state are all read from presenter calls. getItemViewType picks
 * a type from the item's kind and selection, and onCreateViewHolder maps that type to a layout and
 * holder. onBindViewHolder hands each holder back to the presenter, which fills it through the
 * holder's callback interface. Clicks inside holders call presenter methods with the current
 * adapter position, once isValidPosition confirms the holder still has one.
 */
package com.evdara.presentation.inbox

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdara.binding.AnnotationTitleBinding
import com.evdara.binding.ItemMessageBinding
import com.evdara.binding.MessageItemBinding
import com.evdara.binding.TextMessageBinding
import com.evdara.binding.TextMessageUserBinding
import com.evdara.binding.ViewSystemMessageBinding
import com.evdara.model.Picture
import com.evdara.model.TextAnnotation
import com.evdara.common.utils.ViewUtils
import com.evdara.ui.image.ImageLoader
import es.inmovens.badi.R

class MessageAdapter(private val presenter: ConversationPresenterContract) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count comes straight from presenter.getSelectedPosition(), so getConversation must
     * accept every position below that value.
     */
    override fun getItemCount(): Int {
        return presenter.getSelectedPosition()
    }


    // View types returned by getItemViewType
    companion object {
        private const val SYSTEM_MESSAGE = 0
        private const val MY_MESSAGE_TEXT_SELECTED = 1
        private const val MY_MESSAGE_TEXT_NOT_SELECTED = 2
        private const val MY_MESSAGE_IMAGE_SELECTED = 3
        private const val MY_MESSAGE_IMAGE_NOT_SELECTED = 4
        private const val SYSTEM_MESSAGE_ANNOTATION = 5
    }

    /**
     * The checks run in order, so an item flagged as both text and picture gets a text type.
     * Example: a picture whose owner.minAge the presenter reports as selected yields 3
     * (MY_MESSAGE_IMAGE_SELECTED), and otherwise 4. Items that are not text, picture or annotation
     * fall to 0.
     */
    override fun getItemViewType(position: Int): Int {
        val conversation = presenter.getConversation(position)
        return when {
            conversation.isText -> {
                // The cast trusts isText: an item with isText true that is not a TextAnnotation
                // throws ClassCastException.
                val messageText = conversation as TextAnnotation
                if (presenter.isItemSelected(messageText.action.minAge)) MY_MESSAGE_TEXT_SELECTED
                else MY_MESSAGE_TEXT_NOT_SELECTED
            }
            conversation.isPicture -> {
                val messagePicture = conversation as Picture
                if (presenter.isItemSelected(messagePicture.owner.minAge)) MY_MESSAGE_IMAGE_SELECTED
                else MY_MESSAGE_IMAGE_NOT_SELECTED
            }
            conversation.isAnnotation -> SYSTEM_MESSAGE_ANNOTATION
            else -> SYSTEM_MESSAGE
        }
    }


    /**
     * There is no else branch: each holder class built in onCreateViewHolder is matched, and the
     * presenter then calls the holder's interface methods to set its content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SystemMessageViewHolder -> presenter.showMoreOptions(holder, position)
            is ReceivedTextViewHolder -> presenter.showReportDialog(holder, position)
            is SentTextViewHolder -> presenter.showReportDialog(holder, position)
            is ReceivedImageViewHolder -> presenter.showEditDialog(holder, position)
            is SentImageViewHolder -> presenter.showEditDialog(holder, position)
            is AnnotationViewHolder -> presenter.showActions(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The system layout is inflated for every type. It stays as the holder for SYSTEM_MESSAGE
        // and for any type the when below does not list, while listed types replace it with their
        // own layout.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_system, parent, false)
        var viewHolder: RecyclerView.ViewHolder = SystemMessageViewHolder(view)
        when (viewType) {
            MY_MESSAGE_IMAGE_NOT_SELECTED -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_message_image_sent, parent, false)
                viewHolder = SentImageViewHolder(itemView)
            }
            // Selected types map to the received layouts and holders, and not-selected types map
            // to the sent ones.
            MY_MESSAGE_IMAGE_SELECTED -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_message_image_received, parent, false)
                viewHolder = ReceivedImageViewHolder(itemView)
            }
            MY_MESSAGE_TEXT_NOT_SELECTED -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_message_text_sent, parent, false)
                viewHolder = SentTextViewHolder(itemView)
            }
            MY_MESSAGE_TEXT_SELECTED -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_message_text_received, parent, false)
                viewHolder = ReceivedTextViewHolder(itemView)
            }
            SYSTEM_MESSAGE_ANNOTATION -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_message_annotation, parent, false)
                viewHolder = AnnotationViewHolder(itemView)
            }
        }
        return viewHolder
    }


    /**
     * In an annotation row, the presenter sets the title, body and button text through these
     * overrides and toggles the visibility of titleLayout and the button.
     */
    inner class AnnotationViewHolder(view: View) : RecyclerView.ViewHolder(view), InboxViewActions {
        private val binding = AnnotationTitleBinding.bind(view)

        init {
            binding.messageButton.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(it: View) {
            // Tapping the button asks the presenter to remove the conversation at this row.
            if (isValidPosition(adapterPosition)) presenter.removeConversation(adapterPosition)
        }


        override fun showMessage(message: String) {
            binding.titleText.text = message
            ViewUtils.show(binding.titleLayout)
        }

        override fun showError(annotationMessage: String) {
            binding.messageText.text = annotationMessage
        }

        override fun showTitle(buttonTipText: String) {
            binding.messageButton.text = buttonTipText
        }

        /**
         * Puts the message_alert_tap_here string resource on the button, overwriting any text set
         * by showTitle.
         */
        override fun showEmptyState() {
            binding.messageButton.setText(R.string.message_alert_tap_here)
        }

        override fun showButton() {
            ViewUtils.show(binding.messageButton)
        }

        /**
         * Hides the title area that showMessage shows, and leaves the body text and button as they
         * are.
         */
        override fun showLoading() {
            ViewUtils.hide(binding.titleLayout)
        }

        override fun dismissDialog() {
            ViewUtils.hide(binding.messageButton)
        }
    }

    /**
     * A system message row with a banner that the presenter hides with onRefresh and shows again
     * with onClose.
     */
    inner class SystemMessageViewHolder(view: View) : RecyclerView.ViewHolder(view), InboxMenuCallbacks {
        private val binding = ViewSystemMessageBinding.bind(view)

        init {
            binding.viewBannerSuggestedRooms.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(it: View) {
            // A banner tap calls showRetryMessage without passing the position, which only has to
            // be valid.
            if (isValidPosition(adapterPosition)) presenter.showRetryMessage()
        }


        override fun onMenuItemSelected(systemMessage: String) {
            binding.textMessageSystem.text = systemMessage
        }

        override fun onRefresh() = ViewUtils.hide(binding.viewBannerSuggestedRooms)

        override fun onClose() = ViewUtils.show(binding.viewBannerSuggestedRooms)

    }

    /**
     * The received and sent text rows bind the same two fields into different layouts.
     */
    inner class ReceivedTextViewHolder(view: View) : RecyclerView.ViewHolder(view), ReportListener {
        private val binding = TextMessageBinding.bind(view)

        override fun onReportReason(nameDateMessageFormatted: String) {
            binding.userNameDateText.text = nameDateMessageFormatted
        }

        override fun onReportDetails(textMessage: String) {
            with(binding.messageText) {
                // The text is set first because Linkify.addLinks scans the view's current text and
                // adds clickable spans for the web, email, phone and other matches it finds.
                text = textMessage
                Linkify.addLinks(this, Linkify.ALL)
            }
        }

    }

    inner class SentTextViewHolder(view: View) : RecyclerView.ViewHolder(view), ReportListener {
        private val binding = TextMessageUserBinding.bind(view)

        override fun onReportReason(nameDateMessageFormatted: String) {
            binding.userNameDateText.text = nameDateMessageFormatted
        }

        override fun onReportDetails(textMessage: String) {
            with(binding.messageText) {
                text = textMessage
                Linkify.addLinks(this, Linkify.ALL)
            }
        }

    }

    /**
     * In an image row, a tap on the image asks the presenter to highlight this row, and
     * onMessageChanged loads the image from the url.
     */
    inner class ReceivedImageViewHolder(view: View) : RecyclerView.ViewHolder(view), TextChangeListener {
        private val binding = MessageItemBinding.bind(view)

        init {
            binding.messageImage.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(it: View?) {
            if (isValidPosition(adapterPosition)) presenter.highlightItem(adapterPosition)
        }

        override fun onTitleChanged(nameDateMessageFormatted: String) {
            binding.userNameDateText.text = nameDateMessageFormatted
        }

        override fun onMessageChanged(url: String) {
            // The corner dimension is read in pixels from resources and passed to the loader as
            // size, together with the room placeholder drawable.
            val roundedCorner = binding.messageImage.context.resources.getDimensionPixelSize(R.dimen.image_round_corner_default)
            ImageLoader.loadWithFallback(
                    imageSource = url,
                    size = roundedCorner,
                    destination = binding.messageImage,
                    placeholder = R.drawable.ic_placeholder_room)
        }

    }

    inner class SentImageViewHolder(view: View) : RecyclerView.ViewHolder(view), TextChangeListener {
        private val binding = ItemMessageBinding.bind(view)

        init {
            binding.imageMessage.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(it: View?) {
            if (isValidPosition(adapterPosition)) presenter.highlightItem(adapterPosition)
        }

        override fun onTitleChanged(nameDateMessageFormatted: String) {
            binding.textMessageUserNameDate.text = nameDateMessageFormatted
        }

        override fun onMessageChanged(url: String) {
            val roundedCorner = binding.imageMessage.context.resources.getDimensionPixelSize(R.dimen.image_round_corner_default)
            ImageLoader.loadWithFallback(
                    imageSource = url,
                    size = roundedCorner,
                    destination = binding.imageMessage,
                    placeholder = R.drawable.ic_placeholder_room)
        }

    }

    /**
     * -1 is RecyclerView.NO_POSITION, returned while a holder has no current position, for example
     * after its item was removed but before layout. Clicks at that moment are ignored.
     */
    private fun isValidPosition(adapterPosition: Int): Boolean {
        return adapterPosition != -1
    }


}
