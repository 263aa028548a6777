package com.evdara.presentation.common

import android.content.Context
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import com.evdara.presentation.listitemdialog.ListItemDialogFragment
import com.evdara.presentation.listitemdialog.ListItemDialogListener
import com.evdara.presentation.listitemdialog.NumberedTitleAndDescriptionItemMvp
import com.evdara.presentation.listitemdialog.none
import es.inmovens.badi.R

/**
 * Provides a style when displaying a bottom sheet with a numbered list on the details of a room.
 */
class RoomDetailBottomSheet : ListItemDialogFragment() {

    /**
     * Sections are always numbered 1, 2 and 3 in this order, with their titles and descriptions
     * read from the given context.
     */
    private fun buildSections(context: Context): List<NumberedTitleAndDescriptionItemMvp> {
        val sectionOneTitle = context.getString(R.string.roomdetail_newbottomsheet_section_one_title)
        val sectionOneDescription = context.getString(R.string.roomdetail_newbottomsheet_section_one_desc)

        val sectionTwoTitle = context.getString(R.string.roomdetail_newbottomsheet_section_two_title)
        val sectionTwoDescription = context.getString(R.string.roomdetail_newbottomsheet_section_two_desc)

        val sectionThreeTitle = context.getString(R.string.roomdetail_newbottomsheet_section_three_title)
        val sectionThreeDescription = context.getString(R.string.roomdetail_newbottomsheet_section_three_desc)

        return listOf(
                NumberedTitleAndDescriptionItemMvp(number = 1, title = sectionOneTitle, description = sectionOneDescription),
                NumberedTitleAndDescriptionItemMvp(number = 2, title = sectionTwoTitle, description = sectionTwoDescription),
                NumberedTitleAndDescriptionItemMvp(number = 3, title = sectionThreeTitle, description = sectionThreeDescription)
        )
    }

    /**
     * Creates and shows a dialog with a list of three items with descriptions.
     *
     * @param context Context used to build and show the dialog.
     * @param fragmentManager FragmentManager to which the dialog will be added.
     * @param acceptButtonText Accept button content.
     * @param style Style used when drawing the primary button.
     */
    @JvmOverloads
    fun showRoomDetailSheetDefault(
            context: Context,
            fragmentManager: FragmentManager?,
            acceptButtonText: String,
            isCancelable: Boolean,
            listener: ListItemDialogListener? = none,
            @StyleRes style: Int = R.style.habitat_PrimaryButton_Primary
    ) {
        // Strings are resolved on each call from the given context, so they follow that context's
        // locale.
        val sections = buildSections(context = context)
        val title = context.getString(R.string.roomdetail_newbottomsheet_title)

        // isCancelable says whether touching outside may cancel the sheet.
        this.isCancelable = isCancelable
        super.showDialog(
                items = sections,
                title = title,
                fragmentManager = fragmentManager,
                isTitleCentered = true,
                hasCloseButton = true,
                icon = R.drawable.ic_handshake,
                description =  none,
                positiveButtonText =  acceptButtonText,
                positiveButtonEnabled = true,
                positiveButtonStyle = style,
                listeners = listener
        )
    }
}
