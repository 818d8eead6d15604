package tasks

import android.text.Editable
import androidx.lifecycle.viewModelScope
import abha.auth.CheckHealthAvailability
import app.abha.ui2.AbhaAddressFragment2
import kotlinx.coroutines.launch

/**
 * Posted one second after the ABHA address field changes. When the text still has the length it
 * had then (the user stopped typing), the address is checked for availability; the answer reaches
 * the fragment through the view model's resend stream. kind is the merged runnable's selector
 * (10 here).
 */
class DelayedSearchRunnable(
    val length: Int,
    val text: Editable,
    val fragment: AbhaAddressFragment2,
    val kind: Int
) : Runnable {

    override fun run() {
        if (text.length != length) return
        val viewModel = fragment.viewModel
        val address = text.toString()
        viewModel.viewModelScope.launch { viewModel.CheckHealthAvailability(address) }
    }
}
