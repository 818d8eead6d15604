/*
 * Shows a static illustration screen whose only control is a close button, which, like back,
 * finishes the activity with a slide-down transition.
 */
package com.cysalix.eka.files.ui.activity

import android.os.Bundle
import base.BaseActivity
import com.cysalix.eka.files.databinding.ActivitySmartAnalysisIllustrationBinding
import com.cysalix.eka.R.anim as AnimRes
import app.resources3.StringResources

class SmartAnalysisIllustrationActivity : BaseActivity() {

    private lateinit var binding: ActivitySmartAnalysisIllustrationBinding

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishAfterTransition()
        overridePendingTransition(INITIAL_VALUE, AnimRes.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartAnalysisIllustrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.btnClose) {
            // The button label is set in code from the string resources rather than coming from
            // the layout.
            text = getString(StringResources.close)
            setOnClickListener {
                finishAfterTransition()
                overridePendingTransition(INITIAL_VALUE, AnimRes.slide_down)
            }
        }
    }

    private companion object {
        /**
         * Passed as the enter-animation argument of overridePendingTransition, while slide_down is
         * the exit animation.
         */
        const val INITIAL_VALUE = -1
    }
}
