/*
 * Shows the current user's claims and submits the action chosen for a claim. onCreate sets a
 * loading state, asks ClaimViewModel for the claim list and loads user details, then RenderScreen
 * shows UserList when there is no claim data and ClaimDataHandler for a UiStateHolder. Picking an
 * action calls reportClaim, which writes the action into the stored claim steps, posts them,
 * navigates to "end" and resets the claim state. The class also carries Hilt's component glue
 * itself: a lazily built ActivityComponentManager, a SavedStateHandleHolder set up in onCreate and
 * cleared in onDestroy, and a Hilt view model factory.
 */
package com.cysalix.eka.user.ui.activity

import androidx.navigation.NavController
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import claim.ClaimFlowState
import claim.ClaimFlowStatus
import claim.ClaimStep
import claimdetail.ClaimDataHandler
import claimlist.UserList
import dagger.hilt.android.AndroidEntryPoint
import pdf.loader.PdfLoaderViewModel
import app.request.PostClaimData
import app.home.actioncard.ClaimData
import app.home.actioncard.ClaimDataEmpty
import app.home.actioncard.UiStateHolder
import app.res.strings.UserSession
import app.ui.location.GetClaimDataState
import app.ui.location.PostClaimDataState
import app.profile.deletion.ClaimDataStateHandler
import app.account.ClaimViewModel
import app.account.ProfileViewModel
import app.ui.screens.ActivityContextInjector
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

@AndroidEntryPoint
class ClaimDataActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // Hilt's generated base is not built here: the component glue that ActivityContextInjector
    // (case 3) reads stands in this class, as in the sibling activities.
    private var savedStateHolder: SavedStateHandleHolder? = null
    @Volatile
    private var componentManagerCache: ActivityComponentManager? = null
    private val componentLock = Any()
    @JvmField var injected = false

    init {
        // Registered in init so it fires during super.onCreate, before any view model below is
        // first read.
        addOnContextAvailableListener(ActivityContextInjector(this, 3))
    }

    fun componentManager(): ActivityComponentManager {
        if (componentManagerCache == null) {
            synchronized(componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = ActivityComponentManager(this)
                }
            }
        }
        return requireNotNull(componentManagerCache)
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Wraps the default factory, so every viewModels() delegate here gets Hilt-built view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        // savedStateHolder is set only when onCreate found a Hilt application, so otherwise
        // nothing is cleared.
        savedStateHolder?.clear()
    }

    val claimViewModel: ClaimViewModel by viewModels()
    private val sessionViewModel: ProfileViewModel by viewModels()
    private val stateViewModel: PdfLoaderViewModel by viewModels()

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){}

    @Composable
    fun RenderScreen(
        currentScreen: ClaimData,
        navController: NavController,
        closeSheet: () -> Unit,
        openSheet: (@Composable () -> Unit) -> Unit
    ) {
        // Any ClaimData other than these two cases renders nothing.
        when(currentScreen) {
            ClaimDataEmpty -> UserList(
                claimViewModel,
                ClaimDataStateHandler(this, closeSheet, openSheet, navController)
            )
            is UiStateHolder -> {
                ClaimDataHandler(
                    claimViewModel,
                    currentScreen.uiState,
                    { oid: String?, action: ClaimStep ->
                        closeSheet()
                        // The sheet is closed before the claim is reported and navigation to "end"
                        // happens.
                        reportClaim(oid, action, navController)
                    },
                    {
                        closeSheet()
                    }
                )
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHolder = holder
            // Extras are set only when the holder reports itself invalid, so a valid holder is
            // left unchanged.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
        // The loading state is set before the request, so the first composition shows loading
        // rather than stale data.
        claimViewModel.claimState.value = GetClaimDataState(true)
        // With no current user, the list is requested with an empty uuid.
        claimViewModel.getClaimList(UserSession.getCurrentUser()?.uuid ?: "")
        sessionViewModel.loadUserDetails(false)

        setContent {
            ClaimDataScreen(this)
        }
    }

    // Fills the first open claim step with the chosen action, then submits all steps.
    fun reportClaim(
        oid: String?,
        claimActionEnum: ClaimStep,
        navController: NavController
    ) {
        val claimData = claimViewModel.getClaimData()
        claimData.log()
        // For example, a null oid with a current user whose oid is "u1" gives "u1"; with no user
        // it becomes "".
        val ownerOid = oid ?: UserSession.getCurrentUser()?.oid ?: ""
        val steps = claimData.value
        // Only the first step with no action yet gets the action. If every step already has an
        // action, the steps are saved unchanged.
        steps.withIndex().find { it.value.action == "" }?.let {
            val step = it.value
            step.action = claimActionEnum.value
            step.oid = ownerOid
            steps[it.index] = step
        }
        claimViewModel.saveClaimData(ClaimFlowState(value = steps, status = ClaimFlowStatus.ACTIVE))
        claimData.log()
        // The data is read again after saving, so the posted list includes the step just updated;
        // each step maps to its claim id, action and oid.
        val claims = claimViewModel.getClaimData().value.map {
            PostClaimData(id = it.claim, action = it.action, oid = it.oid)
        }
        claimViewModel.verifyState.value = PostClaimDataState(true)
        claimViewModel.linkRefereeToClaim(claims)
        navController.navigate("end")
        // Saved after navigate, so the next flow starts from a default ClaimFlowState.
        claimViewModel.saveClaimData(ClaimFlowState())
    }
}
