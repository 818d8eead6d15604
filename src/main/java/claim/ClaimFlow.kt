package claim

import android.util.Log
import logging.LogConfig

/** Where the claim flow stands: ACTIVE once an action has been chosen for a claim. */
enum class ClaimFlowStatus { INACTIVE, ACTIVE }

/** The action chosen for a claim; [value] is what the server gets. */
enum class ClaimStep(val value: String) { SKIP("skip") }

/** One claim of the flow: the claim, the action chosen for it and the profile (oid) it goes to. */
class ClaimFlowStep(var claim: String = "", var action: String = "", var oid: String = "")

/**
 * The claim flow that ClaimViewModel keeps as JSON in the preferences between the claim screens.
 * Every field has a default, so Gson can build it.
 */
data class ClaimFlowState(
    val value: MutableList<ClaimFlowStep> = mutableListOf(),
    val status: ClaimFlowStatus = ClaimFlowStatus.INACTIVE,
) {
    fun log() {
        if (LogConfig.debugLogEnabled) Log.d("log", "claim flow = $status, ${value.map { "${it.claim}:${it.action}:${it.oid}" }}")
    }
}
