/*
 * Shows a screen that turns a stored string preference into a QR code image and wires a back
 * control and a save control. onCreate inflates the layout, checks that six child views exist, and
 * builds the binding from the root plus the three views it uses. It then initializes
 * SecurePreferences, reads the key, and renders it into a bitmap. That bitmap, which may be null,
 * is handed to the save control's click handler. A missing view ends in a NullPointerException
 * that names its resource.
 */
package com.cysalix.eka.files.ui.activity.secret_locker

import kotlin.jvm.internal.Ref
import app.res.strings.SecurePreferences
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import com.google.zxing.qrcode.QRCodeWriter
import logging.LogConfig
import app.jalletor.GenericClickListener
import app.jalletor.JalleTorShareAction
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.ActivitySecretLockerSettingsBinding
import base.BaseActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import app.analytics.AppUtils
import app.analytics.ClickThrottle

class JalleTorSettingsActivity : BaseActivity() {

    /**
     * Assigned only after every required view is found, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySecretLockerSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root is only attached to the window by setContentView
        // further down.
        val rootView = layoutInflater.inflate(LayoutRes.activity_secret_locker_settings, null, false)
        // Each required child view is looked up in turn; the id of the first missing one is reported
        var missingId = IdRes.iv_back
        val ivBack = ViewBindings.findChildViewById<android.view.View>(rootView, missingId) as ImageView?
        if (ivBack != null) {
            missingId = IdRes.iv_qr_code
            val ivQrCode = ViewBindings.findChildViewById<android.view.View>(rootView, missingId) as ImageView?
            if (ivQrCode != null) {
                missingId = IdRes.tv_footer
                // The footer, sub-heading and title views are only checked for presence; the
                // binding does not keep them.
                if ((ViewBindings.findChildViewById<android.view.View>(rootView, missingId) as TextView?) != null) {
                    missingId = IdRes.tv_save_qr
                    val tvSaveQr = ViewBindings.findChildViewById<android.view.View>(rootView, missingId) as TextView?
                    if (tvSaveQr != null) {
                        missingId = IdRes.tv_sub_heading
                        if ((ViewBindings.findChildViewById<android.view.View>(rootView, missingId) as TextView?) != null) {
                            missingId = IdRes.tv_title
                            if ((ViewBindings.findChildViewById<android.view.View>(rootView, missingId) as TextView?) != null) {
                                // The cast assumes the layout root is a ConstraintLayout and
                                // throws ClassCastException otherwise.
                                val layout = rootView as ConstraintLayout
                                binding = ActivitySecretLockerSettingsBinding(layout, ivBack, ivQrCode, tvSaveQr)
                                setContentView(layout)

                                binding.ivBack.setOnClickListener(GenericClickListener(this, 2))
                                // Must run before getPrefValue, which reads from the preferences
                                // this call sets up.
                                SecurePreferences.initialize(this)
                                val encKey = SecurePreferences.getPrefValue("SECRET_LOCKER_ENC_KEY", null) as String?
                                var bitmap: Bitmap? = null
                                try {
                                    // 200x200 is only the requested size, so the loop reads the
                                    // real size back from the matrix instead of assuming 200.
                                    val bitMatrix = QRCodeWriter().encode(encKey, BarcodeFormat.QR_CODE, 200, 200)
                                    val width = bitMatrix.width
                                    val height = bitMatrix.height
                                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                    // Render the QR matrix pixel by pixel: set modules black, the rest white
                                    for (i in 0 until width) {
                                        for (j in 0 until height) {
                                            bitmap.setPixel(i, j, if (bitMatrix.get(i, j)) Color.BLACK else Color.WHITE)
                                        }
                                    }
                                    binding.ivQrCode.setImageBitmap(bitmap)
                                } catch (e: WriterException) {
                                    if (LogConfig.isLoggingEnabled) {
                                        Log.e("log", "QRCodeWriterException = ", e)
                                    }
                                } catch (e: Exception) {
                                    if (LogConfig.isLoggingEnabled) {
                                        Log.e("log", "QRCodeException = ", e)
                                    }
                                }
                                // The bitmap is passed inside a mutable Ref holder and may be null
                                // if encoding failed.
                                binding.tvSaveQr.setOnClickListener(ClickThrottle(JalleTorShareAction(this, Ref.ObjectRef<Bitmap?>().apply { element = bitmap }, 0)))

                                AppUtils.trackPageView(this, "secret_locker_settings", null)
                                // Returning here skips the missing-view exception below.
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name of the first id that was not
        // found.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
