// Parts that R8 merged into DispatchClickListener and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 0, 5, 6, 8: no constructor call in the tree builds them.
package ui.clicks2

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import app.assessment.ui2.AssessmentBaseFragment
import app.assessment.ui2.AutoSuggestMultiFragment
import app.callback.CaseDispatcher
import app.common.ButtonBinding
import app.core.helpers.CallHelpers
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import logging.LogConfig
import java.io.IOException

/**
 * Runs the click action chosen by kind, casting target and extra to the types that kind expects. A
 * wrong type fails with ClassCastException, and any kind other than 0, 5, 6 and 8 does nothing.
 */
class DispatchClickListenerUncalled(val kind: Int, val target: Any?, val extra: Any?) {
    fun onClick(v: View) {
        val owner = target
        when (kind) {
            // Kind 0 first runs the wrapped listener in extra, then moves the AadhaarViewModel2
            // target to position 1.
            0 -> {
                (owner as AadhaarViewModel2).let {
                    (extra as View.OnClickListener).onClick(v)
                    it.setPosition(1)
                }
            }
            5 -> {
                val f = owner as AutoSuggestMultiFragment
                val option = extra as Option
                val selected = f.selections
                // Every entry with the option's id leaves the selections, and the candidate with
                // that id has userSelection flipped. If no candidate matches, only the removal
                // happens.
                selected.removeAll { it.id == option.id }
                val opts = f.candidates
                opts.find { it.id == option.id }?.let {
                    it.userSelection = !it.userSelection
                }
                // Both refreshes run after the lists change so the shown selections and the
                // adapter's rows match the new state. notifyDataSetChanged rebinds every row.
                f.renderSelections()
                f.adapter.notifyDataSetChanged()
                // The button is enabled exactly when some selection remains. For example, a size
                // going from 1 to 0 disables it.
                if (selected.size == 0) {
                    ((f.binding.i as ButtonBinding).button as EkaButtonMedium).setEnable(false)
                } else {
                    ((f.binding.i as ButtonBinding).button as EkaButtonMedium).setEnable(true)
                }
            }
            // Kind 6 lets the fragment handle the CTA in extra and shows any message it reports as
            // a short toast.
            6 -> {
                val p = owner as AssessmentBaseFragment
                val cId = extra as CTA
                p.handleCta(cId) { msg: String ->
                    Toast.makeText(p.context, msg, Toast.LENGTH_SHORT).show()
                }
            }
            // Kind 8 takes the picked menu item as target and the options sheet as extra. Each
            // media source logs an add_files_type event with its own type value, then starts its
            // capture, picker or sheet.
            8 -> {
                val menuItem = owner as MenuItem2
                val f = extra as FileUploadOptionsSheet
                when (menuItem.type) {
                    MediaSource.CAMERA -> {
                        val pro = CallHelpers.createJsonObject("type", "click_camera")
                        TrackUtil.trackEvent(
                            f.requireContext(), "add_files_type", pro
                        )
                        val intentToStartCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        try {
                            // When createImageFile returns null, no URI is made and the camera
                            // intent carries a null EXTRA_OUTPUT.
                            val file = f.createImageFile()
                            val uri = if (file != null) FileProvider.getUriForFile(
                                f.requireActivity(),
                                f.resources.getString(ResourceIds.file_provider),
                                file
                            ) else null
                            // The URI is stored on the sheet before launching, so it is already
                            // set when a result returns.
                            f.pendingCameraUri = uri
                            intentToStartCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                            f.imagePickerLauncher.launch(intentToStartCamera)
                        } catch (e: IOException) {
                            // An IOException skips the launch. It is logged only with debug
                            // logging on, so otherwise the tap has no visible effect.
                            if (LogConfig.isDebugLogEnabled) Log.e(
                                "log",
                                "Exception in " + "ChooseFileUploadOptionsBottomSheet" + ", creating file failed = ",
                                e
                            )
                        }
                    }

                    MediaSource.GALLERY -> {
                        val props = CallHelpers.createJsonObject("type", "upload_image")
                        TrackUtil.trackEvent(
                            f.requireContext(), "add_files_type", props
                        )
                        f.cameraLauncher.launch(
                            Intent(
                                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                        )
                    }

                    MediaSource.VIDEO_RECORD -> {
                        val props = CallHelpers.createJsonObject("type", "video_record")
                        TrackUtil.trackEvent(
                            f.requireContext(), "add_files_type", props
                        )
                        f.filePickerLauncher.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE))
                    }

                    MediaSource.AUDIO_RECORD -> {
                        val props = CallHelpers.createJsonObject("type", "audio_record")
                        TrackUtil.trackEvent(
                            f.requireContext(), "add_files_type", props
                        )
                        // The recording sheet gets a CaseDispatcher of kind 21 with this sheet as
                        // target.
                        val audioRecordingSheet = AudioRecordingSheet(CaseDispatcher(f, 21))
                        // Shown from the activity's fragment manager rather than this sheet's, so
                        // it stays open after the dismiss below.
                        audioRecordingSheet.show(
                            f.requireActivity().supportFragmentManager, "AudioRecordingBottomSheet"
                        )
                        f.dismiss()
                    }

                    MediaSource.FILE -> {
                        // The accepted types are the keys of mimeToExtension. setType names PDF,
                        // and EXTRA_MIME_TYPES lists every key as acceptable to the document
                        // picker.
                        val mimeTypes = f.mimeToExtension.keys.toTypedArray()
                        val props = CallHelpers.createJsonObject("type", "upload_pdf")
                        TrackUtil.trackEvent(
                            f.requireContext(), "add_files_type", props
                        )
                        try {
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            intent.setType("application/pdf")
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                            f.audioPickerLauncher.launch(intent)
                        } catch (e: Exception) {
                            // Any exception while building or launching the picker is caught and
                            // logged only when debug logging is on.
                            if (LogConfig.isDebugLogEnabled) Log.e(
                                "log", "Exception in file chooser = ", e
                            )
                        }
                    }
                }
            }
        }
    }
}
