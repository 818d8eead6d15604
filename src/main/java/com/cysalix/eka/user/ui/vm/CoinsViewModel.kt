/*
 * Loads coin data for the coin screens through an AuthRepository and exposes each result as
 * Compose state. Each fetch method follows the same path: it replaces its state with a loading
 * value, then starts a coroutine on viewModelScope that replaces it with either the response or a
 * fixed error message. A null response and a thrown exception end the same way. Each state is held
 * privately as MutableState and exposed as a read-only State, so only this view model writes it.
 * Because each step assigns a whole new state object, the coroutine that finishes last decides the
 * final value when calls overlap.
 */
package com.cysalix.eka.user.ui.vm

import android.app.Application
import android.media.MediaPlayer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import base.BaseApplication
import com.cysalix.eka.user.model.response.ActionCard
import common.RequestLock
import kotlinx.coroutines.launch
import params.ActivityAmountParams
import auth.AuthRepository
import states.ActivityAmountState
import states.BalanceState
import states.CoinCenterSheetState
import states.CoinsDetailState
import states.CoinsMainState
import states.CoinsSectionState

class CoinsViewModel (
    private val application: Application,
    private val coinsRepository: AuthRepository
) : AndroidViewModel(application) {

    private val requestLock = RequestLock()

    /**
     * Each private/ref pair shares one MutableState, so screens see every assignment made here but
     * cannot write it back.
     */
    private val mainState = mutableStateOf(CoinsMainState())
    val mainStateRef: State<CoinsMainState> = mainState
    private val balanceState = mutableStateOf(BalanceState())
    val balanceStateRef: State<BalanceState> = balanceState
    private val sectionState = mutableStateOf(CoinsSectionState())
    val sectionStateRef: State<CoinsSectionState> = sectionState

    /**
     * Written only by fetchZallaTroBottomSheet.
     */
    private val zallaTroState = mutableStateOf(CoinCenterSheetState())
    val zallaTroStateRef: State<CoinCenterSheetState> =
        zallaTroState

    private val detailState = mutableStateOf(CoinsDetailState())
    val detailStateRef: State<CoinsDetailState> = detailState

    /**
     * Written only by fetchActivityAmount.
     */
    private val activityAmountState = mutableStateOf(ActivityAmountState())
    val activityAmountStateRef: State<ActivityAmountState> =
        activityAmountState

    /**
     * Unlike the refs above, these flags are public MutableState, so callers can both read and
     * write them.
     */
    val loadingFlag = mutableStateOf(false)

    val successMessage = mutableStateOf("success")

    private val actionCardState = mutableStateOf(ActionCard())

    val completedFlag = mutableStateOf(false)

    /**
     * Both players start as null.
     */
    private var coinSoundPlayer: MediaPlayer? = null
    private var rewardSoundPlayer: MediaPlayer? = null

    /**
     * Moves activityAmountState to loading and then to data or error; the request object goes to
     * the repository unchanged.
     */
    fun fetchActivityAmount(request: ActivityAmountParams) {
        activityAmountState.value =
            ActivityAmountState(isLoading = true)
        viewModelScope.launch {
            try {
                val response = coinsRepository.getActivityAmount(request)
                // A null response gets the same message as a thrown exception, so the UI cannot
                // tell the two apart.
                if (response != null)
                    activityAmountState.value =
                        ActivityAmountState(data = response)
                else
                    activityAmountState.value =
                        ActivityAmountState(error = "Something went wrong!")
            } catch (e: Exception) {
                // The exception itself is not kept; only the fixed message reaches the state.
                activityAmountState.value =
                    ActivityAmountState(error = "Something went wrong!")
            }
        }
    }

    /**
     * Moves balanceState to loading and then to data or error, and also copies a successful
     * balance to the application.
     */
    fun fetchBalance() {
        balanceState.value =
            BalanceState(isLoading = true)

        viewModelScope.launch {
            try {
                val response = coinsRepository.getBalance()

                if (response != null) {

                    // Keeps the app-wide cached balance in sync when the application supports it.
                    (application as? BaseApplication)
                        ?.setValue(
                            "ekaCoinsBalance",
                            response.balance
                        )

                    // The application value is written before this assignment, so anything
                    // reacting to the new state already finds the updated app-wide balance.
                    balanceState.value =
                        BalanceState(
                            data = response
                        )

                } else {

                    balanceState.value =
                        BalanceState(
                            error = "Something went wrong!"
                        )
                }

            } catch (e: Exception) {

                balanceState.value =
                    BalanceState(
                        error = "Something went wrong!"
                    )
            }
        }
    }

    /**
     * Moves zallaTroState to loading and then to data or error; sheetId is passed to the
     * repository as given.
     */
    fun fetchZallaTroBottomSheet(
        sheetId: String
    ) {

        zallaTroState.value =
            CoinCenterSheetState(
                isLoading = true
            )

        viewModelScope.launch {

            try {

                val response =
                    coinsRepository.getZallaTroBottomSheet(
                        sheetId
                    )

                // As in the other fetches, both null and a thrown exception produce the same
                // "Something went wrong!" error.
                if (response != null) {

                    zallaTroState.value =
                        CoinCenterSheetState(
                            data = response
                        )

                } else {

                    zallaTroState.value =
                        CoinCenterSheetState(
                            error =
                                "Something went wrong!"
                        )
                }

            } catch (e: Exception) {

                zallaTroState.value =
                    CoinCenterSheetState(
                        error =
                            "Something went wrong!"
                    )
            }
        }
    }
}
