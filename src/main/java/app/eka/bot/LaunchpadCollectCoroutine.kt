/*
 * Feeds each navigation UI state into the Eka pass check, dropping unfinished handling whenever a
 * newer state arrives.
 */
package app.eka.bot

import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun LaunchpadActivity.collectLaunchpad() {
        navigationViewModel.uiState.collectLatest {
            ekaPassOnHome(it)
        }
    }
