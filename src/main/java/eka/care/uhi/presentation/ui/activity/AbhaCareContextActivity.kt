/*
 * Requests the HIP care contexts for the application's selected health ID and the "hip" extra
 * through HealthCareViewModel. While the view model's searchState reports loading, the screen
 * shows a loading indicator. renderContent picks between the remove-module views by RecordType,
 * passing the close callback and health ID through.
 */
package eka.care.uhi.presentation.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import carecontext.RemoveModuleContent
import carecontext.RemoveModuleDetailsContent
import app.base.AppBridge
import app.gartelin.LoadingIndicator
import eka.care.uhi.data.remote.model.request.GetHIPCareContextReq
import app.abha.callbacks.RecordType
import abha.auth.HealthCareViewModel

class AbhaCareContextActivity : ComponentActivity() {

    private val viewModel: HealthCareViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // healthId is null when the application is not AppBridge, and hip is null without a "hip"
        // extra; the request is sent regardless.
        val healthId = (application as? AppBridge)?.selectedHealthID()
        val hip = intent.getStringExtra("hip")
        // No savedInstanceState check is made, so each onCreate, including after recreation, sends
        // a fresh request.
        viewModel.getHipCareContext(GetHIPCareContextReq(
            healthId,
            hip
        ))

        setContent {
            renderLoading()
        }
    }

    @Composable
    fun renderLoading() {
        // Once isLoading is false, this composable draws nothing.
        if (viewModel.searchState.value.isLoading) {
            LoadingIndicator()
        }
    }

    @Composable
    fun renderContent(state: RecordType, closeSheet: () -> Unit, healthId: String?) {
        // TYPE1 shows the module list, and TYPE2 shows the module details view.
        when (state) {
            RecordType.TYPE1 -> {
                RemoveModuleContent(closeSheet, healthId)
            }
            RecordType.TYPE2 -> {
                RemoveModuleDetailsContent(closeSheet, healthId)
            }
        }
    }

}
