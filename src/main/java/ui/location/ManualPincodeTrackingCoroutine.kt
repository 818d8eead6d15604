/*
 * Records that the user chose manual pincode entry, then suspends until the search screen's bottom
 * sheet has hidden, so it must be called from a coroutine.
 */
package ui.location

import app.analytics.AppUtils as AnalyticsTracker
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import androidx.compose.material.ModalBottomSheetState

suspend fun manualPincodeTrackingCoroutine(activity: SearchPlaceActivity, sheetState: ModalBottomSheetState) {
    AnalyticsTracker.trackEvent(activity, "bnb_manual_pincode", null);
    sheetState.hide();
}
