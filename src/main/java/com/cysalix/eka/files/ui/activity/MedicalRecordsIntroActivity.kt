/*
 * Shows an intro screen whose text includes the user's stored mobile number with its first three
 * characters removed. Continue finishes the screen with RESULT_OK, while the close icon finishes
 * it without setting a result.
 */
package com.cysalix.eka.files.ui.activity

import android.os.Bundle
import android.util.Log
import app.analytics.AppUtils
import base.BaseActivity
import logging.LogConfig
import com.cysalix.eka.R
import app.res.strings.UserSession
import views.MedicalRecordsIntroBinding

class MedicalRecordsIntroActivity : BaseActivity() {
    lateinit var binding: MedicalRecordsIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MedicalRecordsIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            val btnContinue = binding.btnContinue
            val user = UserSession.getCurrentUser()
            // Drops the country code prefix of the stored number
            val mobile = user?.mobile?.drop(3)

            binding.tvAddFileIntro.text = getString(R.string.external_file_add_options_intro, mobile)
            binding.ivClose.setOnClickListener { finishAfterTransition() }
            btnContinue.setText(getString(R.string.Continue))
            btnContinue.setOnClickListener {
                // Only Continue sets RESULT_OK; closing leaves the default cancelled result, which
                // lets a caller tell the two apart.
                setResult(RESULT_OK)
                finishAfterTransition()
            }

        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in MedicalRecordsIntroActivity::initUI() = ", e)
            }
        }

        // This is outside the try, so the page view is tracked even when setup throws.
        AppUtils.trackPageView(this@MedicalRecordsIntroActivity, "records_intro", null)
    }
}
