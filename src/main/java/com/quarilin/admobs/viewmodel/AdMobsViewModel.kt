/*
 * Publishes whether to show an EkaPass purchase prompt: hasPurchasedEkaPass collects the pass flow
 * for the current user and writes a pair into purchaseState, exposed read-only as
 * purchaseStateView, which starts as false with an empty string.
 */
package com.quarilin.admobs.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pass.PassFlowHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.base.AppBridge

class AdMobsViewModel(
    private val appBridge: AppBridge
) :
    ViewModel() {

    private val passFlowHolder = PassFlowHolder()

    private val purchaseState = MutableStateFlow(false to "")
    val purchaseStateView: StateFlow<Pair<Boolean, String>> = purchaseState

    fun hasPurchasedEkaPass(source: String) {
        viewModelScope.launch {
            passFlowHolder.flowFor(appBridge.userId().orEmpty())
                .onEach {
                    // First is true when the pass is not purchased; second is the config string
                    // stored under source.
                    purchaseState.value = (!it.hasPurchased) to
                            (appBridge.ekaPassConfig().optString(source))
                }
                .launchIn(viewModelScope)
        }
    }


}
