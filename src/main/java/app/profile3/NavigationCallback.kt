/*
 * Starts a navigation intent from ProfileSwitchFragment, choosing launch flags by the type fixed
 * at construction. ProfileResultHandler passes instances as the callback to
 * AppBridge.getNavigationIntent. Each type uses the fragment's startActivity.
 */
package app.profile3

import android.content.Intent

class NavigationCallback(
    private val fragment: ProfileSwitchFragment,
    private val type: Int
) : (Intent, ArrayList<*>) -> Unit {

    override fun invoke(nextIntent: Intent, list: ArrayList<*>) {
        // Types 0, 2 and any other value give NEW_TASK with CLEAR_TASK, so the new activity starts
        // a fresh task with the old stack cleared. Type 1 uses CLEAR_TOP with SINGLE_TOP instead.
        when (type) {
            0 -> {
                fragment.apply {
                    // Assigning flags replaces any flags the intent already carried rather than
                    // adding to them.
                    nextIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(nextIntent)
                }
            }

            1 -> {
                fragment.apply {
                    nextIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(nextIntent)
                }
            }

            2 -> {
                fragment.apply {
                    nextIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(nextIntent)
                }
            }

            else -> {
                fragment.apply {
                    nextIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(nextIntent)
                }
            }
        }
    }

}
