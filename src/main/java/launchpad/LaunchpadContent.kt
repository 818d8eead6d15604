package launchpad

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.account.ProfileViewModel
import app.eka.bot.AwaitSourceCoroutine
import app.eka.bot.CollectSourceCoroutine
import app.nav.AbhaDestination
import app.nav.HomeDestination
import app.nav.ProfileDestination
import app.nav.RecordsDestination
import app.obvolio.HomeViewModel
import app.res.strings.LoginCallback
import app.res.strings.UserSession
import app.state.ActionCardState
import com.cysalix.eka.OrbiApp
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import documents.DocumentHolder
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The launchpad's root: one NavController, the bottom sheet's state and a scope, handed to the
 * activity's document screen. The sheet opens while the home view model holds a sheet to show.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LaunchpadScreenContent(documentsViewModel: ProfileViewModel, launchpadViewModel: HomeViewModel) {
    val activity = LocalContext.current as LaunchpadActivity
    val navController = rememberNavController()
    // The sheet opens whole: with its gestures off, a half-open sheet could not be raised.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    val sheet = launchpadViewModel.bottomSheet.value
    // Once the graph stands, the tab that the launching intent asks for opens.
    LaunchedEffect(navController) {
        activity.navController = navController
        activity.handleIntentParams()
    }
    LaunchedEffect(sheet, block = if (sheet == null) AwaitSourceCoroutine(sheetState) else CollectSourceCoroutine(sheetState))
    activity.renderDocumentScreen(navController, sheetState, scope)
}

/** The bottom bar's destinations (app.nav), under the tab ids that LaunchpadActivity.navigateToTab takes. */
internal val tabs = listOf("home" to HomeDestination, "records" to RecordsDestination, "abha" to AbhaDestination, "profile" to ProfileDestination)

/**
 * The launchpad's page: the activity's home content above a bar of its four tabs. The bar is
 * left out on the routes where the bottom sheet stays hidden.
 */
@Composable
fun LaunchpadPageContent(
    hubViewModel: HomeViewModel,
    containerHolder: LaunchpadActivity,
    navController: NavController,
    shouldShowBottomSheet: Boolean,
    documentHolder: DocumentHolder,
    actionCardState: ActionCardState
) {
    Scaffold(bottomBar = {
        if (shouldShowBottomSheet) NavigationBar {
            tabs.forEach { (tab, item) ->
                val selected = hubViewModel.selectedTab.value == tab
                NavigationBarItem(
                    selected = selected,
                    onClick = {
                        hubViewModel.selectedTab.value = tab
                        containerHolder.navigateToTab(tab, navController)
                    },
                    icon = {
                        @Suppress("UNCHECKED_CAST")
                        ((if (selected) item.selectedIcon else item.unselectedIcon) as (Composer, Int) -> Any?)(currentComposer, 0)
                    },
                    label = { Text(item.label) }
                )
            }
        }
    }) { padding ->
        Box(Modifier.padding(padding)) { containerHolder.renderHomeContent(navController, actionCardState) }
    }
}

object NavigationHelper {
    /** No wipe tool stands in the app, so this opens nothing. */
    fun launchWipeTool(activity: Activity) {}
}

/** Documents are added from the records screen. */
fun requestAddDocument(activity: Activity, actionCardState: ActionCardState) {
    OrbiApp.instance.navigateTo(activity, "records", JSONObject())
}

/** Sends a user who is not logged in to the login screen when the launchpad starts. */
class AuthAuthenticator(private val activity: Activity) : suspend (CoroutineScope) -> Unit, LoginCallback {
    override suspend fun invoke(scope: CoroutineScope) {
        UserSession.login(activity, this, null, null)
    }

    override fun onLoginSuccess(isNewUser: Boolean, profileExists: Boolean, userId: String?, profileData: JSONObject?, authToken: String?) {}

    override fun onLogOut() {}
}
