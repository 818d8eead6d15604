/*
 * Shows a screen with a back button and three share buttons, and keeps an optional share text
 * taken from the launching intent. onCreate inflates the layout, then runs initData, then initUI,
 * then records a page view. Each share button hands this activity and a distinct integer (2, 1 or
 * 0) to a CertTransferShareAction wrapped in ClickThrottle.
 */
package eka.care.cowin.ui.activity

import android.os.Bundle
import android.util.Log
import base.BaseActivity
import logging.LogConfig
import app.cowin.callbacks.CertTransferShareAction
import res.databinding.ActivitySendCertTransferRequestBinding
import app.analytics.AppUtils
import app.analytics.ClickThrottle

class SendCertTransferRequestActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivitySendCertTransferRequestBinding

    /**
     * Null when the launching intent carries no "shareText" extra; it is read once in initData,
     * before initUI wires the buttons.
     */
    var shareText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendCertTransferRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initUI()
        AppUtils.trackPageView(
            this, "send_cert_transfer_request", null
        )
    }

    private fun initData() {
        shareText = intent.getStringExtra("shareText")
    }

    private fun initUI() {
        try {
            binding.ivBack.setOnClickListener {
                finish()
            }
            // The three share buttons differ only in the integer passed to
            // CertTransferShareAction.
            binding.btnShare.setOnClickListener(ClickThrottle(CertTransferShareAction(this@SendCertTransferRequestActivity, 2)))
            binding.btnShareViaSms.setOnClickListener(ClickThrottle(CertTransferShareAction(this@SendCertTransferRequestActivity, 1)))
            binding.btnShareViaWhatsapp.setOnClickListener(ClickThrottle(CertTransferShareAction(this@SendCertTransferRequestActivity, DEFAULT_VALUE)))
        } catch (e: Exception) {
            // A failure while wiring is only logged when debug logging is on, so any listener
            // after the failing line stays unset while the screen still shows.
            if (LogConfig.debugLogEnabled) Log.e(
                "log",
                "Exception in SendCertTransferRequestActivity::initUI() = ",
                e
            )
        }
    }
}
