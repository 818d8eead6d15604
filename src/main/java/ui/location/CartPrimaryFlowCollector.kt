/*
 * Collects locationFlow.d from the activity's shared LocationViewModel with a kind 0
 * ClickActionHandler, and suspends while the collection runs.
 */
package ui.location

import app.search.LocationViewModel
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity

suspend fun CartPrimaryFlowCollector(activity: CartActivity) {
    val flow = (activity.sharedViewModel.value as LocationViewModel).locationFlow
    val collector = ClickActionHandler(activity, 0)
    flow.d.collect(collector)
}
