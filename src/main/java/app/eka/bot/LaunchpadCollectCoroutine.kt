package app.eka.bot

import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun LaunchpadActivity.collectLaunchpad() {
        // collectLatest cancels a still-running ekaPassOnHome call when a newer config arrives.
        navViewModel.launchpadConfig.collectLatest {
            ekaPassOnHome(it)
        }
    }
