// Library internals that R8 merged into ClickActionListener, moved here unchanged: no caller builds these kinds
// (navigation's navigate-up and another library's view click). Like the other library copies, this file stays out of the
// build (README, "Parts out of the build").
package unnamed

import K4.F_2
import K4.J_2
import K4.y_2
import com.inmobi.media.b8_2
import com.inmobi.media.n8_2
import android.os.Bundle


/**
 * Routes a click by kind and passes holder and payload through. Kinds other than 9 and 11 are
 * ignored, and holder must be the type the chosen handler casts it to.
 */
class ClickActionListenerLibraryCopies(val kind: Int, val holder: Any?, val payload: Any?) {
    fun onClick(v: View?) {
        when (kind) {
            9 -> dispatcher9(holder, payload)
            11 -> dispatcher11(holder, payload, v)
        }
    }

    // Navigates up; with a single destination on the back stack the parent task is relaunched instead
    private fun dispatcher9(p1: Any?, p2: Any?) {
        val controller = p1 as J_2
        controller.h()
        // The value from i() is compared with 1; any other value skips everything below and ends
        // at controller.s().
        val stackSize = controller.i()
        if (stackSize == 1) {
            val host = controller.b
            // incoming is null when there is no host or the host has no intent, and that sends
            // control into the run block below.
            val incoming = if (host != null && host.intent != null) {
                host.intent.extras
            } else {
                null
            }
            val deep = "android-support-nav:controller:deepLinkIds"
            // The run block runs when there is no deep-link id array, and every path through it
            // returns. The restore branch after it therefore only runs when the array is present.
            incoming?.getIntArray(deep) ?: run {
                val start = controller.h()!!
                // hop holds the k of the last node visited. The walk stops at the first parent
                // whose p differs from hop; if none differs, the loop ends and nothing is
                // launched.
                var hop = start.k

                var cursor: F_2? = start.e
                while (cursor != null) {
                    val root = cursor.p
                    if (root != hop) {
                        val payload = Bundle()
                        // The launching intent and the arguments matched from its data are copied
                        // only when the host intent has data; otherwise the relaunch carries an
                        // empty bundle.
                        if (host != null && host.intent != null && host.intent.data != null) {
                            val k = "android-support-nav:controller:deepLinkIntent"
                            payload.putParcelable(k, host.intent)
                            val rootGraph = controller.l(controller.g)
                            val match = rootGraph.y(Q6.q_2(host.intent), true, rootGraph)
                            if (match?.e != null) {
                                payload.putAll(match.d.l(match.e))
                            }
                        }

                        val route = ig.d_2(controller)
                        val finalRoot = cursor.k

                        // The route's list is cleared first, so the relaunch holds a single entry
                        // built from cursor.k with no arguments.
                        val list = route.h as ArrayList<y_2>
                        list.clear()
                        val entry = y_2(finalRoot, null)
                        list.add(entry)

                        route.g?.let { route.t() }

                        val bundleKey = "android-support-nav:controller:deepLinkExtras"
                        (route.f as Intent).putExtra(bundleKey, payload)
                        // After the launch, the host is finished and the method returns, so at
                        // most one relaunch happens per click.
                        route.c().h()
                        host?.finish()
                        return
                    }
                    hop = cursor.k
                    cursor = cursor.e
                }
                return
            }

            // Restore branch: runs only when f is set. It assumes a non-null host and an id array
            // in the extras, as the !! calls require.
            val restore = controller.f
            if (restore) {

                val bag = host!!
                val wrap = bag.intent
                val extras = wrap.extras!!
                val ids = extras.getIntArray(deep)!!
                val list = ids.toMutableList()
                val pops = extras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")

                // With fewer than two ids nothing happens. Otherwise the last id and the last
                // argument bundle are dropped; for example, ids [a, b, c] leave [a, b] to rebuild.
                if (list.size >= 2) {
                    var leaf = list.removeLast()

                    pops?.removeLast()

                    val located = J_2.e(leaf, controller.j(), null, false)
                    if (located is F_2) {
                        leaf = M6.k_2.E(located).k
                    }

                    val current = controller.h()
                    val sameId = current?.k
                    // The rebuilt stack is launched only when leaf equals the current
                    // destination's k; otherwise the click ends without any action.
                    val eq = sameId != null && leaf == sameId
                    if (eq) {
                        val route = ig.d_2(controller)
                        val leaderK = "android-support-nav:controller:deepLinkIntent"
                        // The new extras hold the launching intent plus any earlier deep-link
                        // extras; putAll overwrites any key the two share.
                        val payload = M6.b_2.P(
                            Pair(leaderK, wrap)
                        )

                        val argsBag = extras.getBundle("android-support-nav:controller:deepLinkExtras")
                        if (argsBag != null) {
                            payload.putAll(argsBag)
                        }

                        val routeIntent = route.f as Intent
                        val k = "android-support-nav:controller:deepLinkExtras"
                        routeIntent.putExtra(k, payload)

                        // walker pairs each remaining id with the argument bundle at the same
                        // index, so pops, when present, needs at least as many entries as list.
                        var walker = 0
                        val it = list.iterator()
                        while (it.hasNext()) {
                            val pid = it.next()
                            val freshIndex = walker + 1

                            val piece = pops?.get(walker)

                            val pair = y_2(pid, piece)
                            (route.h as ArrayList<y_2>).add(pair)

                            val g = route.g
                            if (g != null) {
                                route.t()
                            }
                            walker = freshIndex
                        }

                        val task = route.c()
                        task.h()
                        bag.finish()
                    }
                }
            }
        } else {
            controller.s()
        }
        
    }

    /**
     * Kind 11 forwards holder, payload and the clicked view unchanged to n8_2.a.
     */
    private fun dispatcher11(p1: Any?, p2: Any?, v: View?) {
        n8_2.a(p1 as n8_2, p2 as b8_2, v)
        
    }

}
