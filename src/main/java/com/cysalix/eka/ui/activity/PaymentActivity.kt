package com.cysalix.eka.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.viewmodel.TransactionDetailsJob
import app.viewmodel.TransactionDetailsViewModel
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.notification.OrbiNavigator
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import dialogs.DottedDialogFragment
import kotlinx.coroutines.launch
import org.json.JSONObject
import ui.listener.PaymentResultCallback

/**
 * The "payment" page. Its params carry transaction_id, recurring and category; it fetches the
 * transaction's details and opens the checkout with them (PaymentResultCallback). Only the
 * checkout's own success callback counts as a payment made. The ending goes back as payment_status,
 * pid and url to a caller that waits for a result (WebViewActivity); else the CTA of that ending
 * is opened.
 */
class PaymentActivity : AppCompatActivity(), PaymentResultListener {

    lateinit var dottedDialogFragment: DottedDialogFragment
    var recurring = false
    var successCta: CTA? = null
    var failureCta: CTA? = null
    var cancelCta: CTA? = null

    private val viewModel: TransactionDetailsViewModel by viewModels {
        viewModelFactory { initializer { TransactionDetailsViewModel(application) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = JSONObject(intent.getStringExtra("params") ?: "{}")
        recurring = params.optBoolean("recurring")
        val transactionId = params.optString("transaction_id")
        val category = params.optString("category")
        // after a restart the dialog that is showing is the restored one
        dottedDialogFragment =
            supportFragmentManager.findFragmentByTag(DIALOG_TAG) as? DottedDialogFragment ?: DottedDialogFragment()

        viewModel.transactionDetails.observe(this) { PaymentResultCallback(this, 0).invoke(it) }
        viewModel.error.observe(this) { PaymentResultCallback(this, 1).invoke(it) }

        if (savedInstanceState == null) {
            dottedDialogFragment.show(supportFragmentManager, DIALOG_TAG)
            lifecycleScope.launch { TransactionDetailsJob(viewModel, transactionId, category).run() }
        }
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        finishWith("success", successCta)
    }

    override fun onPaymentError(code: Int, response: String?) {
        if (code == Checkout.PAYMENT_CANCELED) {
            finishWith("cancelled", cancelCta)
        } else {
            finishWith("failure", failureCta)
        }
    }

    private fun finishWith(status: String, cta: CTA?) {
        val url = cta?.params?.get("url") as? String
        if (callingActivity != null) {
            val data = Intent()
                .putExtra("payment_status", status)
                .putExtra("pid", cta?.pageId)
                .putExtra("url", url)
            setResult(if (status == "success") Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
        } else {
            val pageId = cta?.pageId
            if (pageId != null) OrbiNavigator.navigateTo(this, pageId, JSONObject(cta.params ?: emptyMap<String, Any?>()))
        }
        finish()
    }

    private companion object {
        const val DIALOG_TAG = "DOTTED_DIALOG_FRAGMENT"
    }
}
