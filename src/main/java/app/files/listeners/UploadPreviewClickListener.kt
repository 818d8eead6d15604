/*
 * Handles the buttons of the image upload preview screen: done, edit, back, add file and delete.
 * Each branch tracks a files_draft event whose type names the button, except that done skips it
 * when source is profile_upload. The branches read and change the activity's files list and the
 * preview adapter's selectedPosition, which edit and delete use as the index of the current image.
 * Done warns when the list is empty, otherwise it uploads directly or opens the details step.
 */
package app.files.listeners

import com.cysalix.eka.BuildConfig
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import app.state.ItemStateHolder as CheckPermActivity
import com.cysalix.eka.R as ResourceIds
import dialogs.DottedDialogFragment
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.snackbar.Snackbar
import app.base.AppBridge
import com.cysalix.eka.files.ui.activity.ImageCroppingActivity
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject

/**
 * action is fixed per instance, so each button gets its own listener; any value other than 0 to 3
 * behaves as delete.
 */
class UploadPreviewClickListener(
    val action: Int,
    val activity: ImageFileUploadPreviewActivity
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {

            // -------------------------------------------------------------
            // 0 → done
            // -------------------------------------------------------------
            0 -> {

                if (activity.source != "profile_upload") {
                    val args = JSONObject().apply {
                        put("type", "done")
                    }
                    AppUtils.trackEvent(activity,"files_draft",args)
                }

                if (activity.files.isEmpty()) {

                    Snackbar.make(
                        activity.binding.cameraContainer,
                        activity.resources.getString(
                            ResourceIds.string.no_files_selected
                        ),
                        Snackbar.LENGTH_SHORT
                    ).show()

                } else if (activity.fileUploadWithoutTag) {

                    // The progress dialog is kept on activity.dottedDialog, where the activity can
                    // reach it to dismiss it.
                    activity.dottedDialog = DottedDialogFragment().apply {
                        backgroundColor = Color.parseColor("#FFFFFF")
                        backgroundAlpha = 1.0f
                        dotSize = 32
                    }.also { dialog ->
                        dialog.show(activity.supportFragmentManager, "dialog")
                    }

                    // The coroutine only waits and logs; uploadFiles below is called at once,
                    // without waiting for it.
                    activity.lifecycleScope.launch {
                        delay(1000)
                        if (BuildConfig.DEBUG) Log.d("log", "upload process started ....")
                    }

                    // Only java.io.File entries are uploaded; filterIsInstance drops any other
                    // objects in files, and all uploads go as image/jpeg under category pp.
                    activity.myFilesVM.uploadFiles(
                        category = "pp",
                        mediaType = "image/jpeg".toMediaType(),
                        localItems = activity.files.filterIsInstance<java.io.File>()
                    )

                } else {
                    // Reached when files exist and fileUploadWithoutTag is false: the details step
                    // opens instead of an upload.
                    activity.openEnterFileDetails()
                }
            }

            // -------------------------------------------------------------
            // 1 → edit
            // -------------------------------------------------------------
            1 -> {

                // The try covers the decode and the launch: a selectedPosition outside the list,
                // or an entry that is not a File, throws and is only logged in debug builds.
                try {
                    val args = JSONObject().apply {
                        put("type", "edit")
                    }
                    AppUtils.trackEvent(activity,"files_draft",args)

                    if (activity.files.isEmpty()) {
                        Snackbar.make(
                            activity.binding.cameraContainer,
                            activity.resources.getString(
                                ResourceIds.string.no_files_selected
                            ),
                            Snackbar.LENGTH_SHORT
                        ).show()

                    } else {
                        // The selected image reaches ImageCroppingActivity through
                        // AppUtils.sharedBitmap, not the Intent, so it is set before the launch;
                        // decodeFile yields null for a file it cannot decode.
                        AppUtils.sharedBitmap =
                            BitmapFactory.decodeFile(
                                (activity.files[
                                        activity.filesPreviewAdapter.selectedPosition
                                ] as java.io.File).absolutePath
                            )

                        // Launched through resultLauncher so the activity receives the cropping
                        // result.
                        activity.resultLauncher.launch(
                            Intent(
                                activity,
                                ImageCroppingActivity::class.java
                            )
                        )
                    }

                } catch (e: Exception) {
                    if (BuildConfig.DEBUG) Log.e("log", "Exception in edit_button.setOnClickListener = ", e)
                }
            }

            // -------------------------------------------------------------
            // 2 → back
            // -------------------------------------------------------------
            2 -> {

                val args = JSONObject().apply { put("type", "back") }
                AppUtils.trackEvent(activity, "files_draft", args)

                activity.finish()
            }

            // -------------------------------------------------------------
            // 3 → add new file
            // -------------------------------------------------------------
            3 -> {
                val args = JSONObject().apply { put("type", "add_new") }
                AppUtils.trackEvent(activity, "files_draft", args)

                // Six files is the cap: with 5 the add flow opens, with 6 or more only the
                // max_file_upload_limit message shows.
                if (activity.files.size >= 6) {
                    Snackbar.make(
                        activity.binding.cameraContainer,
                        activity.resources.getString(
                            ResourceIds.string.max_file_upload_limit
                        ),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    // A missing or null setting counts as false.
                    val enc = (activity.application as AppBridge).getValue(
                        "is_encrypt_upload_flow",
                        false
                    ) as Boolean? ?: false

                    // The encrypt flag read above is passed as the last constructor argument.
                    val checkPermActivity =
                        CheckPermActivity(activity, null, activity, null, enc)

                    checkPermActivity.open(
                        true, true, false, true, true, null
                    )
                }
            }

            // -------------------------------------------------------------
            // 4 → delete
            // -------------------------------------------------------------
            else -> {
                val args = JSONObject().apply { put("type", "delete") }
                AppUtils.trackEvent(activity, "files_draft", args)

                try {
                    val fileList = activity.files

                    // An empty list is only logged; nothing else changes.
                    if (fileList.size < 1) {
                        if (BuildConfig.DEBUG) Log.d("log", "no files to delete. list is empty")
                    } else {

                        if (BuildConfig.DEBUG)
                            Log.d("log", "filesPreviewAdapter.selectedItem = "
                                    + activity.filesPreviewAdapter.selectedPosition
                            )

                        // The entry at selectedPosition is removed by value, before the selection
                        // is adjusted.
                        fileList.remove(
                            fileList[
                                    activity.filesPreviewAdapter.selectedPosition
                            ]
                        )

                        // selectedPosition has not changed yet, so this is still the index of the
                        // removed item, used for notifyItemRemoved below.
                        val listIndex = activity.filesPreviewAdapter.selectedPosition

                        // When the last file is gone, the large preview is cleared by setting
                        // resource 0.
                        if (fileList.size <= 0) {
                            (activity.binding.eventMillis as PhotoView).setImageResource(0)
                        } else {

                            // Selection moves back one position, e.g. removing index 3 of 5
                            // selects 2. From index 0 it stays at 0.
                            activity.filesPreviewAdapter.selectedPosition =
                                if (activity.filesPreviewAdapter.selectedPosition > 0)
                                    activity.filesPreviewAdapter.selectedPosition - 1
                                else
                                    0
                        }

                        if (BuildConfig.DEBUG)
                            Log.d("log", "filesPreviewList.size = " + fileList.size)

                        // notifyItemRemoved runs in the commit callback, after submitList has
                        // taken the list.
                        activity.filesPreviewAdapter.submitList(fileList) {
                            activity.filesPreviewAdapter.notifyItemRemoved(listIndex)
                        }

                        // Runs after every removal that reaches this point, so the shown count
                        // follows the list size.
                        activity.updateFileCount()
                    }

                } catch (e: Exception) {
                    if (BuildConfig.DEBUG) Log.e("log", "Exception in delete file = ", e)
                }
            }
        }
    }
}
