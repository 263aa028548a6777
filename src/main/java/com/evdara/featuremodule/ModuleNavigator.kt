/*
 * Starts feature-module screens by class name inside this app's package, packing each screen's
 * arguments into a Bundle. The public create methods and openListingFlow each build their
 * arguments, pass them with a module and usually a request code to launchModule, and, for the
 * create methods, return the same Bundle. launchModule picks a plain start or a start for result.
 * startForResult then decides whether a fragment's root fragment or the activity receives the
 * result. The Bundle comes back only after the launch has been requested.
 */
package com.evdara.featuremodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evdara.core.fragment.findRootFragment
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.model.Room
import com.evdara.data.model.purchase.PremiumPlan
import com.evdara.data.model.visit.Visit
import com.evdara.presentation.base.BaseMarker
import com.evdara.presentation.premium.PremiumSource

class ModuleNavigator(
        private val activity: Activity,
        private val behaviorProvider: FeatureFlagManager
) {

    /**
     * A requestCode of -1 is the sentinel for a plain start with no result expected; any other
     * value goes through startForResult.
     */
    private fun launchModule(module: FeatureModule,
                             coreView: BaseMarker?,
                             requestCode: Int = -1,
                             bundle: Bundle = Bundle(),
                             clearTop: Boolean = false,
                             noHistory: Boolean = false
    ) {
        // The target is addressed by class name string rather than a class reference, so it
        // resolves at start time within the application's own package.
        val intent = Intent()
                .setClassName(activity.applicationContext.packageName, module.getActivityClass())
                .putExtras(bundle)

        // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target and drops the
        // activities above it in the task.
        if (clearTop) {
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        if (noHistory) {
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        if (requestCode == -1) {
            activity.startActivity(intent)
        } else {
            startForResult(coreView, intent, requestCode)
        }
    }

    /**
     * noHistory defaults to true here, unlike launchModule, so the listing screen is not kept on
     * the back stack once left.
     */
    private fun openListing(coreView: BaseMarker?,
                            noHistory: Boolean = true,
                            requestCode: Int = -1) {
        launchModule(module = FeatureModule.LISTING_FLOW, coreView = coreView, requestCode = requestCode, noHistory = noHistory)
    }

    /**
     * When the caller is a Fragment, the root fragment starts the activity, so the result is
     * delivered to that fragment. A non-fragment caller or a null caller falls back to the
     * activity.
     */
    private fun startForResult(coreView: BaseMarker?, intent: Intent, requestCode: Int) {
        coreView?.let {
            if (it is Fragment) {
                it.findRootFragment().startActivityForResult(intent, requestCode)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        } ?: activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Request code 27 sits outside the companion constants but is likewise passed on, so this
     * launch also expects a result.
     */
    fun openListingFlow(coreView: BaseMarker? = null) =
            openListing(coreView, requestCode = 27)

    /**
     * The feature flag picks between two modules, and both take the same plan-context key and
     * request code. For example, with the flag on, BADI_PLUS_NEW starts for result with code 106.
     */
    fun createBadiPlusArgs(coreView: BaseMarker?, planContext: PremiumSource): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("badiplus_argument_plan_context", planContext)
        launchModule(
                if (behaviorProvider.isEnabled(ProductFeature.BADI_PLUS_NEW_DESIGN)) {
                    FeatureModule.BADI_PLUS_NEW
                } else {
                    FeatureModule.BADI_PLUS
                },
                coreView = coreView,
                requestCode = REQUEST_BADI_PLUS,
                bundle = bundle
        )
        return bundle
    }

    fun createBoostingStandaloneArgs(coreView: BaseMarker?, planContext: PremiumSource): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("boosting_standalone_argument_plan_context", planContext)
        // Passed positionally, so REQUEST_BOOSTING_STANDALONE lands in requestCode and the bundle
        // in bundle.
        launchModule(FeatureModule.BOOSTING_STANDALONE, coreView, REQUEST_BOOSTING_STANDALONE, bundle)
        return bundle
    }

    fun createBoostingUpsellArgs(
            coreView: BaseMarker?,
            planContext: PremiumSource,
            badiPlus: PremiumPlan.Plan
    ): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("boosting_upsell_argument_plan_context", planContext)
        // The upsell screen gets both the plan context and the plan under separate keys.
        bundle.putSerializable("boosting_upsell_argument_badi_plus", badiPlus)
        launchModule(FeatureModule.BOOSTING_UPSELL, coreView, REQUEST_BOOSTING_UPSELL, bundle)
        return bundle
    }

    /**
     * Unlike the first create methods, coreView is non-null here, so startForResult always
     * inspects the given caller.
     */
    fun createEnquiryResponseArgs(coreView: BaseMarker, connectionId: Int): Bundle {
        val bundle = Bundle()
        bundle.putInt("enquiry_response_argument_connection_id", connectionId)
        launchModule(FeatureModule.ENQUIRY_RESPONSE, coreView, REQUEST_ENQUIRY_RESPONSE, bundle)
        return bundle
    }

    fun createPremiumRoomSelectorArgs(coreView: BaseMarker, plan: PremiumPlan.Plan): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("premium_room_selector_argument_premium_plan", plan)
        launchModule(FeatureModule.PREMIUM_ROOM_SELECTOR, coreView, REQUEST_PREMIUM_ROOM_SELECTOR, bundle)
        return bundle
    }

    fun createRecommendationsArgs(coreView: BaseMarker, room: Room): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("recommendations_argument_room", room)
        // No request code is given, so the -1 default applies and the recommendations screen opens
        // with startActivity and returns no result.
        launchModule(FeatureModule.RECOMMENDATIONS, coreView, bundle = bundle)
        return bundle
    }

    fun createReportRoomArgs(coreView: BaseMarker, roomId: Int): Bundle {
        val bundle = Bundle()
        // The Int is boxed and stored as a Serializable, so the receiver must read it back as a
        // serializable value rather than with getInt.
        bundle.putSerializable("report_room_argument_room_id", roomId)
        launchModule(FeatureModule.REPORT_ROOM, coreView, REQUEST_REPORT_ROOM, bundle)
        return bundle
    }

    fun createReportUserArgs(coreView: BaseMarker, userId: Int): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("report_user_argument_user_id", userId)
        launchModule(FeatureModule.REPORT_USER, coreView, REQUEST_REPORT_USER, bundle)
        return bundle
    }

    /**
     * analytics may be null and is still stored under its key. Like recommendations, this screen
     * starts without a result.
     */
    fun createRoomViewerArgs(coreView: BaseMarker, room: Room, analytics: String?): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("room_viewer_argument_room", room)
        bundle.putSerializable("room_viewer_argument_analytics", analytics)
        launchModule(FeatureModule.ROOM_VIEWER, coreView, bundle = bundle)
        return bundle
    }

    fun createVideoCallArgs(coreView: BaseMarker, visit: Visit): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("video_call_argument_visit", visit)
        launchModule(FeatureModule.VIDEO_CALL, coreView, REQUEST_VIDEO_CALL, bundle)
        return bundle
    }

    /**
     * Shares its keys and request code with createRescheduleVisitArgs. The reschedule boolean,
     * false here, is what tells the two apart on the receiving side.
     */
    fun createVisitScheduleArgs(
            coreView: BaseMarker,
            roomId: Int,
            inboxConnectionId: Int?
    ): Bundle {
        val bundle = Bundle()
        bundle.putInt("visit_schedule_flow_argument_room_id", roomId)
        // A null inboxConnectionId leaves the key out entirely instead of storing a placeholder.
        inboxConnectionId?.let {
            bundle.putInt("visit_schedule_flow_argument_inbox_connection_id", it)
        }
        bundle.putBoolean("visit_schedule_flow_argument_reschedule", false)
        launchModule(FeatureModule.VISIT_SCHEDULE_FLOW, coreView, REQUEST_VISIT_SCHEDULE, bundle)
        return bundle
    }

    /**
     * Same keys and request code as createVisitScheduleArgs, plus a visit id and the reschedule
     * flag set to true.
     */
    fun createRescheduleVisitArgs(coreView: BaseMarker, roomId: Int, visitId: Int, inboxConnectionId: Int?): Bundle {
        val bundle = Bundle()
        bundle.putInt("visit_schedule_flow_argument_room_id", roomId)
        bundle.putInt("visit_schedule_flow_argument_visit_id", visitId)
        inboxConnectionId?.let {
            bundle.putInt("visit_schedule_flow_argument_inbox_connection_id", it)
        }
        bundle.putBoolean("visit_schedule_flow_argument_reschedule", true)
        launchModule(FeatureModule.VISIT_SCHEDULE_FLOW, coreView, REQUEST_VISIT_SCHEDULE, bundle)
        return bundle
    }

    /**
     * Request codes are distinct values from 100 to 109, so an onActivityResult handler can tell
     * apart which module screen returned.
     */
    companion object {
        private const val REQUEST_REPORT_ROOM = 101
        private const val REQUEST_REPORT_USER = 102
        private const val REQUEST_BADI_PLUS = 106
        private const val REQUEST_BOOSTING_STANDALONE = 103
        private const val REQUEST_BOOSTING_UPSELL = 109
        private const val REQUEST_ENQUIRY_RESPONSE = 107
        private const val REQUEST_PREMIUM_ROOM_SELECTOR = 108
        private const val REQUEST_VIDEO_CALL = 100
        private const val REQUEST_VISIT_SCHEDULE = 105
    }
}
