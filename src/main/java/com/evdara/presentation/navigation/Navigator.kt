/*
 * Starts app screens from the given Context. Each Intent comes from the target activity's own
 * factory method, and the activity is started at once.
 */
package com.evdara.presentation.navigation

import android.content.Context
import android.content.Intent
import com.evdara.model.DynamicPopupModel1
import com.evdara.presentation.login.LogInActivity
import com.evdara.presentation.main.MainActivity
import com.evdara.presentation.netpromoterscore.NetPromoterScoreActivity
import com.evdara.presentation.validation.DynamicPopupModel1Activity

class Navigator(private val context: Context) {

    fun openDynamicPopup(dynamicPopupModel1: DynamicPopupModel1, trigger: String) {
        val intent = DynamicPopupModel1Activity.createIntent(context, dynamicPopupModel1, trigger)
        context.startActivity(intent)
    }

    fun openMainScreen() {
        val intent = MainActivity.newIntent(context)
        intent.putExtra(ScreenNavigator.extraShowSeekerPreferencesForEdit, true)
        // NEW_TASK together with CLEAR_TASK drops the existing task's activities, so the main
        // screen becomes the only one on the back stack. NEW_TASK also allows starting from a
        // context that is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    fun openLogin() {
        context.startActivity(LogInActivity.createLogoutIntent(context))
    }

    fun openNetPromoterScore(blockId: Int, score: Int?, surveyId: Int?) {
        val intent = NetPromoterScoreActivity.createIntent(context, blockId, score, surveyId)
        context.startActivity(intent)
    }
}
