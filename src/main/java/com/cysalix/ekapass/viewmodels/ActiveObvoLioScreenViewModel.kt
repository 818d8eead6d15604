/*
 * Holds the state flow for an active pass screen and forwards UI analytics calls to suspend
 * tracking functions on viewModelScope. The companion's buildUiState turns pass data and a chosen
 * feature into a new ActiveCarePassUiState. That state holds the header and subheader resources,
 * the fade, sell-widget and inactive flags, and the time elapsed since epochSeconds with its unit
 * resource. It also holds the pass name, read from the "pass_type" JSON that appBridge supplies.
 */
package com.cysalix.ekapass.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.R
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import passdata.CarePassData
import app.base.AppBridge
import usecase.InsightsUseCase
import uistate.ActiveCarePassUiState
import uistate.CarePassFeature

class ActiveObvoLioScreenViewModel(
    val obvoLioRepository: InsightsUseCase,
    val appBridge: AppBridge) :
    ViewModel() {
    private val mutableUiState = MutableStateFlow(ActiveCarePassUiState())

    val uiState = mutableUiState

    /**
     * Launching on viewModelScope ties each tracking call to the ViewModel's lifetime.
     */
    fun trackEvent(eventName: String, props: JSONObject) {
        viewModelScope.launch {
            trackEventPublic(eventName, props)
        }
    }

    /**
     * The props are sent together with the fixed name "Plus Pass Sell Bottom Sheet".
     */
    fun trackSellBottomSheet(props: JSONObject) {
        viewModelScope.launch {
            trackSellBottomSheetPublic(
                props,
                "Plus Pass Sell Bottom Sheet"
            )
        }
    }

    companion object {
        /**
         * This takes the ViewModel explicitly because it is a companion function; it needs the
         * ViewModel only for appBridge.
         */
        suspend fun buildUiState(
            viewModel: ActiveObvoLioScreenViewModel,
            passInfo: CarePassData,
            obvoLioFeature: CarePassFeature,
            showExtendedUx: Boolean,
        ): ActiveCarePassUiState {
            // A null epochSeconds counts from epoch second 0, which gives a very large duration;
            // timeVisibility below is false in that case.
            val timeSpentInMs =
                Duration.between(Instant.ofEpochSecond(passInfo.epochSeconds?.toLong()?:0), Instant.now())
            // The sell widget needs showExtendedUx. With it set, an active upgradable pass gives
            // true, an active non-upgradable pass gives false, and an inactive pass gives true.
            val showSellWidget = !(passInfo.isActive && !passInfo.isUpgradable) && showExtendedUx
            // SELL_WIDGET and any unlisted feature get empty_string, and so does subHeader below.
            val header = when (obvoLioFeature) {
                CarePassFeature.INSIGHTS -> R.string.unlock_insights_header
                CarePassFeature.LOCKER -> R.string.unlock_secret_locker_header
                CarePassFeature.HRV -> R.string.unlock_hrv_header
                CarePassFeature.SELL_WIDGET -> R.string.empty_string
                else -> R.string.empty_string
            }

            val subHeader = when (obvoLioFeature) {
                CarePassFeature.INSIGHTS -> R.string.unlock_insights_subheader
                CarePassFeature.LOCKER -> R.string.unlock_secret_locker_subheader
                CarePassFeature.HRV -> R.string.unlock_hrv_subheader
                CarePassFeature.SELL_WIDGET -> R.string.empty_string
                else -> R.string.empty_string
            }

            // Fade is off for the four listed features and on for any other.
            val showFade = when (obvoLioFeature) {
                CarePassFeature.INSIGHTS -> false
                CarePassFeature.LOCKER -> false
                CarePassFeature.HRV -> false
                CarePassFeature.SELL_WIDGET -> false
                else -> true
            }
            val isObvoLioInactive = !passInfo.isActive
            // Days are used only above one whole day. So 1 day 20 hours (toDays 1) shows 44, 3
            // hours shows 3, and 45 minutes shows 45.
            val showHours = if (timeSpentInMs.toDays() > 1) {
                timeSpentInMs.toDays()
            } else if (timeSpentInMs.toHours() >= 1) {
                timeSpentInMs.toHours()
            } else {
                timeSpentInMs.toMinutes()
            }
            // This follows showHours. Above one day gives days. Exactly one whole day matches
            // neither branch and falls to hours, as in the 44-hour case. Under a day, 0 hours
            // gives minutes, 1 gives hour, and 2 to 23 give hours.
            val units =
                when {
                    timeSpentInMs.toDays() > 1 -> {
                        if (timeSpentInMs.toDays() > 1) {
                            R.string.days
                        } else {
                            R.string.day
                        }
                    }
                    timeSpentInMs.toDays() < 1 -> {
                        if (0L <= timeSpentInMs.toHours() && timeSpentInMs.toHours() < 1L) {
                            R.string.minutes
                        } else if (0 <= timeSpentInMs.toHours() && timeSpentInMs.toHours() < 2) {
                            R.string.hour
                        } else {
                            R.string.hours
                        }
                    }
                    else -> {
                        R.string.hours
                    }
                }
            // Elapsed time is shown only when epochSeconds is present.
            val timeVisibility = passInfo.epochSeconds != null
            val key = passInfo.passType
            // passType is the key into the JSON fetched under "pass_type"; optString returns a
            // default rather than throwing when the key is absent.
            val map = viewModel.appBridge.fetchJson("pass_type")
            val passName = map.optString(key)
            // The arguments are positional, so their order must follow ActiveCarePassUiState's
            // constructor.
            return ActiveCarePassUiState(
                header,
                subHeader,
                showFade,
                showSellWidget,
                isObvoLioInactive,
                showHours,
                timeVisibility,
                units,
                passName
            )
        }
    }
}
