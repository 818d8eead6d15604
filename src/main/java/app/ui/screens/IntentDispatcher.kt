/*
 * Routes one two-argument call to one of many screens. The kind chosen at construction decides
 * which type the target is cast to and what happens to the first argument. That argument is
 * usually an Intent, which is either started directly or handed to one of the screen's result
 * launchers, and some kinds overwrite its flags first. Kind 18 forwards both arguments to a
 * function, and kind 27 returns the navigator's result. Kind 28 checks a picked file against
 * remote-config size limits and appends it to the upload fragment's lists. A kind that does not
 * match its target's type fails with a cast exception.
 */
package app.ui.screens

import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import android.widget.Toast
import app.abha.ui2.AadharOtpFragment
import app.abha.ui2.AbhaErrorBottomSheet
import app.abha.ui2.AbhaFragment
import app.abha.ui2.AbhaLoginProfileFragment
import app.abha.ui2.ConsentPreferencesFragment
import app.abha.ui2.PendingConsentsFragment
import app.abha.ui2.ProvidersFragment
import ui.models.FileRow as Attachment
import ui.models.FileType as AttachmentType
import ui.models.UploadState
import app.assessment.ui2.FileUploadFragment
import app.assessment.ui2.ImageUploadFragment
import androidx.fragment.app.Fragment
import googlefit.GoogleFitOptionsFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.device.presentation.ui.activity.DeviceIntegrationActivity
import com.cysalix.eka.device.presentation.ui.activity.HealthConnectActivity
import com.cysalix.eka.engagement.assessment.ui.view.ViewFileUpload
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.files.ui.activity.LinkRecordsActivity
import com.cysalix.eka.notification.OrbiNavigator
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.user.ui.activity.AuthActivity
import com.cysalix.eka.user.ui.activity.CoinsAnimationActivity
import eka.care.uhi.presentation.ui.activity.ABHADeeplinkingActivity
import eka.care.uhi.presentation.ui.activity.AbhaCareContextActivity
import eka.care.uhi.presentation.ui.activity.AbhaDataLinkActivity
import eka.care.uhi.presentation.ui.activity.AbhaJourneySuccessActivity
import eka.care.uhi.presentation.ui.activity.DiscoverRecordsActivity
import eka.care.uhi.presentation.ui.activity.LinkRecordsToABHAActivity
import eka.care.uhi.presentation.ui.activity.SearchHealthCareProvidersActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import java.io.File

/**
 * Two-argument callback shared by several screens; [kind] selects which screen's behaviour runs on [target].
 */
class IntentDispatcher(
    val target: Any,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Needed for the cast to a function type in kind 18, whose parameter types cannot be checked
     * at run time because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(intentAny: Any?, kEntry: Any?): Any? {
        // The kind is fixed for each instance, so a dispatcher always takes the same branch. Only
        // kinds 18, 27 and 28 read kEntry.
        when (kind) {
            0 -> {
                // The bare cast smart-casts the val target, so the next line can reach the
                // activity's launcher without another cast. It throws if the target is some other
                // type.
                target as DeviceIntegrationActivity
                // Unlike every other kind, this one expects an IntentSenderRequest rather than an
                // Intent.
                target.activityResultLauncher.launch(intentAny as IntentSenderRequest)
            }
            1 -> {
                target as HealthConnectActivity
                target.startActivity(intentAny as Intent)
            }
            2 -> {
                target as CartActivity
                target.couponResultLauncher.launch(intentAny as Intent)
            }
            // Fragments start the intent through their own startActivity, which needs the fragment
            // to be attached to a host.
            3 -> (target as GoogleFitOptionsFragment).startActivity(intentAny as Intent)
            4 -> (target as Fragment).apply {
                val nextIntent = intentAny as Intent
                // Assigning flags replaces any flags the caller had set. With CLEAR_TOP and
                // SINGLE_TOP, if the destination is already in the task, the screens above it are
                // finished and the existing instance receives the intent instead of a new one
                // being created.
                nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(nextIntent)
            }
            5 -> (target as BpmResultActivity).apply {
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(nextIntent)
            }
            6 -> {
                target as AuthActivity
                target.webViewLauncher.launch(intentAny as Intent)
            }
            7 -> (target as CoinsAnimationActivity).startActivity(intentAny as Intent)
            8 -> {
                target as LaunchpadActivity
                target.activityResultLauncher.launch(intentAny as Intent)
            }
            9 -> {
                target as ABHADeeplinkingActivity
                target.profileResultLauncher.launch(intentAny as Intent)
            }
            10 -> (target as AbhaCareContextActivity).startActivity(intentAny as Intent)
            11 -> (target as AbhaDataLinkActivity).apply {
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The same flag replacement as in kind 4 applies to each kind here that sets
                // CLEAR_TOP and SINGLE_TOP.
                startActivity(nextIntent)
            }
            12 -> (target as AbhaJourneySuccessActivity).apply {
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(nextIntent)
            }
            13 -> {
                target as DiscoverRecordsActivity
                val nextIntent = intentAny as Intent
                // REORDER_TO_FRONT moves an existing instance of the destination to the top of the
                // task instead of creating another. It again replaces any flags the caller had
                // set.
                nextIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                target.resultLauncher.launch(nextIntent)
            }
            14 -> (target as LinkRecordsToABHAActivity).apply {
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(nextIntent)
            }
            15 -> {
                target as SearchHealthCareProvidersActivity
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                target.resultLauncher.launch(nextIntent)
            }
            16 -> (target as UHIOTPActivity).apply {
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(nextIntent)
            }
            17 -> (target as VerifyConsentPinActivity).apply {
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(nextIntent)
            }
            // Forwards to the wrapped onViewQrClick callback.
            18 -> (target as (String?, String) -> Unit).invoke(intentAny as String?, kEntry as String)
            19 -> (target as AbhaFragment).startActivity(intentAny as Intent)
            20 -> (target as AbhaErrorBottomSheet).apply {
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(nextIntent)
            }
            21 -> (target as AadharOtpFragment).apply {
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(nextIntent)
            }
            22 -> {
                target as ConsentPreferencesFragment
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                // Launching through consentLauncher rather than startActivity sends the returned
                // result to the fragment's registered callback.
                target.consentLauncher.launch(nextIntent)
            }
            23 -> (target as AbhaLoginProfileFragment).startActivity(intentAny as Intent)
            24 -> {
                target as PendingConsentsFragment
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                target.activityLauncher.launch(nextIntent)
            }
            25 -> {
                target as ProvidersFragment
                val nextIntent = intentAny as Intent
                nextIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                target.linkRecordsLauncher.launch(nextIntent)
            }
            26 -> {
                target as LinkRecordsActivity
                val nextIntent = intentAny as Intent
                // Sets refreshUi to false on the outgoing intent before launching and leaves the
                // caller's flags as they are.
                nextIntent.putExtra("refreshUi", false)
                target.activityLauncher.launch(nextIntent)
            }
            // This is the only branch whose value is returned. kEntry must be an ArrayList, and
            // the cast checks only that, not its element type.
            27 -> return OrbiNavigator.launch(target as OrbiNavigator, intentAny as Intent, kEntry as java.util.ArrayList<*>)
            28 -> {
                // Adds a picked file to the upload list if it is within the remote-configured size limit (in MB).
                val fragment = target as FileUploadFragment
                val file = intentAny as File
                val fileType = kEntry as String
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                remoteConfig.activate()
                // Images keep image_file_size; the when below switches to the video, audio or PDF
                // limit. getLong yields 0 for an unset key, which the check below takes as 1 MB.
                var limit = remoteConfig.getLong("image_file_size")
                // All four limits are read before the type is known, though only one of them is
                // used.
                val audioLimit = remoteConfig.getLong("audio_file_size")
                val videoLimit = remoteConfig.getLong("video_file_size")
                val pdfLimit = remoteConfig.getLong("pdf_file_size")
                val attachmentType: AttachmentType
                // Any other string, including an unknown type, falls to FILE with the PDF limit.
                when (fileType) {
                    "video" -> {
                        attachmentType = AttachmentType.VIDEO
                        limit = videoLimit
                    }
                    "image" -> attachmentType = AttachmentType.IMAGE
                    "audio" -> {
                        attachmentType = AttachmentType.AUDIO
                        limit = audioLimit
                    }
                    else -> {
                        attachmentType = AttachmentType.FILE
                        limit = pdfLimit
                    }
                }
                val kb = 1024L
                // Compares the byte count with the limit in bytes. A 2,936,012-byte file (about
                // 2.8 MB) is rejected under a limit of 2.
                if (file.length() > maxOf(limit, 1L) * kb * kb) {
                    // A rejected file is only reported by a toast: no list changes and
                    // onFilesAdded is not called. The message shows the configured limit as read.
                    Toast.makeText(
                        fragment.requireContext(),
                        "Uploaded file exceeded size limit of ${limit}MB",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // The size label truncates to whole units. For example, 2,936,012 bytes gives
                    // 2 MB, while 500,000 bytes is under 1 MB and shows 488 KB.
                    val size = if ((file.length() / kb / kb).toInt() == 0) {
                        "${(file.length() / kb).toInt()} KB"
                    } else {
                        "${(file.length() / kb / kb).toInt()} MB"
                    }
                    // New attachments start in UploadState.INITIAL and are appended at the end, so
                    // the list keeps the order in which files were picked.
                    val attachment = Attachment(attachmentType, file.name, size, UploadState.INITIAL)
                    val attachments = fragment.uploadedItems
                    attachments.add(attachment)
                    // Refreshes the whole adapter after the append, then passes the updated list
                    // to the secondary view so it can adjust file visibility.
                    fragment.adapter.notifyDataSetChanged()
                    (fragment.binding.secondary as ViewFileUpload).updateFileVisibility(attachments)
                    // The file goes into both selectedFiles4 and files, so each list holds its own
                    // reference to the same File.
                    val selectedFiles = fragment.selectedFiles4
                    selectedFiles.add(file)
                    fragment.files.add(file)
                    // The callback receives all of selectedFiles, not only this file. files
                    // collects the same file separately.
                    fragment.onFilesAdded.invoke(selectedFiles)
                }
            }
            else -> {
                // Every kind outside 0 to 28, negatives included, treats the target as an
                // ImageUploadFragment.
                target as ImageUploadFragment
                target.resultLauncher.launch(intentAny as Intent)
            }
        }
        // All branches except kind 27 end here, so their callers get Unit.
        return Unit
    }
}
