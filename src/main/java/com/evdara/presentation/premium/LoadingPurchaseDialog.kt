/*
 * Dialog that shows the loading-purchase layout and cannot be dismissed by the user.
 */
package com.evdara.presentation.premium

import android.os.Bundle
import android.view.View
import com.evdara.common.utils.BaseDialogFragment
import es.inmovens.badi.R

class LoadingPurchaseDialog : BaseDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting this to false stops the back press and outside taps from cancelling the dialog,
        // so only code can close it.
        isCancelable = false
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_loading_purchase
    }

}
