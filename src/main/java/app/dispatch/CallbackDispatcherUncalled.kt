// Parts that R8 merged into CallbackDispatcher and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.dispatch

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.files.ui.activity.HighlightVitalsOnOriginalRecordActivity
import dialogs.DottedDialogFragment
import app.ui.binding.AbhaDetailsBinding
import explore.model.VitalHistoryData
import android.util.Log
import logging.LogConfig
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

/**
 * Same field layout as the dispatcher: kind picks a branch, code is the integer posted with the
 * callback, and target and payload are cast per branch; run handles kinds 9 to 12, uncalledKind14
 * handles 14, and other kinds do nothing in either.
 */
class CallbackDispatcherUncalled(val kind: Int, val code: Int, val target: Any?, val payload: Any?) {

    fun run() {
        when (kind) {
            // Kinds 9 to 12 share one pattern: target is the edited text, code is its length when
            // the callback was posted, and payload is the screen whose view model runs the
            // request.
            9 -> {
                val text = target as Editable
                val activity = payload as SearchHealthCareProvidersActivity
                // Only lengths are compared, so an edit that keeps the length, such as replacing
                // one letter, still passes and the new text is used.
                val length = text.length
                // only search once the text has not changed since this was posted
                if (code == length) {
                    val viewModel: HealthCareViewModel = activity.viewModel
                    val hipName = text.toString()
                    // The search runs in viewModelScope, so it is cancelled when the view model is
                    // cleared; the third argument is null.
                    viewModel.viewModelScope.launch(block = SearchProvidersTask(viewModel, hipName, null))
                }
            }
            // Same length check as kind 9, but it checks address availability through
            // AbhaAddressFragment2's view model.
            10 -> {
                val text = target as Editable
                val fragment = payload as AbhaAddressFragment2
                val length = text.length
                if (code == length) {
                    val viewModel: AbhaAddressViewModel = fragment.viewModel
                    val abhaAddress = text.toString()
                    viewModel.viewModelScope.launch(block = CheckAddressAvailabilityTask(null, viewModel, abhaAddress))
                }
            }
            // As kind 10, with AbhaAddressFragment as the payload.
            11 -> {
                val text = target as Editable
                val fragment = payload as AbhaAddressFragment
                val length = text.length
                if (code == length) {
                    val viewModel: AbhaAddressViewModel = fragment.viewModel
                    val abhaAddress = text.toString()
                    viewModel.viewModelScope.launch(block = CheckAddressAvailabilityTask(null, viewModel, abhaAddress))
                }
            }
            // As kind 9, with the view model taken from ProvidersFragment.
            12 -> {
                val text = target as Editable
                val fragment = payload as ProvidersFragment
                val length = text.length
                if (code == length) {
                    val viewModel: HealthCareViewModel = fragment.viewModel
                    val hipName = text.toString()
                    viewModel.viewModelScope.launch(block = SearchProvidersTask(viewModel, hipName, null))
                }
            }
        }
    }

    // Kind 14 of CallbackDispatcher.run(): built only by ScrollHandler's mode-0 constructor, now in
    // app/files/listeners/ScrollHandlerUncalled.kt (nothing builds it; HighlightVitalsOnOriginalRecordActivity is in no file).
    fun uncalledKind14() {
        when (kind) {
            14 -> {
                val binding = target as AbhaDetailsBinding
                val activity = payload as HighlightVitalsOnOriginalRecordActivity
                val layoutManager = (binding.recyclerView as RecyclerView).layoutManager as LinearLayoutManager
                // code holds the first visible position when the callback was posted; it is
                // compared to the position read now.
                val firstVisibleAfterDebounce = layoutManager.findFirstVisibleItemPosition()
                val firstVisible = code
                val message: String? =
                    "firstVisible = $firstVisible, firstVisibleAfterDebounce = $firstVisibleAfterDebounce"
                // The comparison line is logged at debug level only when LogConfig.enabled is set.
                if (LogConfig.enabled) {
                    Log.d("log", message ?: "Something went wrong!")
                }
                // act only when scrolling has settled on a newly visible item
                if (firstVisible == firstVisibleAfterDebounce && activity.selectedPosition != firstVisible) {
                    // Storing the position first makes a repeated callback for the same item fail
                    // the check above.
                    activity.selectedPosition = firstVisible
                    // dismissAllowingStateLoss does not throw when the activity has already saved
                    // its state.
                    activity.dottedDialogFragment.dismissAllowingStateLoss()
                    val supportFragmentManager = activity.supportFragmentManager
                    val dialog = DottedDialogFragment()
                    // Opaque white dots (alpha 1.0) at size 32; the new dialog is kept on the
                    // activity so the next change can dismiss it.
                    dialog.dotColor = Color.parseColor("#FFFFFF")
                    dialog.dotAlpha = 1.0f
                    dialog.dotSize = 32
                    dialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    activity.dottedDialogFragment = dialog
                    // firstVisible must be a valid index into activity.vitals, and the element is
                    // cast to VitalHistoryData before it is highlighted.
                    activity.highlightVital(activity.vitals[firstVisible] as VitalHistoryData)
                }
            }
        }
    }
}
