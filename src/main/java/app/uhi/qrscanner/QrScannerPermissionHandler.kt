/*
 * Handles a permission outcome for the QR scanner activity, with kind choosing one of three paths.
 * Kind 0 starts the user-profile fetch in the view model's scope and then requests the current
 * location. Kind 1 shows a toast asking for permission and closes the activity. Any other kind
 * shows the same toast but keeps the activity open. It then adds a snackbar whose Settings action
 * is handled by OfferActionClickListener.
 */
package app.uhi.qrscanner

import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import clicks.OfferActionClickListener
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import eka.care.uhi.presentation.ui.qrscanner.QRCodeScannerActivity
import kotlin.jvm.functions.Function0
import app.resources11.StringResources
import abha.auth.FetchUserProfileCoroutine

class QrScannerPermissionHandler(
    val activity: QRCodeScannerActivity,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val qrCodeScannerActivity = activity
                val qRCodeScannerVM = qrCodeScannerActivity.viewModel
                // launch returns at once, so the location request below starts without waiting for
                // the profile fetch. The fetch is cancelled if the view model is cleared.
                qRCodeScannerVM.viewModelScope.launch(
                    block = FetchUserProfileCoroutine(qRCodeScannerVM, null)
                )
                qrCodeScannerActivity.viewModel.fetchCurrentLocation()
            }
            1 -> {
                val qrCodeScannerActivity2 = activity
                // The duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                    qrCodeScannerActivity2,
                    qrCodeScannerActivity2.getString(StringResources.please_grant_permission),
                    0
                ).show()
                // Finishing here gives the user no retry on this screen; the other denial path
                // stays open instead.
                qrCodeScannerActivity2.finish()
            }
            else -> {
                val qrCodeScannerActivity3 = activity
                Toast.makeText(
                    qrCodeScannerActivity3,
                    qrCodeScannerActivity3.getString(StringResources.please_grant_permission),
                    0
                ).show()
                // -2 keeps the snackbar visible until it is dismissed
                Snackbar.make(
                    (qrCodeScannerActivity3.binding.root as ConstraintLayout),
                    "Please enable permissions.",
                    -2
                ).setAction("Settings", OfferActionClickListener(qrCodeScannerActivity3, 0))
                    .show()
            }
        }
    }
}
