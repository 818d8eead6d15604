/*
 * Shows the secret locker recovery screen with a summary of the encrypted records found. onCreate
 * verifies the layout and keeps the root, the unlock button, the back icon, the forgot-key text
 * and both record text views. It reads the vault data from the intent, launches
 * ObserveJalleTorCoroutine in the lifecycle scope, attaches the click handlers and fills in the
 * record count and per-profile lines. Failures in that setup are swallowed and logged only when
 * debug logging is on. The companion holds the camera permission list.
 */
package com.cysalix.eka.files.ui.activity.secret_locker

import app.analytics.AppUtils
import app.analytics.ClickThrottle
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import callbacks.ActivityResultHandler
import app.draledor.ObvoLioViewModel
import androidx.viewbinding.ViewBindings
import com.cysalix.eka.files.model.response.SecretVaultData
import app.bpm.flow.ActivityComponentBase
import kotlinx.coroutines.launch
import bindings.SaListBinding
import logging.LogConfig
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.jalletor.ObserveJalleTorCoroutine
import app.jalletor.RecoveryActionHandler
import app.jalletor.RecoveryClickListener

class JalleTorRecoveryActivity : ActivityComponentBase(4) {
    lateinit var binding: SaListBinding
    var secretVaultData: SecretVaultData? = null
    /**
     * Created lazily on first access and scoped to this activity.
     */
    val viewModel: ObvoLioViewModel by viewModels()
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity reaches STARTED, as the result API requires.
     */
    val permissionLauncher =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 16)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutRes.activity_secret_locker_recovery, null, false)
        // Every required view must be present; the id of the first missing one is reported
        var id = IdRes.btn_unlock
        // Returns null at the first missing view; id then holds that view's id for the exception
        // message.
        binding = run bind@{
            val btnUnlock = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@bind null
            id = IdRes.cl_records_info
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = IdRes.composeViewObvoLioCrossSell
            ViewBindings.findChildViewById<ComposeView>(view, id) ?: return@bind null
            id = IdRes.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = IdRes.iv_recovery
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = IdRes.tv_caption
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_enc_records_found
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_forgot_key
            val tvForgotKey = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_records_count
            val tvRecordsCount = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_records_info
            val tvRecordsInfo = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_sub_text
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_title
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            SaListBinding(view as ConstraintLayout, btnUnlock, ivBack, tvForgotKey, tvRecordsCount, tvRecordsInfo, 8)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        setContentView(view)

        // Null when the intent has no "secret_vault_data" extra; the text setup below then shows
        // null values.
        secretVaultData = intent.getParcelableExtra<SecretVaultData?>("secret_vault_data")

        // The binding step above is outside this try, so a missing view still throws.
        try {
            // launch returns at once, so exceptions inside the coroutine are not caught by this
            // try. The coroutine is cancelled when the lifecycle is destroyed.
            lifecycleScope.launch { ObserveJalleTorCoroutine(this@JalleTorRecoveryActivity)() }

            (binding.ivBack as ImageView).setOnClickListener(RecoveryClickListener(this, 0))
            (binding.tvForgotKey as TextView).setOnClickListener(RecoveryClickListener(this, 1))
            (binding.btnUnlock as AppCompatButton).setOnClickListener(
                ClickThrottle(
                    RecoveryActionHandler(
                        this,
                        0
                    )
                )
            )

            (binding.tvRecordsCount as TextView).text = secretVaultData?.encryptedDocsCount?.toString()
            // The count text set just above becomes empty when the data or its count is null.
            val encryptedDocsProfileInfo = secretVaultData?.encryptedDocsProfileInfoList
            // A non-empty list gives one line per profile; for example, profiles A with 3 and B
            // with 5 give "A: 3 records\nB: 5 records\n", ending in a newline. A null or empty
            // list shows currProfileMsg instead.
            if (encryptedDocsProfileInfo != null && !encryptedDocsProfileInfo.isEmpty()) {
                val sb = StringBuilder()
                secretVaultData?.encryptedDocsProfileInfoList?.forEach {
                    sb.append(it.name + ": " + it.docsCount + " records\n")
                }
                (binding.tvRecordsInfo as TextView).text = sb
            } else {
                (binding.tvRecordsInfo as TextView).text = secretVaultData?.currProfileMsg
            }
        } catch (e: Exception) {
            // The exception is swallowed, so the screen may stay partly filled; it is logged only
            // when debug logging is enabled.
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in JalleTorRecoveryActivity::initUI() = ", e)
            }
        }

        // Runs even after a caught exception.
        AppUtils.trackPageView(this, "recovery_page_secret_locker", null)
    }

    /**
     * Finishes directly, with no shared-element transition or custom exit animation.
     */
    override fun onBackPressed() {
        this.finish()
    }


    companion object {
        /**
         * Both branches build the same list, so it holds only the CAMERA permission on every SDK
         * level.
         */
        val cameraPermissions: List<String> =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) listOf(
                "android.permission.CAMERA"
            ) else listOf("android.permission.CAMERA")

    }
}
