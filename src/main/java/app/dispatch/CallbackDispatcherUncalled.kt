// Parts that R8 merged into CallbackDispatcher and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.dispatch

import abha.AbhaAddressViewModel
import abha.CheckAddressAvailabilityTask
import abha.auth.HealthCareViewModel
import abha.SearchProvidersTask
import app.abha.ui2.AbhaAddressFragment
import app.abha.ui2.AbhaAddressFragment2
import app.abha.ui2.ProvidersFragment
import androidx.lifecycle.viewModelScope
import eka.care.uhi.presentation.ui.activity.SearchHealthCareProvidersActivity
import kotlinx.coroutines.launch

class CallbackDispatcherUncalled(val kind: Int, val code: Int, val target: Any?, val payload: Any?) {

    fun run() {
        when (kind) {
            9 -> {
                val text = target as Editable
                val activity = payload as SearchHealthCareProvidersActivity
                // Code holds the text length when this was posted: posted at "abc" (3) and run
                // after typing "abcd" (4), nothing is searched.
                val length = text.length
                // only search once the text has not changed since this was posted
                if (code == length) {
                    val viewModel: HealthCareViewModel = activity.viewModel
                    val hipName = text.toString()
                    viewModel.viewModelScope.launch(block = SearchProvidersTask(viewModel, hipName, null))
                }
            }
            10 -> {
                val text = target as Editable
                val fragment = payload as AbhaAddressFragment2
                val length = text.length
                // Same length check as kind 9, so only the last edit after a pause checks
                // availability.
                if (code == length) {
                    val viewModel: AbhaAddressViewModel = fragment.viewModel
                    val abhaAddress = text.toString()
                    viewModel.viewModelScope.launch(block = CheckAddressAvailabilityTask(null, viewModel, abhaAddress))
                }
            }
            11 -> {
                val text = target as Editable
                val fragment = payload as AbhaAddressFragment
                val length = text.length
                // Same length check as kind 9.
                if (code == length) {
                    val viewModel: AbhaAddressViewModel = fragment.viewModel
                    val abhaAddress = text.toString()
                    viewModel.viewModelScope.launch(block = CheckAddressAvailabilityTask(null, viewModel, abhaAddress))
                }
            }
            12 -> {
                val text = target as Editable
                val fragment = payload as ProvidersFragment
                val length = text.length
                // Same length check as kind 9.
                if (code == length) {
                    val viewModel: HealthCareViewModel = fragment.viewModel
                    val hipName = text.toString()
                    viewModel.viewModelScope.launch(block = SearchProvidersTask(viewModel, hipName, null))
                }
            }
        }
    }
}
