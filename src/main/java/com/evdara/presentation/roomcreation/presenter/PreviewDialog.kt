/*
 * Shows a room preview dialog with picture, title, price and address, and hands its two buttons to
 * a presenter. The caller must assign presenter and then call showPreview, which passes the index,
 * room and callbacks to presenter.setup before the dialog is shown. When the view is created, the
 * dialog attaches itself to the presenter, asks it to load the room, and only then wires the
 * clicks. Each button notifies the presenter first and then dismisses the dialog.
 */
package com.evdara.presentation.roomcreation.presenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import com.evdara.binding.DialogContactTenantsBinding
import com.evdara.model.PersonalDetails
import com.evdara.model.Room
import com.evdara.ui.image.ImageLoader
import es.inmovens.badi.R

class PreviewDialog :
    BaseDialogFragment(), Bindable<DialogContactTenantsBinding>, PreviewView {

    /**
     * Must be assigned before showPreview or onViewCreated runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PreviewPresenter

    override var sourceBinding: DialogContactTenantsBinding? = null

    private fun bindClicks() = with(binding) {
        buttonClose.setOnClickListener {
            presenter.onCloseClicked()
            dismiss()
        }

        buttonDone.setOnClickListener {
            presenter.onContactTenantsClicked()
            dismiss()
        }
    }

    override fun showPicture(picture: PersonalDetails) {
        // The corner radius comes from a dimension resource, already converted to pixels, and is
        // passed to the image loader.
        val radius = resources.getDimensionPixelSize(R.dimen.habitat_border_medium)

        ImageLoader.loadWithFallback(
            picture.firstName(),
            binding.imageRoom,
            radius
        )
    }

    override fun showTitle(title: String) {
        binding.textRoomTitle.text = title
    }

    override fun showPrice(price: String) {
        binding.textRoomPrice.text = price
    }

    override fun showAddress(address: String) {
        binding.textRoomAddress.text = address
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)
        presenter.loadRoom()

        bindClicks()
    }

    override fun dismissView() {
        dismiss()
    }

    fun showPreview(fragmentManager: FragmentManager, selectedIndex: Int, room: Room?, onContactTenantsClick: () -> Unit, onCloseClick: () -> Unit) {
        // Setup has to happen before show, so the presenter model holds the room and callbacks by
        // the time onViewCreated calls loadRoom.
        presenter.setup(selectedIndex, room, onContactTenantsClick, onCloseClick)
        super.show(fragmentManager, tag)
    }


    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        DialogContactTenantsBinding.inflate(layoutInflater).also { sourceBinding = it }
}
