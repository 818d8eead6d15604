/*
 * Type 0 registers the four delete-profile routes on the given NavGraphBuilder, and each route's
 * content receives the shared controller or activity. Any other type treats the argument as a CTA:
 * it navigates inside the graph by the CTA's action, or hands the CTA to the activity when the
 * action is missing.
 */
package app.profile.deletion

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.ui.activity.DeleteProfileActivity

class NavHostBuilder(
    private val navController: NavHostController,
    private val activity: DeleteProfileActivity,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                val builder = arg as NavGraphBuilder
                builder.composable("options") { OptionsRoute(navController, activity) }
                builder.composable("user_profile") { UserProfileRoute(navController, activity) }
                builder.composable("user_account") { UserAccountRoute(activity, navController) }
                builder.composable("authenticate") { AuthenticateRoute(activity) }
            }
            else -> {
                val cta = arg as CTA?
                val action = cta?.action
                // The action is used as a route name, so it must match a route registered on this
                // controller's graph; navigate throws IllegalArgumentException for unknown routes.
                if (!action.isNullOrEmpty()) {
                    navController.navigate(cta?.action ?: "options")
                } else {
                    DeleteProfileActivity.navigateFromCta(activity, cta)
                }
            }
        }
    }
}
