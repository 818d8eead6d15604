/*
 * Holds summary screen state as a StateFlow starting at SummaryState.Initial, exposed read-only
 * through summaryStateView.
 */
package com.quarilin.insurance.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import summary.SummaryState
import repository.SummaryRepository
import repository.SummaryRepositoryImpl
import app.base.AppBridge
import args.SummaryArgs

class InsuranceSummaryViewModel(
    repository: SummaryRepositoryImpl,
    private val appBridge: AppBridge,
    summaryArgs: SummaryArgs
) : ViewModel() {

    /**
     * The concrete repository argument is kept under its SummaryRepository interface type.
     */
    private val repository: SummaryRepository = repository

    private val summaryState = MutableStateFlow<SummaryState>(SummaryState.Initial)
    val summaryStateView: StateFlow<SummaryState> = summaryState
}
