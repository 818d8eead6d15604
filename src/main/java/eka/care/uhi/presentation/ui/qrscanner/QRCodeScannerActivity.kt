/*
 * Runs a QR scanning screen whose decoding is done by QrScanResultHandler, which is bound to this
 * activity as host and follows it through the lifecycle callbacks forwarded below. onCreate reads
 * a first-time flag from the application, then either shows the info sheet or checks permissions
 * and asks ReferralViewModel for the profile. Three LiveData streams from that view model then
 * drive the screen: linkLiveData opens a suggestions sheet, tokenLiveData leads to the
 * share-profile launch, and errorData shows a toast and closes the screen. Scanned and suggested
 * providers both reach AbhaShareProfileActivity through launchAbhaShareProfile.
 */
package eka.care.uhi.presentation.ui.qrscanner

import app.abha.ui2.OnSuggestedClick
import eka.care.uhi.domain.model.HipDataModel
import app.analytics.AppUtils
import app.abha.ui2.AbhaScanInfoBottomSheet
import app.abha.ui2.AbhaScanInfoType
import abha.AbhaSheetListener
import app.abha.ui2.LocationPermissionSheet
import app.abha.ui2.OnAbhaClickListener
import app.abha.ui2.SuggestedHipsBottomSheet
import com.google.gson.Gson
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import qrscanner.QrScanResultHandler
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.camera.CameraSettings
import app.base.AppBridge
import databinding.QrScannerBinding
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import app.ui4.PermissionUtils
import com.cysalix.eka.R
import scanner.QrScanListener
import app.shell.ApplicationHolder
import abha.auth.ReferralViewModel
import java.util.HashMap

/**
 * Scanner screen. A first-time user gets the info sheet. Otherwise the camera and location
 * permissions are checked before the profile is fetched. A scanned link is resolved to its HIP
 * (tokenLiveData), which opens the share-profile screen.
 */
class QRCodeScannerActivity : AppCompatActivity(), QrScanListener, AbhaSheetListener, OnSuggestedClick {

    /**
     * Built by hand in onCreate from the inflated layout and the checked barcode view, not through
     * a generated inflate call.
     */
    private lateinit var binding: QrScannerBinding
    /**
     * Scoped to this activity by ViewModelProvider. Its three LiveData streams are observed once,
     * in onCreate.
     */
    internal lateinit var viewModel: ReferralViewModel
    /**
     * Assigned once in onCreate from the binding. onKeyDown checks it for null before forwarding
     * keys.
     */
    private var scannerView: DecoratedBarcodeView? = null

    /**
     * Must be set in onCreate before the pause, resume, save and destroy callbacks forward to it.
     */
    private lateinit var capture: QrScanResultHandler

    /**
     * The middle callback asks for camera and fine location together, with request code 0,
     * whichever of them was denied. The other two callbacks close the scanner.
     */
    private fun showPermissionRequest(deniedPermissions: List<String>) {
        val permissionFragment = LocationPermissionSheet(
            deniedPermissions,
            { finish() },
            {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION),
                    0
                )
            },
            { finish() }
        )
        // The sheet cannot be dismissed, so the user has to pick one of its actions.
        permissionFragment.isCancelable = false
        permissionFragment.show(supportFragmentManager, "AbhaPermissionsFragment")
    }

    private fun showToast(message: String?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent. Its root must be a ConstraintLayout, or the cast
        // when the binding is built throws ClassCastException.
        val qrScanner = layoutInflater.inflate(R.layout.qr_scanner_layout, null, false)
        val barcodeScanner = qrScanner.findViewById<DecoratedBarcodeView?>(R.id.barcode_scanner)
        // Fails fast and names the missing resource, the same way generated view binding does.
        if (barcodeScanner == null) {
            val missingId = qrScanner.resources.getResourceName(R.id.barcode_scanner)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        binding = QrScannerBinding(qrScanner as ConstraintLayout, barcodeScanner)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[ReferralViewModel::class.java]

        AppUtils.trackPageView(this, "abha_qr_scan", null)

        // If the application is not an AppBridge, the value is null and the user is treated as
        // returning. An unset flag defaults to true, which counts as a first visit.
        val isAbhaFirstTime =
            (application as? AppBridge)?.getValue("abha_scan_first_time_user", true) as Boolean?
        val requiredPermissions = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val deniedPermissions = PermissionUtils.getDeniedPermissions(this, requiredPermissions)
        // The info sheet is shown only on the first scan
        if (isAbhaFirstTime == true) {
            // The flag is cleared right after this sheet is shown, so it appears once. On that
            // launch, the permission check and profile fetch are skipped.
            AbhaScanInfoBottomSheet.newInstance(
                AbhaScanInfoType.SCAN_FIRST_TIME_USER, OnAbhaClickListener()
            )
                .apply {
                    isCancelable = false
                }
                .show(supportFragmentManager, "ABHA_SCAN_INFO_BOTTOM_SHEET")
            (application as? AppBridge)?.setValue("abha_scan_first_time_user", false)
        } else {
            if (PermissionUtils.hasPermissions(this, deniedPermissions)) {
                // The result comes back through the linkLiveData observer set up below.
                viewModel.fetchUserProfile()
            } else {
                showPermissionRequest(deniedPermissions)
            }
        }

        // The non-null assertion on the next line relies on this assignment.
        scannerView = binding.barcodeView as DecoratedBarcodeView
        capture = QrScanResultHandler(this, scannerView!!, 1)
        // Autofocus is configured before decoding starts.
        scannerView?.barcodeView?.cameraSettings?.apply {
            isAutoFocusEnabled = true
            focusMode = CameraSettings.FocusMode.AUTO
        }
        // The host must be set before the intent and any saved state are read and decode() begins.
        // The saved state pairs with what onSaveInstanceState stores.
        capture.apply {
            host = this@QRCodeScannerActivity
            initializeFromIntent(intent, savedInstanceState)
            decode()
        }

        // The HIPs of earlier scans (fetchUserProfile) open the suggestions sheet, whose pick comes
        // back through onSuggestedClick; with none, the scan-empty sheet shows.
        viewModel.linkLiveData.observe(this) { hips ->
            if (!hips.isNullOrEmpty()) {
                // The HIP list travels to the sheet as JSON under "params". Making this activity
                // the adapter routes a pick to onSuggestedClick.
                SuggestedHipsBottomSheet().also {
                    it.arguments = Bundle().apply { putString("params", Gson().toJson(hips)) }
                    it.hipsAdapter = this
                    it.isCancelable = false
                }.show(supportFragmentManager, "ABHA_SUGGESTED_HIPS_BOTTOM_SHEET")
            } else {
                // Unlike the other sheets, this one stays cancelable.
                AbhaScanInfoBottomSheet.newInstance(AbhaScanInfoType.SCAN_EMPTY, OnAbhaClickListener())
                    .show(supportFragmentManager, "ABHA_SCAN_INFO_BOTTOM_SHEET")
            }
        }

        // A scanned link resolves to its HIP (QrScanResultHandler). A missing hipId becomes an
        // empty string, so the launcher shows the error toast and the scanner stays open.
        viewModel.tokenLiveData.observe(this) { it ->
            launchAbhaShareProfile(this, it?.hipId ?: "", it?.hipCode)
        }
        // A failed resolution is shown and closes the scanner.
        viewModel.errorData.observe(this) {
            // The toast is shown before finish, so the message still appears after the screen
            // closes.
            showToast(it)
            finish()
        }

        // Hides the status bar. API 30 and above use the insets controller, and older versions set
        // FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            // Deprecated behaviour
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    /**
     * && binds tighter than ||, so the scanner view gets the key first. If it returns false, or
     * the view is null, super handles the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return scannerView != null && scannerView?.onKeyDown(keyCode, event) == true || super.onKeyDown(
            keyCode,
            event
        )
    }

    /**
     * Forwarded so the scan handler pauses together with the activity.
     */
    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    /**
     * Forwarded so the scan handler resumes scanning when the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    /** A suggested provider picked from the sheet is shared with, as a scanned one is. */
    override fun onSuggestedClick(hip: HipDataModel) = launchAbhaShareProfile(this, hip.hipId, hip.hipCode, hip.hipName)

    companion object {

        // A null or empty hip only shows a long error toast and leaves the scanner open. For
        // example, a token with no hipId arrives as "". Otherwise the UTM map is stored, the share
        // screen starts with hip, hipName and hipCode, and the scanner closes. Scanned HIPs pass
        // no name, so hipName is null.
        fun launchAbhaShareProfile(
            activity: QRCodeScannerActivity, hip: String?, HipCode: String?, HipName: String? = null,
        ) {
            if (hip?.isNotEmpty() == true) {
                val sdHashMap = HashMap<String, String>()
                sdHashMap.apply {
                    put("utm_source", "qr_scan")
                    put("utm_medium", "abha")
                    put("utm_campaign", "hospital_qr_scan")
                }
                // The whole sessionData map is replaced with these three UTM entries before the
                // launch.
                ApplicationHolder.getInstance().sessionData = sdHashMap
                activity.startActivity(
                    Intent(
                        activity, AbhaShareProfileActivity::class.java
                    ).apply {
                        putExtra("hip", hip)
                        putExtra("hipName", HipName)
                        putExtra("hipCode", HipCode)
                    })
                // Closing the scanner means Back from the share screen does not return to it.
                activity.finish()
            } else {
                Toast.makeText(
                    activity, activity.getString(R.string.qr_code_error), Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
