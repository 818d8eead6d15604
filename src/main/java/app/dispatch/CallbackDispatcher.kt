package app.dispatch

import abha.AbhaAddressViewModel
import abha.CheckAddressAvailabilityTask
import abha.auth.HealthCareViewModel
import abha.SearchProvidersTask
import app.abha.ui2.AbhaAddressFragment
import app.abha.ui2.AbhaAddressFragment2
import app.abha.ui2.ProvidersFragment
import android.graphics.Color
import android.text.Editable
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.files.ui.activity.HighlightVitalsOnOriginalRecordActivity
import dialogs.DottedDialogFragment
import eka.care.uhi.presentation.ui.activity.SearchHealthCareProvidersActivity
import kotlinx.coroutines.launch
import logging.LogConfig
import app.ui.binding.AbhaDetailsBinding
import explore.model.VitalHistoryData

/**
 * Runnable that performs one of several posted callbacks, selected by [kind].
 */
class CallbackDispatcher : Runnable {
    /**
     * Selects the branch in run(); target and payload must hold the types that branch casts to, or
     * run() throws ClassCastException.
     */
    val kind: Int
    val code: Int
    val target: Any?
    val payload: Any?

    constructor(code: Int, text: Editable, payload: Any?, kind: Int) {
        this.kind = kind
        this.code = code
        this.target = text
        this.payload = payload
    }

    /**
     * The three constructors differ only in parameter order and store the same four fields.
     */
    constructor(target: Any?, code: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.code = code
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.code = code
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind not listed, including negative values or values above 21, does nothing.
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

            14 -> {
                val binding = target as AbhaDetailsBinding
                val activity = payload as HighlightVitalsOnOriginalRecordActivity
                val layoutManager = (binding.recyclerView as RecyclerView).layoutManager as LinearLayoutManager
                // Code is the first visible position when this was posted; it is compared with the
                // position read now.
                val firstVisibleAfterDebounce = layoutManager.findFirstVisibleItemPosition()
                val firstVisible = code
                val message: String? =
                    "firstVisible = $firstVisible, firstVisibleAfterDebounce = $firstVisibleAfterDebounce"
                if (LogConfig.enabled) {
                    Log.d("log", message ?: "Something went wrong!")
                }
                // act only when scrolling has settled on a newly visible item
                if (firstVisible == firstVisibleAfterDebounce && activity.selectedPosition != firstVisible) {
                    activity.selectedPosition = firstVisible
                    // The old dialog is dismissed before a new one is shown so only one dotted
                    // dialog is up; dismissAllowingStateLoss does not throw after the activity
                    // state is saved.
                    activity.dottedDialogFragment.dismissAllowingStateLoss()
                    val supportFragmentManager = activity.supportFragmentManager
                    val dialog = DottedDialogFragment()
                    dialog.dotColor = Color.parseColor("#FFFFFF")
                    dialog.dotAlpha = 1.0f
                    dialog.dotSize = 32
                    dialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Kept on the activity so the next change can dismiss this dialog.
                    activity.dottedDialogFragment = dialog
                    // The visible position is used directly as the index into vitals.
                    activity.highlightVital(activity.vitals[firstVisible] as VitalHistoryData)
                }
            }

        }
    }
}
