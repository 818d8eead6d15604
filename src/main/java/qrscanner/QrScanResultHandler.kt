/*
 * Replaces CaptureManager's result handling with routing by mode. Both paths write the scanned
 * bitmap as a JPEG temp file in the cache directory and build a result intent. They continue only
 * if that intent carries SCAN_RESULT and host is the expected activity. The secret-locker path
 * shows a progress dialog and starts StoreLockerKeyCoroutine with the scanned text as the key. The
 * other path sends non-URL text to the ABHA share-profile screen and URL text to
 * resolveHipSuspend. host must be assigned before a scan is delivered.
 */
package qrscanner

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorQRCodeUnlockActivity
import abha.auth.resolveHipSuspend
import app.analytics.AppUtils
import app.analytics.LinkType
import app.jalletor.StoreLockerKeyCoroutine
import app.shell.ApplicationHolder
import app.ui3.ProgressDialogFragment
import eka.care.uhi.presentation.ui.qrscanner.QRCodeScannerActivity
import com.cysalix.eka.R.string as StringResources
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.cysalix.eka.R.string as ScannerStringResources
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * A [CaptureManager] that routes barcode detections based on [mode].
 *
 * Mode 0 runs the secret-locker unlock flow.
 * Any other mode handles codes read by the QR scanner screen.
 */
class QrScanResultHandler(
    val activity: Activity,
    view: DecoratedBarcodeView,
    val mode: Int
) : CaptureManager(activity, view) {

    /**
     * Must be set to the activity matching mode: JalleTorQRCodeUnlockActivity for mode 0,
     * QRCodeScannerActivity otherwise. Any other value makes a decoded result return silently.
     */
    var host: Any? = null

    /**
     * Each scan gets a new file from File.createTempFile with these parts, e.g. barcodeimage plus
     * a random number plus .jpg.
     */
    val tempPrefix = "barcodeimage"
    val tempSuffix = ".jpg"

    /**
     * The base returnResult is not called, so what happens after a scan is decided only by the two
     * handlers below.
     */
    override fun returnResult(rawResult: BarcodeResult) {
        when (mode) {
            // Only mode 0 takes this branch; any other value, e.g. 1 or -1, goes to the universal
            // handler.
            MODE_SECRET_LOCKER -> handleJalleTorResult(rawResult)
            else -> handleUniversalQrResult(rawResult)
        }
    }

    private fun handleJalleTorResult(rawResult: BarcodeResult) {
        val bMap = rawResult.bitmap
        var imgPath: String? = null

        try {
            // If creating or writing the file throws IOException, imgPath stays null and the
            // result intent is built without an image path.
            val file = File.createTempFile(tempPrefix, tempSuffix, activity.cacheDir)
            val fOutputStream = FileOutputStream(file)
            // Quality 100 is the maximum JPEG quality.
            bMap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream)
            fOutputStream.close()
            imgPath = file.absolutePath
        } catch (ignored: IOException) {
            // QR extraction should continue even if the image artifact was not created.
        }

        // The intent is only used to check that CaptureManager produced a SCAN_RESULT extra for
        // this result.
        val resultIntent = CaptureManager.resultIntent(rawResult, imgPath)
        if (resultIntent.getStringExtra("SCAN_RESULT") != null) {
            val unlockActivity = host as? JalleTorQRCodeUnlockActivity ?: return

            val key = rawResult.text

            val activity: Context = unlockActivity
            val message = activity.getString(StringResources.verifying_key)
            val fragment = ProgressDialogFragment()
            val args = Bundle()
            args.putString("message", message)
            fragment.arguments = args
            // The dialog is stored on the activity before it is shown, so the activity holds the
            // same instance.
            unlockActivity.extraHelper = fragment
            fragment.show(unlockActivity.supportFragmentManager, "custom_progress_dialog")

            // The snapshot file is named after the current time in milliseconds, and the thumbnail
            // adds a suffix, e.g. 12345 gives 12345_thumbnail.
            val snapshotFile = File(unlockActivity.cacheDir, System.currentTimeMillis().toString())
            val thumbnailFile = File(unlockActivity.cacheDir, snapshotFile.name + "_thumbnail")

            val owner: LifecycleOwner = unlockActivity
            val scope = owner.lifecycleScope

            // lifecycleScope ties the key-storing coroutine to the unlock activity's lifecycle and
            // cancels it when the activity is destroyed.
            scope.launch {
                StoreLockerKeyCoroutine(
                    unlockActivity,
                    snapshotFile,
                    thumbnailFile,
                    key
                )()
            }
        }
    }

    private fun handleUniversalQrResult(result: BarcodeResult) {
        val bMap = result.bitmap
        var imgPath: String? = null

        try {
            val file = File.createTempFile(tempPrefix, tempSuffix, activity.cacheDir)
            val fOutputStream = FileOutputStream(file)
            bMap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream)
            fOutputStream.close()
            imgPath = file.absolutePath
        } catch (ignored: IOException) {
            // QR extraction should continue even if the image artifact was not created.
        }

        val resultIntent = CaptureManager.resultIntent(result, imgPath)
        if (resultIntent.getStringExtra("SCAN_RESULT") != null) {
            val scannerActivity = host as? QRCodeScannerActivity ?: return
            val qrCode = result.text
            // Null or empty text stops here, before any dialog or navigation.
            if (qrCode.isNullOrEmpty()) return

            // toHttpUrlOrNull returns null for anything that is not an http or https URL, such as
            // a JSON payload. That text is parsed for a HIP id and counter code instead.
            if (qrCode.toHttpUrlOrNull() == null) {
                try {
                    QRCodeScannerActivity.launchAbhaShareProfile(
                        scannerActivity,
                        hip = AppUtils.extractHipId(LinkType.JSON, qrCode),
                        HipCode = AppUtils.extractCounterCode(LinkType.JSON, qrCode)
                    )
                } catch (e: Exception) {
                    // Any failure while extracting the codes or launching the screen shows the QR
                    // error toast instead of crashing the scanner.
                    Toast.makeText(
                        scannerActivity,
                        scannerActivity.getString(ScannerStringResources.qr_code_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // The return stops parsed non-URL text from also reaching the URL resolver below.
                return
            }

            val viewModel = scannerActivity.viewModel
            val appLink = qrCode

            val applicationHolder = ApplicationHolder.getInstance()
            // When the session has no utm_campaign value, the attribution passed on is the string
            // "none".
            val capturedAttribution = applicationHolder.sessionData.get("utm_campaign") as String? ?: "none"

            // The loading flag is set before the launch, so it is already true when
            // resolveHipSuspend starts.
            viewModel.loadingState.value = true

            val viewModelScope = viewModel.viewModelScope

            // viewModelScope keeps the resolution running across activity recreation and cancels
            // it when the view model is cleared.
            viewModelScope.launch {
                viewModel.resolveHipSuspend(appLink, capturedAttribution)
            }
        }
    }

    companion object {
        /**
         * The only mode value that selects the secret-locker flow; every other value selects the
         * universal handler.
         */
        const val MODE_SECRET_LOCKER = 0
    }
}
