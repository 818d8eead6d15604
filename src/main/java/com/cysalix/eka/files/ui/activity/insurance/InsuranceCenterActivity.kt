/*
 * Shows the insurance center screen and offers a flow for adding a file. onCreate logs a page_view
 * event of type my_insurance, watches the view model's loading state, asks the view model to load
 * data and then sets the Compose screen, which receives both the activity and the view model.
 * openFilePicker logs add_file, then requests permissions: when they are granted it shows the
 * upload-options sheet, and when they are denied it goes to the settings route.
 */
package com.cysalix.eka.files.ui.activity.insurance

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager

import app.analytics.AppUtils
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.health.model.HealthPermissions
import base.BaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import app.ui4.PermissionUtils
import app.ui4.FooterClickListener
import app.drarevo.ChooseFileUploadOptionsBottomSheet
import app.res.strings.UserSession
import app.files.viewmodel.DashboardViewModel
import androidx.activity.compose.setContent
import app.insurance.InsuranceCenterScreen

@AndroidEntryPoint
class InsuranceCenterActivity :
    BaseActivity() {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 11) reads.
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 11))
    }

    fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()
    companion object {
        // The permission set depends on the API level: above S_V2 (API 32), so from API 33 on, it
        // uses defaultPolicy; API 32 and below use cameraPermission. The rationale callback does
        // nothing.
        fun openFilePicker(activity: InsuranceCenterActivity) {
            AppUtils.trackEvent(
                context = activity,
                name = "add_file",
                properties = JSONObject()
            )

            // Newer Android versions need a different permission set
            PermissionUtils.requestPermissions(
                context = activity,
                fragmentManager = activity.supportFragmentManager,
                allPermissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2)
                    HealthPermissions.defaultPolicy
                else HealthPermissions.cameraPermission,
                onPermissionAllow = {
                    openBottomSheet(activity)
                },
                onPermissionDeny = {
                    requestPermissionFromSettings(activity)
                },
                onShowRationale = {}
            )
        }

        /** Opens the sheet that picks the file to upload (camera, gallery or a document). */
        private fun openBottomSheet(activity: InsuranceCenterActivity) {
            // The tag names this sheet in the activity's fragment manager.
            ChooseFileUploadOptionsBottomSheet().show(activity.supportFragmentManager, "CHOOSE_FILE_UPLOAD_OPTIONS")
        }

        /** Sends the user to the app's system settings page, where the denied permission can be granted. */
        private fun requestPermissionFromSettings(activity: InsuranceCenterActivity) {
            FooterClickListener(activity, 0).onClick(activity.window.decorView)
        }
    }

    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.trackEvent(
            this,
            "page_view",
            JSONObject().apply { put("type", "my_insurance") }
        )

        // The oid is read once, at creation, so a user change made later is not seen inside the
        // collector below.
        val userOid = UserSession.getCurrentUser()?.oid

        // Comparing with == true treats both false and null as not loading.
        viewModel.loadingState.onEach { isLoading ->
            if (isLoading == true) {
                if (userOid != null) {
                }
            }
        }.launchIn(lifecycleScope)

        // Loading is started before the Compose screen is set, so the request is already under way
        // when the screen first composes.
        viewModel.loadData()
        setContent { InsuranceCenterScreen(this, viewModel) }
    }
}
