/*
 * Shows an illustration screen whose continue button opens MedicalConditionsActivity with all of
 * this intent's extras, then finishes so that back does not return here.
 */
package com.cysalix.eka.user.ui.activity

import com.cysalix.eka.R
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import databinding.ActivityMedHistoryIllustrationBinding

class MedProfileIllustrationActivity : BaseActivity() {
    private lateinit var binding: ActivityMedHistoryIllustrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_med_history_illustration)
        // Binds to the content frame that the layout was just placed in.
        binding = ActivityMedHistoryIllustrationBinding.bind(findViewById(android.R.id.content))

        binding.btnContinueMedIllustration.setOnClickListener {
            startActivity(Intent(this, MedicalConditionsActivity::class.java).putExtras(intent))
            finish()
        }
    }
}
