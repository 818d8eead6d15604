/*
 * Packs two click behaviours into one Function0, picked by an integer kind that the public
 * constructors fix: kind 0 for a bottom-navigation tap and kind 1 for a microphone tap. A
 * navigation tap navigates to the screen mapped from the tapped item unless a recording is
 * running, then logs an analytics event and plays a haptic. A microphone tap posts a chat message
 * when recording or offline, otherwise it starts the microphone callback or raises a
 * permission-dialog flag. Fields are typed Any and cast back inside invoke, so each constructor
 * must pass target, handler and state in the order the matching branch casts them.
 */
package app.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.analytics.AppUtils.trackEvent
import app.eka.bot.LaunchpadNavigationAction
import app.nav.AbhaDestination
import app.nav.AbhaRoute
import app.nav.DetailedDestination
import app.nav.HomeDestination
import app.nav.ListingDestination
import app.nav.NavItem
import app.nav.ProfileDestination
import app.nav.RecordsDestination
import app.nav.StartDestination
import app.ui.compose.isNetworkAvailable
import app.ui.search.ChatViewModel
import org.json.JSONObject

/**
 * Kind 0 runs the navigation branch and every other value runs the microphone branch.
 */
class ActionClickLambda private constructor(
    private val kind: Int,
    private val isRecording:Boolean,
    private val context: Context,
    private val target: Any,
    private val handler: Any,
    private val state: Any,
) : Function0<Unit> {

    /**
     * Kind 0: the NavItem goes into target, the NavController into handler and the HapticFeedback
     * into state.
     */
    constructor(
        isRecording:Boolean,
        source: NavItem,
        handler: NavController,
        target: HapticFeedback,
        context: Context
    ) : this(0, isRecording,context,source, handler,target)

    /**
     * Kind 1: the view model goes into target, the microphone callback into handler and the dialog
     * flag into state.
     */
    constructor(
        isRecording:Boolean,
        target: ChatViewModel,
        context: Context,
        handler: Function0<Unit>,
        state: MutableState<Boolean>,
    ) : this(1,isRecording, context,   target, handler ,state)


    override fun invoke() {
        when (kind) {

            0 -> {
                val item = target as NavItem
                val navController = handler as NavController
                val haptic = state as HapticFeedback
                if (!isRecording) {
                    // Any exception thrown while navigating is caught here, so the analytics event
                    // and haptic below still run.
                    try {
                        navController.s()

                        val bnnavOptions = navOptions(LaunchpadNavigationAction(navController, 1));
                        // Records opens DetailedDestination and Profile opens ListingDestination.
                        // An item matching no branch navigates nowhere.
                        when (item) {
                            HomeDestination -> {
                                navController.navigate(StartDestination, bnnavOptions);
                            }

                            RecordsDestination -> {
                                navController.navigate(
                                    DetailedDestination, bnnavOptions
                                );
                            }

                            AbhaDestination -> {
                                navController.navigate(
                                    AbhaRoute(null), bnnavOptions
                                );
                            }

                            ProfileDestination -> {
                                navController.navigate(
                                    ListingDestination, bnnavOptions
                                );
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // The event is logged even when navigation was skipped for recording. The item's
                // key goes under "type".
                val obj = JSONObject();
                obj.put("type", item.key)
                trackEvent(
                    context,
                    "bottom_nav_click",
                    obj
                )
                // The haptic plays on every tap, whether or not navigation happened.
                haptic.performHapticFeedback(HapticFeedbackType.LongPress);
            }

            else -> {
                val viewModel = target as ChatViewModel
                @Suppress("UNCHECKED_CAST")
                val onMicrophoneClick = handler as Function0<Unit>
                @Suppress("UNCHECKED_CAST")
                val showPermissionDialog = state as MutableState<Boolean>

                // The checks run in order: recording, then network, then permission. A tap while
                // recording and offline only posts the recording message.
                if (isRecording) {
                    viewModel.sendMessage("Recording is going on!")
                } else if (!isNetworkAvailable(context)) {
                    viewModel.sendMessage("Internet not available.")
                } else {
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        onMicrophoneClick()
                    } else {
                        // onMicrophoneClick is not called on this path; the only effect is setting
                        // the flag to true.
                        showPermissionDialog.value = true
                    }
                }
            }

        }
    }
}
