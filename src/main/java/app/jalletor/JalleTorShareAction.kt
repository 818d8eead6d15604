/*
 * Saves the settings screen's QR code bitmap as a JPEG and shares it, but only after a permission
 * request. Mode 0 records an analytics click and asks for permissions, passing a new instance in
 * mode 1 as the success callback. Mode 1 writes the file and shares it. Both instances hold the
 * same bitmap reference, so the image is read when sharing runs, not when the first action was
 * built.
 */
package app.jalletor

import app.analytics.AppUtils
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorSettingsActivity
import kotlin.jvm.internal.Ref
import logging.LogConfig
import org.json.JSONObject
import app.ui4.PermissionUtils
import com.cysalix.eka.R as ResourceIds
import java.io.File
import java.io.FileOutputStream

class JalleTorShareAction(
    val activity: JalleTorSettingsActivity,
    val bitmapRef: Ref.ObjectRef<Bitmap?>,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            // Requests permissions first; on success this action runs again in share mode
            0 -> {
                AppUtils.trackEvent(
                    activity,
                    "secret_locker_settings_click",
                    JSONObject().apply { put("type", "save_qr") })
                // The action built with mode 1 is the success callback. The two
                // JalleTorPermissionAction instances handle the plain denial (0) and the
                // permanent denial (1).
                PermissionUtils.requestPermissions(
                    activity,
                    activity.supportFragmentManager, emptyList(),
                    JalleTorShareAction(activity, bitmapRef, 1),
                    JalleTorPermissionAction(activity, 0),
                    JalleTorPermissionAction(activity, 1)
                )
            }

            // Writes the QR code bitmap to a JPEG file and shares it
            else -> {
                // A null bitmap skips compress through the safe call, so the file is still created
                // and shared but holds no image data.
                val bmp = bitmapRef.element
                try {
                    // The millisecond timestamp in the name gives each share its own file,
                    // share_image_<millis>.jpg, in the app-specific pictures folder.
                    val shareImage = File(
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "share_image_" + System.currentTimeMillis() + ".jpg"
                    )
                    val out = FileOutputStream(shareImage)
                    bmp?.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.close()
                    // The authority comes from a string resource and must match a FileProvider
                    // declared for the app; otherwise getUriForFile throws and the catch below
                    // takes it.
                    val shareUri = FileProvider.getUriForFile(
                        activity,
                        activity.resources.getString(ResourceIds.string.file_provider),
                        shareImage
                    )
                    val sendIntent = Intent()
                    sendIntent.action = "android.intent.action.SEND"
                    sendIntent.putExtra("android.intent.extra.SUBJECT", "Acme Health Secret Locker Key")
                    sendIntent.putExtra("android.intent.extra.TEXT", "Acme Health Secret Locker Key")
                    sendIntent.putExtra("android.intent.extra.STREAM", shareUri)
                    sendIntent.type = "image/jpeg"
                    activity.startActivity(Intent.createChooser(sendIntent, null))
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) Log.e("log", "Exception in shareQRCode() = ", e)
                }
            }
        }
    }
}
