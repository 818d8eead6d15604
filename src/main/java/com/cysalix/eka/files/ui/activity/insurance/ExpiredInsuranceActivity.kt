package com.cysalix.eka.files.ui.activity.insurance

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import base.BaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.files.viewmodel.DashboardViewModel

@AndroidEntryPoint
class ExpiredInsuranceActivity :
    BaseActivity() {

    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.fetchExpiredPolicies()

        // Collection is cancelled only when the activity is destroyed, so errors can still show
        // toasts while it is stopped.
        viewModel.errorState.onEach { msg ->
            Toast.makeText(
                this@ExpiredInsuranceActivity,
                msg,
                Toast.LENGTH_LONG
            ).show()
        }.launchIn(lifecycleScope)
    }
}
