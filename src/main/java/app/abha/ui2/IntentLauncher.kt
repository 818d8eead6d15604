/*
 * Launches an Intent handed back from navigation lookup in TalroVanFragment, with kind choosing
 * the launch style. Kinds 0 to 3 first pass the intent and optional list to
 * ParcelListReader.prepareIntent with a key and launch flags. Kind 0 then launches through the
 * fragment's activityResultLauncher, while kinds 1 to 3 call startActivity with clear-top and
 * single-top flags. Kind 4 starts the intent unchanged, and other kinds only set flags before
 * starting it.
 */
package app.abha.ui2

import android.content.Intent
import parcels.ParcelListReader
import talrovan.TalroVanFragment

/** Navigation callbacks of [TalroVanFragment]; [kind] selects how the intent is launched. */
class IntentLauncher(
    val fragment: TalroVanFragment,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(rawIntent: Any?, rawList: Any?) {
        // rawIntent must be a non-null Intent and rawList an ArrayList or null; anything else
        // throws ClassCastException before any branch runs.
        val intent = rawIntent as Intent
        val list = rawList as ArrayList<*>?
        when (kind) {
            0 -> {
                // Kind 0 alone uses the "intent" key and reorder-to-front flag; kinds 1 to 3 use
                // "nextIntent" with clear-top and single-top.
                ParcelListReader.prepareIntent(
                    intent,
                    "intent",
                    list,
                    "<unused var>",
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
                // Going through activityResultLauncher instead of startActivity is what lets a
                // result return to the fragment.
                fragment.activityResultLauncher.launch(intent)
            }
            1 -> {
                ParcelListReader.prepareIntent(
                    intent,
                    "nextIntent",
                    list,
                    "<unused var>",
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                fragment.startActivity(intent)
            }
            2 -> {
                ParcelListReader.prepareIntent(
                    intent,
                    "nextIntent",
                    list,
                    "<unused var>",
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                fragment.startActivity(intent)
            }
            3 -> {
                ParcelListReader.prepareIntent(
                    intent,
                    "nextIntent",
                    list,
                    "<unused var>",
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                fragment.startActivity(intent)
            }
            4 -> {
                // The list is ignored here and the intent's flags are left untouched.
                fragment.startActivity(intent)
            }
            else -> {
                // setFlags replaces any flags the intent already carried, unlike addFlags, and the
                // list is ignored.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                fragment.startActivity(intent)
            }
        }
    }
}
