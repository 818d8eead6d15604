/*
 * Handles a result delivered to the QR scanner activity, with kind choosing how the result is
 * read. For kind 0 the result is a list of suggested HIPs. A non-empty list fills the ABHA
 * share-details compose view and opens a non-cancelable suggestions sheet that gets the list as
 * JSON and uses the activity as its adapter. A null or empty list opens the scan-empty info sheet
 * instead. Any other kind treats the result as a ResolveHipResp and passes its HIP id, code and
 * campaign to onHipResolved.
 */
package app.uhi.qrscanner

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import app.abha.ui2.AbhaScanInfoBottomSheet
import app.abha.ui2.AbhaScanInfoType
import app.abha.ui2.OnAbhaClickListener
import app.abha.ui2.SuggestedHipsBottomSheet
import com.google.gson.Gson
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import eka.care.uhi.data.remote.model.response.ResolveHipResp
import eka.care.uhi.presentation.ui.qrscanner.QRCodeScannerActivity
import com.cysalix.eka.R.id as IdRes

class QrScanResultHandler(
    val activity: QRCodeScannerActivity,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val qrCodeScannerActivity = activity
        when (kind) {
            0 -> {
                // The nullable cast lets a null result reach the empty-list branch instead of
                // throwing.
                val response = result as List<*>?
                if (!response.isNullOrEmpty()) {
                    val cPFabSendIllustration = UnpkFallbackQueryCoroutine
                        .cPFabSendIllustration
                    (qrCodeScannerActivity.binding
                        .barcodeView as DecoratedBarcodeView).findViewById<ComposeView>(IdRes.compose_abha_share_details)
                        .setContent(cPFabSendIllustration)
                    val data = Bundle().apply {
                        // The sheet receives the list serialized to JSON under "params", not as
                        // live objects.
                        putString("params", Gson().toJson(response))
                    }
                    val suggestedHipsBottomSheet = SuggestedHipsBottomSheet()
                    suggestedHipsBottomSheet.setArguments(data)
                    suggestedHipsBottomSheet.hipsAdapter = qrCodeScannerActivity
                    val supportFragmentManager = qrCodeScannerActivity.getSupportFragmentManager()
                    // With cancel turned off, back presses and outside taps do not close the
                    // sheet, so the user must act inside it.
                    suggestedHipsBottomSheet.setCancelable(false)
                    suggestedHipsBottomSheet.show(
                        supportFragmentManager,
                        "ABHA_SUGGESTED_HIPS_BOTTOM_SHEET"
                    )
                } else {
                    val scanEmpty = AbhaScanInfoType.SCAN_EMPTY
                    val abhaScanInfoBottomSheet = AbhaScanInfoBottomSheet()
                    val data2 = Bundle().apply {
                        putSerializable("arg_abha_scan_info_type", scanEmpty)
                        putSerializable("arg_on_click", OnAbhaClickListener())
                    }
                    abhaScanInfoBottomSheet.setArguments(data2)
                    abhaScanInfoBottomSheet.show(
                        qrCodeScannerActivity.getSupportFragmentManager(),
                        "ABHA_SCAN_INFO_BOTTOM_SHEET"
                    )
                }
            }
            else -> {
                // Any kind other than 0 expects a ResolveHipResp, and a result of another type
                // throws ClassCastException here.
                val response = result as ResolveHipResp
                QRCodeScannerActivity.onHipResolved(
                    qrCodeScannerActivity,
                    response.hipId,
                    response.hipCode,
                    response.campaign,
                    8
                )
            }
        }
    }
}
