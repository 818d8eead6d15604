/*
 * Shows the expired-insurance screen. On creation it asks the DashboardViewModel to fetch expired
 * policies and hands that view model to a Compose screen. It also turns each String the view
 * model's error state emits into a long toast, and that collection stops when lifecycleScope ends
 * with the activity.
 */
package com.cysalix.eka.files.ui.activity.insurance

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import base.BaseActivity
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.files.viewmodel.DashboardViewModel
import androidx.activity.compose.setContent
import app.insurance.ExpiredInsuranceScreen

@AndroidEntryPoint
class ExpiredInsuranceActivity :
    BaseActivity() {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 10) reads.
    @JvmField var injected = false

    init {
        // The listener is registered in init, so it is in place before onCreate makes the context
        // available.
        addOnContextAvailableListener(ActivityInjector(this, 10))
    }

    fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    /**
     * Created lazily on first access and kept across configuration changes, so a recreated
     * activity gets the same instance.
     */
    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.fetchExpiredPolicies()
        setContent { ExpiredInsuranceScreen(viewModel) }

        // filterIsInstance drops any value that is not a String, such as null, so only real
        // messages reach the toast.
        viewModel.errorState.filterIsInstance<String>().onEach { msg ->
            Toast.makeText(
                this@ExpiredInsuranceActivity,
                msg,
                Toast.LENGTH_LONG
            ).show()
        }.launchIn(lifecycleScope)
    }
}
