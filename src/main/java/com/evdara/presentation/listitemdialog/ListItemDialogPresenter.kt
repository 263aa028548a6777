/*
 * Keeps the dialog's settings and turns them into view calls. configure only writes the model, so
 * it must run before render, which reads the model and issues one call per setting. The two button
 * handlers notify the caller's listener and then close the dialog. View calls go only through
 * getViewIfReady, so when it yields nothing, render does nothing and the handlers still notify the
 * listener but skip the dismissal.
 */
package com.evdara.presentation.listitemdialog

import androidx.annotation.DrawableRes
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.base.ReadinessPresenter

class ListItemDialogPresenter(
    private val model: ListItemDialogPresenterModel = ListItemDialogPresenterModel()
) : ReadinessPresenter<ListItemDialogView>(),
    PresenterLifecycle<ListItemDialogView> {

    fun configure(
        title: String,
        description: String?,
        items: List<NumberedItemMvp>,
        isTitleCentered: Boolean,
        hasCloseButton: Boolean,
        positiveButtonEnabled: Boolean,
        positiveButtonText: String?,
        positiveButtonStyle: Int,
        @DrawableRes icon: Int?,
        listeners: ListItemDialogListener?
    ) {
        model.apply {
            this.title = title
            this.description = description
            this.items = items
            this.positiveButtonText = positiveButtonText
            this.positiveButtonEnabled = positiveButtonEnabled
            this.positiveButtonStyle = positiveButtonStyle

            centeredTitle = isTitleCentered
            closeButton = hasCloseButton
            this.icon = icon

            this.listeners = listeners
        }
    }

    /**
     * The listener is notified before dismissal; with none configured the tap only closes the
     * dialog.
     */
    fun onPositive() {
        model.listeners?.onConfirm()
        getViewIfReady()?.dismiss()
    }

    fun onCancel() {
        model.listeners?.onCancel()
        getViewIfReady()?.dismiss()
    }

    fun render() {
        getViewIfReady()?.apply {
            renderToolbar(this)
            renderTitle(this)
            renderIcon(this)
            renderDescription(this)
            renderPositiveButton(this)
            renderItems(this)
        }
    }

    /**
     * The close button and back-key handling go together: without a close button the toolbar is
     * hidden and back presses get no handler from here.
     */
    private fun renderToolbar(view: ListItemDialogView) {
        when (model.closeButton) {
            true -> {
                view.showToolbar()
                view.setBackPressedListener()
            }
            else -> {
                view.hideToolbar()
                view.clearBackPressedListener()
            }
        }
    }

    private fun renderIcon(view: ListItemDialogView) {
        // let returns Unit, never null, so the elvis branch runs only for a null icon; for example
        // icon = null hides the image view.
        model.icon.apply { this?.let { view.setIconResource(it) } ?: view.hideIcon() }
    }

    private fun renderTitle(view: ListItemDialogView) {
        view.setTitle(model.title)
        // Only sets centering; a false flag leaves the alignment from the layout.
        if (model.centeredTitle) {
            view.centerTitle()
        }
    }

    private fun renderDescription(view: ListItemDialogView) {
        model.description.apply { this?.let { view.setDescription(it) } ?: view.hideDescription() }
    }

    private fun renderPositiveButton(view: ListItemDialogView) {
        when (model.positiveButtonEnabled) {
            true -> view.enablePositiveButton()
            else -> view.disablePositiveButton()
        }
        // A null text keeps whatever label the button already shows.
        model.positiveButtonText.apply { this?.let { view.setPositiveButtonText(it) } }
        view.tintPositiveButton(model.positiveButtonStyle)
    }

    private fun renderItems(view: ListItemDialogView) {
        // Numbers are sent as text, so number 3 becomes "3"; an item matching neither branch adds
        // nothing.
        model.items.forEach {
            when (it) {
                is NumberedTitleAndDescriptionItemMvp -> view.addNumberedItem(
                    it.number.toString(), it.title, it.description
                )
                is NumberedDescriptionItemMvp -> view.addDescriptionItem(
                    it.number.toString(), it.description
                )
            }
        }
    }
}
