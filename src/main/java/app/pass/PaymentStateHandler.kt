/*
 * Reacts to the current payment state each time run is called. An error shows a long toast and
 * clears loading, loading sets the flag, and success clears it and navigates to the payment route
 * with the transaction id and recurring flag. Any other state leaves the flag unchanged.
 */
package app.pass

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.health.ErrorResult
import app.health.StatelessGamma as LoadingResult
import app.health.PaymentSideEventState as PaymentResult
import app.health.SuccessResult
import app.base.AppBridge
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import org.json.JSONObject

class PaymentStateHandler(
    private val activity: EkaPassActivity,
    private val state: State<PaymentResult>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        val value = state.value
        val activityRef: Activity = activity
        if (value is ErrorResult) {
            val error = (state.value as? ErrorResult)?.error
            Toast.makeText(activityRef, error, Toast.LENGTH_LONG).show()
            loadingState.value = false
        } else if (value is LoadingResult) {
            loadingState.value = true
        } else if (value is SuccessResult) {
            loadingState.value = false
            // Throws ClassCastException if the application does not implement AppBridge.
            val appBridge = activityRef.application as AppBridge
            val obj = JSONObject()
            // Missing data makes both values null, and JSONObject.put drops null values, so
            // navigation still happens with an empty object.
            obj.put("transaction_id", (state.value as? SuccessResult)?.data?.txnId)
            obj.put("recurring", (state.value as? SuccessResult)?.data?.recurring)
            appBridge.navigateTo(activityRef, "payment", obj)
        }
    }
}
