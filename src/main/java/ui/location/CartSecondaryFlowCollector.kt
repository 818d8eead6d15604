/*
 * Collects placesFlow.d from the activity's shared LocationViewModel with a kind 1
 * ClickActionHandler, and suspends while the collection runs.
 */
package ui.location

import app.search.LocationViewModel
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity

suspend fun CartSecondaryFlowCollector(activity: CartActivity) {
    val flow = (activity.sharedViewModel.value as LocationViewModel).placesFlow
    val collector = ClickActionHandler(activity, 1)
    flow.d.collect(collector)
}
