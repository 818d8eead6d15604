/*
 * Turns results for the vitals highlighting screen into activity updates, with caseIndex choosing
 * the branch and the payload type. Case 0 builds one history row per key of vitalParamDocIdMap. A
 * row comes from the map entry itself when that entry has no document id, or otherwise from the
 * first verified entry with a matching vitalId in the matching batch document. It then closes the
 * screen if no rows exist, or shows them, restores the scroll position, opens a new sheet and
 * highlights the row at scrollPos. Case 1 passes a URI to the view model for sharing, case 2 loads
 * a file into a HighlightImageTarget, and any other index dismisses the sheet and shows an error
 * toast.
 */
package app.files.listeners

import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import callbacks.ValueListener
import com.bumptech.glide.Glide
import com.cysalix.eka.files.model.response.BatchDocsResponse
import com.cysalix.eka.files.ui.activity.HighlightVitalsOnOriginalRecordActivity
import app.callbacks.StaticHelpers
import executors.MainThreadExecutor
import logging.LogConfig
import com.cysalix.eka.R
import util.FileUtils
import explore.model.VitalHistoryData
import java.io.File

/**
 * Unified handler for multiple vitals events using caseIndex
 */
class HighlightVitalsHandler(
    val activity: HighlightVitalsOnOriginalRecordActivity,
    val caseIndex: Int
) : ValueListener<Any?> {

    /**
     * The payload must be the type that the caseIndex branch casts to.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Success response handler
                val response = p1 as BatchDocsResponse?
                activity.dottedDialogFragment.dismissAllowingStateLoss()
                // A null response only dismisses the sheet, and the list is left as it was.
                response?.let {
                    val vitalParameters = activity.vitalParamDocIdMap
                    val vitalsHistoryItems = activity.vitalHistoryItems
                    // A null map yields no rows, so the screen closes below unless
                    // vitalHistoryItems already held entries.
                    vitalParameters?.keys?.forEach { key ->
                        val vitalsParameter = activity.vitalParamDocIdMap?.get(key)

                        // A key with no document id, or with no map entry at all, is copied
                        // straight from the map, and an absent entry gives a row of nulls.
                        if (vitalsParameter?.documentId == null) {
                            val vitalsHistoryItem = VitalHistoryData().apply {
                                this.documentId = null
                                this.displayValue = vitalsParameter?.displayValue
                                this.unit = vitalsParameter?.unit
                                this.displayRange = vitalsParameter?.displayRange
                                this.date = vitalsParameter?.date
                                this.resultId = vitalsParameter?.resultId
                                this.displayResult = vitalsParameter?.displayResult
                            }
                            // Rows are appended to the activity's own list, which is not cleared
                            // in this handler.
                            vitalsHistoryItems.add(vitalsHistoryItem)
                        } else {
                            // A document id with no matching document in the response produces no
                            // row for that key.
                            val document = it.documents?.find { doc -> doc?.documentId == vitalsParameter.documentId }
                            if (document != null) {
                                // -1 means no verified entry has matched yet.
                                var matchingVerifiedIndex = -1

                                // Find the first matching verified index
                                document.welviTix?.verified?.forEachIndexed { verifiedIndex, verified ->
                                    if (matchingVerifiedIndex == -1 && verified.vitalId == key) {
                                        // The -1 check keeps the first match, so later entries
                                        // with the same vitalId are ignored.
                                        matchingVerifiedIndex = verifiedIndex
                                    }
                                }

                                // The index came from the same verified list, so any index of 0 or
                                // more is in range. For example, a size of 3 allows 0 to 2.
                                if (matchingVerifiedIndex >= 0 && matchingVerifiedIndex <= (document.welviTix?.verified?.size
                                        ?: 0).minus(1)
                                ) {
                                    // Every field comes from the matched verified entry except
                                    // files, which is taken from the whole document.
                                    val vitalsHistoryItem = VitalHistoryData().apply {
                                        this.documentId = document.documentId
                                        this.displayValue =
                                            document.welviTix?.verified?.get(matchingVerifiedIndex)?.value
                                        this.unit =
                                            document.welviTix?.verified?.get(matchingVerifiedIndex)?.unit
                                        this.displayRange =
                                            document.welviTix?.verified?.get(matchingVerifiedIndex)?.range
                                        this.date =
                                            document.welviTix?.verified?.get(matchingVerifiedIndex)?.date
                                        this.files = document.files
                                        this.pageNum =
                                            document.welviTix?.verified?.get(matchingVerifiedIndex)?.pageNum
                                        this.fileIndex =
                                            document.welviTix?.verified?.get(matchingVerifiedIndex)?.fileIndex
                                        this.coordinates =
                                            document.welviTix?.verified?.get(matchingVerifiedIndex)?.coordinates
                                        this.resultId =
                                            document.welviTix?.verified?.get(matchingVerifiedIndex)?.resultId
                                        this.displayResult =
                                            document.welviTix?.verified?.get(matchingVerifiedIndex)?.displayResult
                                    }
                                    vitalsHistoryItems.add(vitalsHistoryItem)
                                }
                            }
                        }
                    }

                    // With no rows to show, the activity closes itself.
                    if (vitalsHistoryItems.isEmpty()) {
                        activity.finish()
                    } else {
                        activity.vitalHistoryAdapter.submitList(vitalsHistoryItems)
                        activity.binding.apply {

                            viewCardText.apply {
                                layoutManager?.r0(activity.scrollPos)
                            }
                            // currentPosition starts equal to scrollPos, the same row that is
                            // highlighted below.
                            activity.currentPosition = activity.scrollPos

                            // The earlier sheet was dismissed at the top of this branch.
                            // Reassigning the field means the error branch dismisses this new
                            // sheet.
                            activity.dottedDialogFragment = StaticHelpers.createSheet(
                                activity.supportFragmentManager,
                                "getSupportFragmentManager(...)"
                            ).apply {
                                // The sheet is drawn white and fully opaque with a corner radius
                                // of 32.
                                backgroundColor = Color.parseColor("#FFFFFF")
                                alpha = 1.0f
                                cornerRadius = 32
                                show(
                                    activity.supportFragmentManager,
                                    "DOTTED_DIALOG_FRAGMENT"
                                )
                            }

                            // scrollPos must be below the row count, otherwise indexing throws
                            // IndexOutOfBoundsException.
                            activity.showFileWithVitalHighlighted(vitalsHistoryItems[activity.scrollPos])
                        }
                    }
                }
            }

            1 -> {
                // File uri handler
                val pdfUri = p1 as Uri
                // The file is shared with pageIndex minus one, so a pageIndex of 3 is passed as 2.
                activity.myFilesVM.shareFile(
                    FileUtils.uriToFile(pdfUri),
                    activity.filesDir,
                    activity.pageIndex - 1
                )
            }

            2 -> {
                // File load handler for Glide
                val file = p1 as File
                // A failure here is logged only when LogConfig.loggingEnabled is set, and the user
                // sees nothing.
                try {
                    val request = Glide.c(activity).h(activity).g()
                        .D(file)
                    // Results go to a HighlightImageTarget built with index 0, and its callbacks
                    // run on MainThreadExecutor.
                    request.B(
                        HighlightImageTarget(activity, 0),
                        null,
                        request,
                        MainThreadExecutor
                    )
                } catch (e: Exception) {
                    if (LogConfig.loggingEnabled) Log.e("log", "Exception in loadFile() = ", e)
                }
            }

            else -> {
                // Error handler
                activity.dottedDialogFragment.dismissAllowingStateLoss()
                // The error toast is centred vertically on the screen.
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.common_error_msg),
                    Toast.LENGTH_LONG
                ).apply {
                    setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                    show()
                }
            }
        }
    }
}
