/*
 * Fetches the insurance summary from the repository and publishes it through summaryState. The
 * state moves to Loading, then to Success with the response, or back to Idle on failure. Each View
 * field is the same MutableStateFlow as its private field.
 */
package com.cysalix.eka.files.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.InsuranceRepository
import data.InsuranceRepositoryImpl
import insurance.`InsuranceSummary$InsuranceSummaryAPIResponse` as InsuranceSummaryAPIResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uistate.UiState

class InsuranceCenterViewModel(repository: InsuranceRepositoryImpl) : ViewModel() {
    private val repository: InsuranceRepository = repository

    private val summaryState = MutableStateFlow<UiState>(UiState.Idle)
    val summaryStateView = summaryState

    private val documentState = MutableStateFlow<UiState>(UiState.Idle)
    val documentStateView = documentState

    fun getInsuranceSummary() {
        viewModelScope.launch {
            summaryState.value = UiState.Loading()
            // If this call throws, summaryState returns to Idle and the coroutine ends.
            val response: InsuranceSummaryAPIResponse = try {
                repository.getInsuranceSummary()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                summaryState.value = UiState.Idle
                return@launch
            }
            // Retry until the new state is applied atomically
            while (true) {
                val oldStateValue = summaryState.value
                val newState = UiState.Success(withContext(Dispatchers.IO) {
                    response
                })
                // compareAndSet succeeds only if summaryState still holds the value read at the
                // top of the loop. If another writer changed it meanwhile, the loop reads again
                // and retries until the Success is stored.
                if (summaryState.compareAndSet(oldStateValue, newState)) {
                    break;
                }
            }
        }
    }
}
