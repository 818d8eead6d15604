/*
 * Hosts the leaderboard, wiring Hilt injection by hand and rendering one of three Compose states
 * from LeaderboardViewModel. onCreate runs onCreateInternal first, which calls super.onCreate and
 * prepares the saved-state holder. It then loads profile details when needed and copies salt, oid
 * and profile_name from the JSON params extra. After loading the leaders, it fills role and avatar
 * once profile loading reports success or error.
 */
package com.cysalix.eka.device.presentation.ui.activity

import app.account.ProfileViewModel
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModelProvider
import app.ui.screens.ActivityContextInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import leaderboard.LeaderboardUiState
import org.json.JSONObject
import app.res.strings.UserSession
import app.ui.widget.AnimatedAvatarCard
import app.ui.widget.LeaderboardInviteContent
import app.ui.widget.LeaderboardScreen
import app.state2.LeaderboardViewModel
import app.theme.AppTheme

class LeaderBoardActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /**
     * Both lazy view models are created through defaultViewModelProviderFactory below, that is,
     * Hilt's activity factory.
     */
    private val leaderBoardViewModel: LeaderboardViewModel by viewModels()
    private val userProfileViewModel: ProfileViewModel by viewModels()

    // ================= Hilt glue =================
    @Volatile
    private var componentManagerInstance: ActivityComponentManager? = null
    /**
     * Lock for the double-checked creation in componentManager. The volatile field lets other
     * threads see the created instance.
     */
    private val componentLock = Any()
    @JvmField var injected = false
    /**
     * Kept so onDestroy can clear it. It stays null when the application is not a
     * GeneratedComponentManager.
     */
    private var viewModelComponent: SavedStateHandleHolder? = null

    init {
        // The listener runs when ComponentActivity dispatches context availability during
        // super.onCreate.
        addOnContextAvailableListener(ActivityContextInjector(this, 0))
    }

    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            // When the holder reports isInvalid, it is handed the activity's default view model
            // creation extras.
            viewModelComponent = componentManager().savedStateHandleHolder.apply {
                if (isInvalid) {
                    setExtras(defaultViewModelCreationExtras)
                }
            }
        }
    }

    /**
     * The outer check skips the lock after the first creation. The inner check stops two threads
     * from both creating a manager.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManagerInstance == null) {
            synchronized(componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = ActivityComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Wraps the default factory with Hilt's activity factory, so viewModels() above obtains
     * Hilt-provided view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories
            .getActivityFactory(this, super.defaultViewModelProviderFactory)

    // ================= end Hilt glue =================

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateInternal(savedInstanceState)

        // Profile details are loaded when there is no current user or the user's type is anything
        // but 1. For type 1 no load is started here.
        val currentUser = UserSession.getCurrentUser()
        if (currentUser == null || currentUser.type != 1) {
            userProfileViewModel.loadUserDetails(false)
        }

        // A missing or empty extra skips this block. Missing keys come back from optString as
        // empty strings.
        intent.getStringExtra("params")?.let { params ->
            if (params.isNotEmpty()) {
                val userType = JSONObject(params)
                leaderBoardViewModel.salt.value = userType.optString("salt")
                leaderBoardViewModel.oid.value = userType.optString("oid")
                leaderBoardViewModel.profileName = userType.optString("profile_name")
            }
        }

        // Runs after salt, oid and profile name are copied in, so any use of them by loadLeaders
        // sees the extra's values.
        leaderBoardViewModel.loadLeaders()

        // Success and error set the same role and avatar, and only non-null values count. The
        // avatar id falls back to empty when there is no current user or picture.
        userProfileViewModel.success.observe(this) { success ->
            if (success != null) {
                leaderBoardViewModel.userRole.value = "Dependent Profile"
                leaderBoardViewModel.avatarId.value = UserSession.getCurrentUser()?.picture ?: ""
            }
        }

        userProfileViewModel.errorState.observe(this) { error ->
            if (error != null) {
                leaderBoardViewModel.userRole.value = "Dependent Profile"
                leaderBoardViewModel.avatarId.value = UserSession.getCurrentUser()?.picture ?: ""
            }
        }

        setContent {
            AppTheme {
                renderContent(closeSheet = { finish() }, openSheet = {

                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder set in onCreateInternal. The safe call covers the case where it was
        // never set.
        viewModelComponent?.clear()
    }

    @Composable
    fun renderContent(
        closeSheet: () -> Unit,
        openSheet: () -> Unit,
    ) {
        // Scope tied to this composition, used to launch closeSheet in the Active state.
        val scope = rememberCoroutineScope()

        // Invite and Active are matched by type, while Error is matched by equality as a single
        // object.
        when (leaderBoardViewModel.uiState.value) {
            is LeaderboardUiState.Invite -> {
                // Invite and Error both run closeSheet and then finish the activity.
                LeaderboardInviteContent(
                    profileName = leaderBoardViewModel.profileName,
                    callbacks = {
                        closeSheet()
                        finish()
                    },
                )
            }

            is LeaderboardUiState.Active -> {
                // Active launches closeSheet in the composition scope and calls openSheet
                // immediately, without waiting for it.
                LeaderboardScreen(
                    callbacks = {
                        scope.launch { closeSheet() }
                        openSheet()
                    },
                    viewModel = leaderBoardViewModel,
                )
            }

            LeaderboardUiState.Error -> {
                // The avatar address ends with avatarId, which is empty when the current user has
                // no picture.
                AnimatedAvatarCard(
                    callbacks = {
                        closeSheet()
                        finish()
                    },
                    userName = leaderBoardViewModel.userName.value,
                    avatarUrl = "https://cdn.example/user-avatar/${leaderBoardViewModel.avatarId.value}",
                    userRole = leaderBoardViewModel.userRole.value,
                )
            }
        }
    }
}
