/*
 * Navigates with the given NavController by switchIndex: 0 opens the action route, 1 to 3 pop the
 * back stack, and any other index opens main_screen with a new sessionId.
 */
package app.profile.deletion

import androidx.navigation.NavController
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

internal class NavControllerAction(private val navController: NavController, private val switchIndex: Int) : Function0<Unit> {
  override fun invoke() {
    when (switchIndex) {
      0 -> navController.navigate("action")
      1 -> navController.popBackStack()
      2 -> navController.popBackStack()
      3 -> navController.popBackStack()
      else ->         {
        // Session id: a random UUID followed by the current UTC time in milliseconds.
        val sessionId = "${UUID.randomUUID()}_${
            Calendar
                .getInstance(TimeZone.getTimeZone("UTC"))
                .timeInMillis}"
        // launchSingleTop stops a second main_screen entry from being stacked when one is already
        // on top.
        navController.navigate("main_screen?sessionId=$sessionId") { launchSingleTop = true }
      }
    }
  }
}
