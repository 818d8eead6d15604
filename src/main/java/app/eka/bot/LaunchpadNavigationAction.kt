/*
 * Callback type whose index picks a navigation step on the given NavController. Indexes 0, 1 and
 * any unlisted index configure a NavOptionsBuilder received as input so that the back stack is
 * cleared to the start destination. Indexes 2 and 3 navigate to a record screen by the
 * RecordModel's id, and index 4 navigates by route string. A wrong input type throws
 * ClassCastException.
 */
package app.eka.bot

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import eka.care.records.client.model.RecordModel
import app.assessment.ui2.ActionHandler
import app.sync.ui.ArgForwardingAction
import files.navigation.RecordViewerNavModel
import files.navigation.WelviTixNavModel
import login.ui.MappingLambda

// Navigation callbacks of LaunchpadActivity; [index] selects which one runs.
class LaunchpadNavigationAction(
    private val navController: NavController,
    private val index: Int
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        val a = Unit
        val e = navController
        when (index) {
            // Indexes 0 and 1 are identical. inclusive pops the start destination as well, and
            // launchSingleTop keeps a second copy of the target off the top of the stack.
            0 -> {
                val n = input as NavOptionsBuilder
                n.popUpTo(e.graph.findStartDestination().id) { inclusive = true }
                n.launchSingleTop = true
                return a
            }
            1 -> {
                val n = input as NavOptionsBuilder
                n.popUpTo(e.graph.findStartDestination().id) { inclusive = true }
                n.launchSingleTop = true
                return a
            }
            2 -> {
                val model = input as RecordModel
                val g = WelviTixNavModel(model.getId())
                e.navigate(g, navOptions(ArgForwardingAction(26, MappingLambda(29))))
                return a
            }
            3 -> {
                val model = input as RecordModel
                val id = model.getId()
                val g = RecordViewerNavModel(id)
                e.navigate(RecordViewerNavModel(id), navOptions(ArgForwardingAction(25, MappingLambda(28))))
                return a
            }
            4 -> {
                val s = input as String
                // The session id is appended as it is, so "abc" leads to
                // main_screen?sessionId=abc; characters with meaning in a URI are not escaped
                // here.
                e.navigate("main_screen?sessionId=".plus(s))
                return a
            }
            else -> {
                // Unlike 0 and 1, this branch pops to startDestinationId, the graph's direct start
                // that is not resolved through nested graphs, with options from ActionHandler(14).
                // It leaves launchSingleTop unchanged.
                val n = input as NavOptionsBuilder
                n.popUpTo(e.graph.startDestinationId, ActionHandler(14))
                return a
            }
        }
    }
}
