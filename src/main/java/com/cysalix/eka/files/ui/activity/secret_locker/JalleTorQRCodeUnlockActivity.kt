/*
 * Scans a QR code to unlock the secret locker. onCreate binds the scanner, back and enter-manually
 * views, takes MyFilesViewModel, reads the vault data from the intent and attaches listeners. It
 * then calls restartScanner, which builds a QrScanResultHandler over the DecoratedBarcodeView and
 * starts decoding. The status bar is hidden, and two observers watch the view model's lock and
 * records data. onPause, onResume, onSaveInstanceState and onDestroy forward to the current
 * handler when one exists, and key presses reach the barcode view first.
 */
package com.cysalix.eka.files.ui.activity.secret_locker

import app.analytics.AppUtils
import app.analytics.ClickThrottle
import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.cysalix.eka.files.model.response.SecretVaultData
import app.ui3.ProgressDialogFragment
import app.bpm.flow.DialogClickListener
import app.files.listeners.FunctionObserver
import databinding.ActivitySecretLockerQrcodeUnlockBinding
import com.journeyapps.barcodescanner.camera.CameraSettings.FocusMode
import qrscanner.QrScanCallback
import qrscanner.QrScanResultHandler
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.jalletor.GenericClickListener
import app.jalletor.QRCodeUnlockAction
import app.jalletor.JalleTorResponseHandler
import app.base.StringResources
import app.files.viewmodel.MyFilesViewModel

class JalleTorQRCodeUnlockActivity : BaseActivity(), QrScanCallback {
    /**
     * Null until restartScanner runs; each call replaces it with a new handler after destroying
     * the old one.
     */
    var captureManager: QrScanResultHandler? = null
    /**
     * Set by restartScanner from the binding; onKeyDown skips it while it is null.
     */
    var barcodeView: DecoratedBarcodeView? = null
    lateinit var binding: ActivitySecretLockerQrcodeUnlockBinding
    var extraHelper: ProgressDialogFragment? = null
    /**
     * Uses !! on extraHelper, so reading it while extraHelper is null throws NullPointerException.
     */
    val progressDialog: ProgressDialogFragment get() = extraHelper!!

    /**
     * Null when the intent carries no "secret_vault_data" extra.
     */
    var secretVaultData: SecretVaultData? = null

    lateinit var myFilesVM: MyFilesViewModel

    /**
     * Reads binding, so it may only run after onCreate has assigned it.
     */
    fun restartScanner() {
        // The previous handler is destroyed before a new one is built over the same barcode view.
        if (captureManager != null) {
            captureManager!!.onDestroy()
        }
        barcodeView = binding.barcodeScanner as DecoratedBarcodeView
        captureManager = QrScanResultHandler(this, barcodeView!!, 0)
        // If the inner barcode view or its settings are null, autofocus is left at its default.
        val cameraSettings = barcodeView?.barcodeView?.cameraSettings
        if (cameraSettings != null) {
            cameraSettings.isAutoFocusEnabled = true
            cameraSettings.focusMode = FocusMode.AUTO
        }

        // The host is set to this activity before decoding starts.
        captureManager!!.host = this
        captureManager!!.decode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, which comes later in this
        // method.
        this.requestWindowFeature(1)
        val view = layoutInflater.inflate(LayoutRes.activity_secret_locker_qrcode_unlock, null, false)
        // Every required view must be present; the id of the first missing one is reported
        var id = IdRes.barcode_scanner
        // Returns null at the first missing view; id then names it in the exception.
        binding = run bind@{
            val barcodeScanner = ViewBindings.findChildViewById<DecoratedBarcodeView>(view, id) ?: return@bind null
            id = IdRes.iv_back
            val backButton = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = IdRes.tv_enter_key_manually
            val enterManually = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_heading
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_info
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_or
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            ActivitySecretLockerQrcodeUnlockBinding(view as ConstraintLayout, barcodeScanner, backButton, enterManually)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        setContentView(view)

        // Scoped to this activity, so the same view model instance survives configuration changes.
        myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]

        secretVaultData = intent.getParcelableExtra<SecretVaultData?>("secret_vault_data")

        (binding.backButton as ImageView).setOnClickListener(GenericClickListener(this, 0))
        (binding.enterManually as TextView).setOnClickListener(
            ClickThrottle(
                QRCodeUnlockAction(
                    this,
                    0
                )
            )
        )

        // Runs after binding and the listeners are set, since restartScanner reads
        // binding.barcodeScanner.
        restartScanner()
        // From API 30 the insets controller hides the status bar; if getInsetsController returns
        // null, nothing is hidden. Older versions use FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 30
            val controller = getWindow().getInsetsController()
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars())
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // Both observers are registered with this activity as lifecycle owner. Each wraps its own
        // JalleTorResponseHandler variant.
        myFilesVM.lock.observe(this, FunctionObserver(25, JalleTorResponseHandler(this, 0)))
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        myFilesVM.records.observe(this,
            FunctionObserver(25, JalleTorResponseHandler(this, 1)))

        // Recorded on each onCreate, including after recreation.
        AppUtils.trackPageView(this, "unlock_secret_locker", null)
    }

    /**
     * Releases the handler only if restartScanner created one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (captureManager != null) {
            captureManager!!.onDestroy()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Super handles the key only when barcodeView is null or returns false. A true result from
        // barcodeView consumes the key.
        return barcodeView?.onKeyDown(keyCode, event) == true || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        if (captureManager != null) {
            captureManager!!.onPause()
        }
    }

    /**
     * Only the first entry of the results is inspected.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // With empty results, both checks are skipped and only the toast below is shown.
        if (grantResults.isNotEmpty()) {
            // -1 is PackageManager.PERMISSION_DENIED; any other value means granted, and the
            // method returns without a toast.
            if (grantResults[0] != -1) {
                return
            }

            // Denied and no rationale to show: a non-cancelable dialog with a settings button is
            // built. It is shown unless the activity is finishing.
            if (!shouldShowRequestPermissionRationale(permissions[0]!!)) {
                val dialog: Dialog = AlertDialog.Builder(this).setMessage(
                    "ask for camera permisison"
                ).setCancelable(false).setPositiveButton(
                    getString(StringResources.settings), DialogClickListener(
                        this, 2
                    )
                ).create()
                if (!isFinishing()) {
                    dialog.show()
                }
            }
        }
        // Reached on any denial, with or without the dialog, and on empty results.
        Toast.makeText(this, "provide camera permission", Toast.LENGTH_LONG).show()
    }

    override fun onResume() {
        super.onResume()
        if (captureManager != null) {
            captureManager!!.onResume()
        }
    }

    /**
     * Lets the handler add its own state to the bundle after the activity's state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (captureManager != null) {
            captureManager!!.onSaveInstanceState(outState)
        }
    }
}
