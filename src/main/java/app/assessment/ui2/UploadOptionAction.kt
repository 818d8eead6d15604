/*
 * A callback for the file-upload option sheet, where the action code picks the step. 0 requests
 * the camera permissions and passes actions 1, 2 and 3 to PermissionUtils as follow-ups. 1 sends
 * an analytics event and starts the camera with a FileProvider uri for a new image file. 2 shows a
 * denial toast, and any other value shows a snackbar with a Settings button.
 */
package app.assessment.ui2

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import app.analytics.AppUtils
import app.base.StringResources
import app.logging.LogFlags
import app.ui4.FooterClickListener
import app.ui4.PermissionUtils
import org.json.JSONObject
import java.io.IOException

class UploadOptionAction(
    private val sheet: ChooseFileUploadOptionsBottomSheet,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // Asks for the camera permissions, then runs action 1, 2 or 3.
            0 -> {
                val context = sheet.requireContext()
                val childFragmentManager = sheet.childFragmentManager
                PermissionUtils.requestPermissions(
                    context,
                    childFragmentManager,
                    ChooseFileUploadOptionsBottomSheet.CAMERA_PERMISSIONS,
                    UploadOptionAction(sheet, 1),
                    UploadOptionAction(sheet, 2),
                    UploadOptionAction(sheet, 3)
                )
            }
            1 -> {
                val event = JSONObject()
                event.put("type", "click_camera")
                AppUtils.trackEvent(sheet.requireContext(), "add_files_type", event)
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                try {
                    var uri: Uri? = null
                    val file = sheet.createImageFile()
                    // If createImageFile returns null, uri stays null and the camera still starts,
                    // with a null output extra.
                    if (file != null) {
                        uri = FileProvider.getUriForFile(
                            sheet.requireActivity(),
                            sheet.resources.getString(StringResources.file_provider),
                            file
                        )
                    }
                    // The uri is stored on the sheet before the camera starts.
                    sheet.photoUri = uri
                    intent.putExtra("output", uri)
                    sheet.cameraLauncher.a(intent)
                } catch (e: IOException) {
                    if (LogFlags.enabled) {
                        Log.e("log", "Exception in ChooseFileUploadOptionsBottomSheet, creating file failed = ", e)
                    }
                }
            }
            2 -> {
                Toast.makeText(sheet.requireActivity(), "Permissions not granted by the user.", Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                val context = sheet.requireContext()
                val root = sheet.binding.primary as ConstraintLayout
                // The snackbar is attached to the sheet's root ConstraintLayout.
                val snackbar = gc.k_2.f(root, "Please enable permissions.", -2)
                snackbar.g("Settings", FooterClickListener(context, 0))
                snackbar.h()
            }
        }
    }
}
