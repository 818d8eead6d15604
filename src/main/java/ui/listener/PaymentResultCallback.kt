/*
 * A single class serves two roles, and kind picks which one. When kind is 0, the value is cast to
 * TransactionDetailsResponse and used to configure and open Razorpay checkout. Any other kind
 * casts the value to String and takes the error path. A value of the wrong type throws
 * ClassCastException before either path runs.
 */
package ui.listener

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import com.cysalix.eka.BuildConfig
import com.cysalix.eka.R
import com.cysalix.eka.model.response.TransactionDetailsResponse
import com.cysalix.eka.ui.activity.PaymentActivity
import com.razorpay.Checkout
import org.json.JSONObject

/**
 * Callbacks used by [PaymentActivity]. Each variant either reacts to a transaction-details
 * response by opening the Razorpay checkout or surfaces an error toast and calls `finish()`.
 */
internal class PaymentResultCallback(
    private val activity: PaymentActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        0 -> invokeTransactionDetails(value as TransactionDetailsResponse)
        else -> invokeError(value as String)
    }

    private fun invokeTransactionDetails(transactionDetailsResp: TransactionDetailsResponse) {
        // The progress dialog is dismissed first on both paths. StateLoss is allowed so this does
        // not throw after the activity state is saved.
        activity.dottedDialogFragment.dismissAllowingStateLoss()
        if (BuildConfig.DEBUG_LOGS) Log.d("log", "transactionDetailsResp = $transactionDetailsResp")
        val options = JSONObject().apply {
            put("description", transactionDetailsResp.description)
            put("name", transactionDetailsResp.name)
            put("image", transactionDetailsResp.image)
            put("theme", transactionDetailsResp.theme)
            put("prefill.contact", transactionDetailsResp.phoneNumber)
            put("send_sms_hash", true)
            put("redirect", true)
        }

        if (!activity.recurring) {
            options.apply {
                // The amount is multiplied by 100; for example, 499 becomes 49900.
                put("amount", transactionDetailsResp.amount * 100)
                put("order_id", transactionDetailsResp.orderId)
                put("currency", transactionDetailsResp.currency)
                put("expiryTime", transactionDetailsResp.expiryTime)
                put("transactionId", transactionDetailsResp.transactionId)
                put("paymentStage", transactionDetailsResp.paymentStage)
                // For one-off payments this value is short-lived: the put of retry further down
                // replaces it with the retry object, because JSONObject.put overwrites an existing
                // key.
                put("retry", transactionDetailsResp.retry)
            }
        } else {
            options.apply {
                put("recurring", "1")
                put("subscription_id", transactionDetailsResp.subscriptionId)
                // The subscription checkout gets a display config that hides the netbanking
                // method.
                put(
                    "config",
                    JSONObject("{\"display\":{\"hide\":[{\"method\":\"netbanking\"}]}}")
                )
            }
        }
        val retry = JSONObject().apply {
            put("enabled", true)
            put("max_count", 4)
        }
        options.put("retry", retry)

        // The three callback targets are stored on the activity before checkout opens, so the
        // activity already holds them when checkout reports back.
        activity.failureCta = transactionDetailsResp.errorCallback
        activity.successCta = transactionDetailsResp.successCallback
        activity.cancelCta = transactionDetailsResp.cancelCallback
        val key = transactionDetailsResp.key
        // With a null key no checkout opens. The dialog is already dismissed and the activity
        // stays open.
        if (key != null) {
            // Failures from setKeyID or open are swallowed and logged only when DEBUG_LOGS is on.
            try {
                Checkout().apply {
                    setKeyID(key)
                    open(activity, options)
                }
            } catch (e: Exception) {
                if (BuildConfig.DEBUG_LOGS) {
                    Log.e("log", "Exception in PaymentActivity::startPayment() = ", e)
                }
            }
        }
    }

    private fun invokeError(message: String) {
        activity.dottedDialogFragment.dismissAllowingStateLoss()
        // The toast text always comes from the generic error string resource. After the toast is
        // shown, the activity finishes.
        val toast =
            Toast.makeText(
                activity,
                activity.getString(R.string.generic_error_message),
                Toast.LENGTH_LONG,
            )
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.show()
        activity.finish()
    }
}
