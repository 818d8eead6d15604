/*
 * Carries out the save-key screen's actions, selected by mode, around a ref holding either the key
 * string or a QR bitmap. Mode 0 logs a save click and passes PermissionUtils an empty permission
 * list. For a grant it wires in a mode 2 instance of this class, and
 * SavePrivateKeyPermissionAction instances for the other outcomes. Mode 1 shows a confirmation
 * sheet carrying the key string. Other modes render the screen body into a JPEG, add the QR bitmap
 * as a second JPEG when present, and share both through a chooser.
 */
package app.jalletor

import app.analytics.AppUtils
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import app.locker.ui.ConfirmSavePrivateKeyBottomSheet as ConfirmSaveKeyBottomSheet
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorSavePrivateKeyActivity
import logging.LogConfig as DebugConfig
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.ui4.PermissionUtils
import com.cysalix.eka.R

/**
 * The ref's element is cast to String? in mode 1 and to Bitmap? in other modes, both outside any
 * try, so callers must store the type the chosen mode expects or a ClassCastException escapes.
 */
class SavePrivateKeyAction(
    private val activity: JalleTorSavePrivateKeyActivity,
    private val qrCodeRef: Ref.ObjectRef<*>, private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 requests permissions for saving, mode 1 confirms the key, any other mode shares it.
            0 -> {
                val properties = JSONObject()
                properties.put("type", "save")
                AppUtils.logEvent(activity, "private_key_generation_clicks", properties)
                // On a grant, the mode 2 instance performs the share; permission actions 0 and 1
                // show the denied toast and the settings snackbar.
                PermissionUtils.requestPermissions(
                    activity,
                    activity.supportFragmentManager,
                    emptyList(),
                    SavePrivateKeyAction(activity, qrCodeRef, 2),
                    SavePrivateKeyPermissionAction(activity, 0),
                    SavePrivateKeyPermissionAction(activity, 1)
                )
            }
            1 -> {
                val properties = JSONObject()
                properties.put("type", "proceed")
                AppUtils.logEvent(activity, "private_key_generation_clicks", properties)
                val bottomSheet = ConfirmSaveKeyBottomSheet()
                val bundle = Bundle()
                // The confirmation sheet receives the key in its arguments under locker_key; a
                // null element is passed on as a null string.
                bundle.putString("locker_key", qrCodeRef.element as String?)
                bottomSheet.arguments = bundle
                bottomSheet.show(activity.supportFragmentManager, "confirm_save_key_bottom_sheet")
            }
            else -> {
                val clBody: View = activity.binding.clBody
                val qrCodeBitmap = qrCodeRef.element as Bitmap?
                try {
                    // The bitmap takes the body's current size, so the view must already be laid
                    // out; a zero width or height makes createBitmap throw, and the catch below
                    // absorbs it.
                    val bitmap = Bitmap.createBitmap(clBody.width, clBody.height, Bitmap.Config.ARGB_8888)
                    clBody.draw(Canvas(bitmap))
                    // Both images go to the app's external Pictures directory, named with the
                    // current time in milliseconds.
                    val screenshotFile = File(
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "share_image_" + System.currentTimeMillis() + ".jpg"
                    )
                    val screenshotStream = FileOutputStream(screenshotFile)
                    val format = Bitmap.CompressFormat.JPEG
                    // Both images are written as JPEG at quality 90.
                    bitmap.compress(format, 90, screenshotStream)
                    screenshotStream.close()
                    val resources = activity.resources
                    val fileProvider = R.string.file_provider
                    // The authority comes from the file_provider string resource and must match
                    // the provider declared for FileProvider, or getUriForFile throws.
                    val screenshotUri = FileProvider.getUriForFile(activity, resources.getString(fileProvider), screenshotFile)
                    val uris = arrayListOf(screenshotUri)
                    // With a null bitmap no QR file is made, and only the screenshot is shared.
                    if (qrCodeBitmap != null) {
                        val qrCodeFile = File(
                            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "share_image_" + System.currentTimeMillis() + ".jpg"
                        )
                        val qrCodeStream = FileOutputStream(qrCodeFile)
                        qrCodeBitmap.compress(format, 90, qrCodeStream)
                        qrCodeStream.close()
                        uris.add(FileProvider.getUriForFile(activity, activity.resources.getString(fileProvider), qrCodeFile))
                    }
                    val intent = Intent()
                    // SEND_MULTIPLE carries the screenshot and, when present, the QR code, in one
                    // share as FileProvider URIs.
                    intent.action = "android.intent.action.SEND_MULTIPLE"
                    intent.putExtra("android.intent.extra.SUBJECT", "Acme Health Secret Locker Key")
                    intent.putExtra("android.intent.extra.TEXT", "Acme Health Secret Locker Key")
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris)
                    intent.type = "image/jpeg"
                    activity.startActivity(Intent.createChooser(intent, null))
                } catch (e: Exception) {
                    if (DebugConfig.isLoggingEnabled) {
                        Log.e("log", "Exception in shareQRCodeAndSecretWords() = ", e)
                    }
                }
            }
        }
    }
}
