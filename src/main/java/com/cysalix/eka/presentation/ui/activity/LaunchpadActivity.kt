/*
 * Hosts the launchpad screen and routes between its tabs. onCreate starts loading across several
 * view models, sets the Compose content, may ask for notification permission and checks for Health
 * Connect. The two composables wrap the page in a modal bottom sheet driven by HomeViewModel flows
 * and build the navigation graph, whose callbacks navigate or hand actions back to the view
 * models. A JSON "params" intent extra picks the tab through handleIntentParams and navigateToTab,
 * which share currentTabId, searchQuery and navController. navController must be assigned before
 * any tab switch can happen; onTokenRefreshed and setPassBottomSheetState keep the view models in
 * step with events from the base activity.
 */
package com.cysalix.eka.presentation.ui.activity

import app.analytics.AppUtils
import app.analytics.FitnessApp
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.c_2
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import app.bpm.interstitial.InjectedActivityBase
import app.draledor.ObvoLioViewModel
import app.base.AppBridge
import app.files.viewmodel.DashboardViewModel
import documents.DocumentHolder
import eka.care.uhi.presentation.ui.activity.ABHADeeplinkingActivity
import app.health.HealthSection
import app.state2.HealthUploadViewModel
import app.obvolio.HomeViewModel
import kotlinx.coroutines.Dispatchers
import hub.rememberHubViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launchpad.AuthAuthenticator
import app.eka.bot.LaunchpadBottomSheetContent
import app.eka.bot.collectLaunchpad
import app.eka.bot.loadLaunchpad
import launchpad.LaunchpadPageContent
import launchpad.LaunchpadScreenContent
import launchpad.NavigationHelper
import launchpad.requestAddDocument
import navgraph.AppHelpers
import notifications.PatientNotifications
import org.json.JSONObject
import app.ui4.PermissionUtils
import app.account.ActionCardViewModel
import app.account.ProfileViewModel
import files.navigation.RecordViewerNavModel
import files.navigation.WelviTixNavModel
import app.nav.AbhaNavModel
import app.nav.DetailRouteSerializer
import app.nav.ListRouteSerializer
import app.nav.StartRouteSerializer
import routing.hasKClassRoute
import app.res.strings.UserSession
import app.state.ActionCardState
import state.BPMBottomSheetData
import widget.StreakWidgets

class LaunchpadActivity : InjectedActivityBase(1) {

    private val launchpadViewModel by viewModels<HomeViewModel>()

    /**
     * viewModels uses a default key built from the class, so this and favoritesViewModel resolve
     * to the same ProfileViewModel instance in this activity's store.
     */
    private val documentsViewModel by viewModels<ProfileViewModel>()

    /** The profile whose favourites the launchpad's favourites sheet edits. */
    internal val favoritesViewModel by viewModels<ProfileViewModel>()

    private val healthConnectViewModel by viewModels<ActionCardViewModel>()

    private val sessionViewModel by viewModels<DashboardViewModel>()

    internal val navigationViewModel by viewModels<ObvoLioViewModel>()

    internal val recordsViewModel by viewModels<HealthUploadViewModel>()

    /**
     * Stays null until assigned from outside these methods; until then handleIntentParams only
     * logs, and the navigation callbacks do nothing because of the safe calls.
     */
    internal var navController: NavController? = null

    /**
     * Persists across intents: a params extra without "tabId" leaves the previous tab in place.
     */
    internal var currentTabId: String = "home"

    /**
     * Registered while the activity is being constructed, which meets the rule that registration
     * happens before STARTED. The result is ignored; the launcher only serves
     * HealthSection.requestPermissions.
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderDocumentScreen(
        navController: NavController,
        sheetState: ModalBottomSheetState,
        coroutineScope: CoroutineScope
    ) {
        val viewModel = getLaunchpadViewModel()
        // Shows Hidden until the view model's flow emits its first value.
        val bottomSheetContent by viewModel.bottomSheetState.collectAsState(BPMBottomSheetData.Hidden)
        val bottomSheetCardState by viewModel.bottomSheetUploadedState.collectAsState()
        val documentHolder = remember { DocumentHolder() }

        val hubViewModel = rememberHubViewModel()

        // Despite its name, this flag only decides whether the deletion confirmation dialog is
        // shown; fileToDelete holds the file it refers to.
        var docId by remember { mutableStateOf(value = false) }
        var fileToDelete by remember { mutableStateOf<String?>(null) }
        val sheetDocumentsState by getLaunchpadViewModel().sheetDocumentsState.collectAsState()

        val navigationState by navController.currentBackStackEntryFlow.collectAsState(null)
        val currentRoute = navigationState?.destination

        // Routes on which the bottom sheet stays hidden
        val allowedRoutes = remember {
            listOf(
                WelviTixNavModel::class,
                RecordViewerNavModel::class
            )
        }

        // Recomputed only when the destination changes. On a RecordViewerNavModel destination, for
        // example, none() is false, so the page is told not to show the sheet.
        val shouldShowBottomSheet = remember(currentRoute) {
            allowedRoutes.none { route ->
                currentRoute?.hasKClassRoute(route) == true
            }
        }

        if (docId) {
            // Of the three callbacks, only the second removes the pending file and closes the
            // dialog; the other two just close it. A null fileToDelete closes the dialog without a
            // removal.
            c_2.d(
                { docId = false },
                {
                    fileToDelete?.let { file ->
                        getLaunchpadViewModel().removeFile(file)
                    }
                    docId = false
                },
                { docId = false },
                "Confirm Deletion",
                "Do you want to delete this document?"
            )
        }

        val now = bottomSheetContent
        // With gestures disabled, the sheet opens and closes only through sheetState, never by a
        // swipe.
        ModalBottomSheetLayout(
            sheetContent = {
                LaunchpadBottomSheetContent(
                    componentHolder = this@LaunchpadActivity,
                    uploadState = bottomSheetCardState,
                    documentsState = sheetDocumentsState,
                    onDeleteAction = { file ->
                        fileToDelete = file
                        docId = true
                    }
                )
            },
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            content = {
                LaunchpadPageContent(
                    hubViewModel = hubViewModel,
                    containerHolder = this,
                    navController = navController,
                    shouldShowBottomSheet = shouldShowBottomSheet,
                    documentHolder = documentHolder,
                    actionCardState = bottomSheetCardState
                )
            }
        )
    }


    @Composable
    fun renderHomeContent(navController: NavController, actionCardState: ActionCardState) {
        // The search query is read once per composition and passed only when it is non-empty, so
        // an empty string reaches the graph as null.
        AppHelpers.AbhaNavGraph(
            navController = navController,
            fragmentManager = supportFragmentManager,
            launchpadViewModel = getLaunchpadViewModel(),
            documentsViewModel = getDocumentsViewModel(),
            sessionViewModel = sessionViewModel,
            navigationViewModel = getNavigationViewModel(),
            searchQuery = launchpadViewModel.searchQuery.value.takeIf { it.isNotEmpty() },
            onTabSelected = { tabId ->
                launchpadViewModel.selectedTab.value = tabId
            },
            onAbhaEnabled = {
                this.navController?.navigate(AbhaNavModel("abha_intro"))
            },
            onRequestHealthPermission = {
                HealthSection.requestPermissions(activityResultLauncher)
            },
            onLaunchWipe = {
                NavigationHelper.launchWipeTool(this)
            },
            onLaunchBpm = {
            },
            onRequestAppointments = {
                this.navController?.navigate(AbhaNavModel("digital-services"))
            },
            onRequestDocument = {
                requestAddDocument(this, actionCardState)
            },
            onActionRequested = { action ->
                getLaunchpadViewModel().requestAction(
                    action = action,
                    activity = this,
                    navController = this.navController,
                    sessionViewModel = sessionViewModel
                )
            }
        )
    }

    fun getNavigationViewModel(): ObvoLioViewModel {
        return navigationViewModel
    }

    @JvmName("getLaunchpadViewModelOf") // the property's own getter has this JVM name
    fun getLaunchpadViewModel(): HomeViewModel {
        return launchpadViewModel
    }

    @JvmName("getDocumentsViewModelOf") // the property's own getter has this JVM name
    fun getDocumentsViewModel(): ProfileViewModel {
        return documentsViewModel
    }


    /**
     * Reads the current intent, so onNewIntent must call setIntent first. The whole params string
     * becomes the search query, and the same string is then parsed for a tab id.
     */
    fun handleIntentParams() {
        if (intent == null) return

        intent.getStringExtra("params")?.let { paramsString ->
            launchpadViewModel.searchQuery.value = paramsString

            val json = JSONObject(paramsString)
            // For example, {"tabId":"records"} sets currentTabId to "records", which navigateToTab
            // maps to DetailRouteSerializer.
            if (json.has("tabId")) {
                currentTabId = json.getString("tabId")

            }
        }

        // Covers an explicit "tabId":"" in the JSON, which would otherwise leave an id matching no
        // branch.
        if (currentTabId.isEmpty()) {
            currentTabId = "home"

        }

        // With no NavController the tab switch is only logged, but oidState below is still updated.
        navController?.let {
            navigateToTab(currentTabId, it)
        } ?: run {
            Log.e("LaunchpadActivity", "NavController not initialized")

        }

        // Set to null when no user is signed in.
        getLaunchpadViewModel().oidState.value = UserSession.getCurrentUser()?.oid
    }

    /**
     * Maps a tab id to a route: "home", "records", "abha" and "profile" each navigate, and any
     * other id does nothing.
     */
    fun navigateToTab(tabId: String, navController: NavController) {
        try {
            // Pops back to the start destination while saving that stack, then restores any stack
            // saved for the target. launchSingleTop keeps a repeated tap from stacking a second
            // copy, so each tab keeps its own history.
            val navigationOptions = navOptions {
                launchSingleTop = true
                restoreState = true
                popUpTo(navController.graph.findStartDestination().id) {
                    inclusive = false
                    saveState = true
                }
            }

            when (tabId) {
                "home" -> {
                    navController.navigate(StartRouteSerializer.INSTANCE, navigationOptions)
                }

                "records" -> {
                    navController.navigate(DetailRouteSerializer.INSTANCE, navigationOptions)
                }

                "abha" -> {
                    // The ABHA tab receives the raw params string, through searchQuery, as its
                    // extras.
                    navController.navigate(
                        AbhaNavModel(extras = launchpadViewModel.searchQuery.value),
                        navigationOptions
                    )
                }

                "profile" -> {
                    navController.navigate(ListRouteSerializer.INSTANCE, navigationOptions)
                }


                else -> {
                }
            }
        } catch (e: Exception) {
            // Navigation errors, such as a route missing from the graph, are logged here rather
            // than propagated to the caller.
            Log.e("LaunchpadActivity", "Navigation to tab $tabId failed", e)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so the base activity is set up before any loading starts.
        getLaunchpadViewModel().fetchRemoteConfig()

        PatientNotifications.initialize(application)
        StreakWidgets.updateStreakWidgets(this)
        PatientNotifications.subscribe()
        (applicationContext as AppBridge).initializeMedicalRecord()

        // AuthAuthenticator is passed as the coroutine body and is tied to lifecycleScope, so it
        // is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = AuthAuthenticator(this))

        setContent {
            LaunchpadScreenContent(
                documentsViewModel = documentsViewModel,
                launchpadViewModel = launchpadViewModel,
            )
        }



        healthConnectViewModel.fetchDialog()

        launchpadViewModel.startSession()
        getLaunchpadViewModel().loadMRIndia()
        getLaunchpadViewModel().loadUserData(
            UserSession.getCurrentUser()?.oid
        )
        launchpadViewModel.loadActionCards()
        sessionViewModel.loadData()
        documentsViewModel.loadUserDetails(true)
        // The session counter comes from the application's UTM map. A missing map, a missing key
        // or non-numeric text all give 0; for example, "3" gives 3, while "x" gives 0.
        val sessionNumber =
            (application as? AppBridge)?.sessionUtm?.get("sessionId")
                ?.toString()?.toIntOrNull() ?: 0
        // The notification prompt appears only in the third and fourth sessions, and only on API
        // 33 or later, where POST_NOTIFICATIONS is a runtime permission.
        if ((sessionNumber == 3 || sessionNumber == 4) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            val permissionsToRequest = listOf(permission)

            // The request is skipped when the permission is already granted; the three outcome
            // callbacks take no action.
            if (!PermissionUtils.hasPermissions(this, permissionsToRequest)) {
                PermissionUtils.requestPermissions(
                    this@LaunchpadActivity,
                    supportFragmentManager,
                    permissionsToRequest,
                    onPermissionAllow = {

                    },
                    onShowRationale = {

                    },
                    onPermissionDeny = {
                    }
                )
            }
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val providerPackageName = FitnessApp.HealthConnect.packageName

            // The SDK status is only checked when the Health Connect provider is installed
            val isProviderInstalled = try {
                // API 33 deprecated the int-flags overload of getPackageInfo, so the
                // PackageInfoFlags form is used there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        providerPackageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getPackageInfo(providerPackageName, PackageManager.GET_ACTIVITIES)
                }
                // Reaching this line means the package lookup succeeded; a missing package throws
                // NameNotFoundException and yields false instead.
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            if (isProviderInstalled && (HealthConnectClient.getSdkStatus(
                    this,
                    "com.google.android.apps.healthdata"
                ) == 2 || HealthConnectClient.getSdkStatus(
                    this,
                    "com.google.android.apps.healthdata"
                ) == 3)
            ) {
                // The load runs in a standalone scope on the IO dispatcher, so unlike the
                // lifecycleScope launches it is not cancelled with the activity.
                CoroutineScope(Dispatchers.IO).launch { loadLaunchpad() }
            }
        }
        // collectLaunchpad runs in lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch { collectLaunchpad() }

        AppUtils.trackPageView(
            this,
            page = "home",
            properties = JSONObject()
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so handleIntentParams, which reads the intent property, sees
        // the new extras and not the ones the activity was first started with.
        setIntent(intent)
        handleIntentParams()
        val params = intent.getStringExtra("params")
        // Null or empty params give false without parsing; optBoolean returns false when the key
        // is absent. For example, {"isAbhaDeeplink":true} gives true.
        val isAbhaDeeplink = params?.takeIf { it.isNotEmpty() }?.let { JSONObject(it).optBoolean("isAbhaDeeplink") } == true
        val isAadhaarFlow = (application as AppBridge).getValue("isAadhaarOnboardingFlow", false) == true
        // The deep link is forwarded only when the Aadhaar onboarding flag is off, and the same
        // params string goes to ABHADeeplinkingActivity.
        if (isAbhaDeeplink && !isAadhaarFlow) {
            this.startActivity(
                Intent(this, ABHADeeplinkingActivity::class.java)
                    .apply { putExtra("params", params.toString()) }
            )
        }
    }

    /**
     * Repeats part of onCreate's loading after a token refresh; notification setup and the
     * permission and Health Connect checks are not repeated.
     */
    override fun onTokenRefreshed() {
        launchpadViewModel.startSession()
        launchpadViewModel.loadActionCards()
        getNavigationViewModel().loadForSource(HealthSection.HOME)
        sessionViewModel.loadData()
    }

    override fun setPassBottomSheetState(state: Boolean) {
        super.setPassBottomSheetState(state)
        // Mirrors the state into loadingState after the base class has handled it, so the Compose
        // UI can react.
        getLaunchpadViewModel().loadingState.value = state
    }
}
