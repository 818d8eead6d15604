// Parts that R8 merged into CallbackRouter and that nothing in the app calls, moved here unchanged; out of the build (README).
// Only kind 24 (OwnYourCertificateActivity's SMS consent) is built: the tab titles (SaSummaryActivity), the Dexter error
// listener (PermissionDialog) and kinds 9, 19, 22 and the else branch (VideoUploadFragment's video pick) have no builder.
package com.applovin.impl.privacy.callbacks

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.cysalix.eka.engagement.assessment.ui.activity.SaSummaryActivity
import com.cysalix.eka.engagement.assessment.ui.view.ViewVideoUpload
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import com.cysalix.eka.BuildConfig
import app.base.AppBridge
import app.resources6.AppointmentStore
import app.analytics.AppUtils
import dialogs.DottedDialogFragment
import permissions.PermissionDialog
import app.drarevo.WelviTixFragment
import app.assessment.ui2.VideoUploadFragment
import ui.models.FileRow
import ui.models.FileType as ItemType
import ui.models.UploadState
import eka.care.cowin.model.response.TransferBeneficiary
import eka.care.cowin.ui.activity.CertificateViewerActivity
import eka.care.cowin.ui.activity.CowinAppointmentBookingActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity
import eka.care.cowin.ui.activity.CowinOTPActivity
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import eka.care.cowin.ui.activity.TransferBenefMobNumActivity
import eka.care.cowin.ui.activity.TransferCertOwnershipActivity
import java.io.File
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * One object serves several callback shapes: onConfigureTab and onError ignore kind, while
 * onActivityResult uses it to pick a branch. Each branch casts target with as, so a target of
 * another type throws ClassCastException before any work is done.
 */
class CallbackRouterUncalled(val target: Any, val kind: Int) {

    /**
     * The title is entries[position]; that element must be a CharSequence, and a position past the
     * end of entries throws IndexOutOfBoundsException.
     */
    override fun onConfigureTab(row: TabLayout.Tab, position: Int) {
        target as SaSummaryActivity
        row.setText(target.entries[position] as CharSequence)
    }

    fun onError(dexterError: DexterError) {
        // Dexter failed: notify the owner and close the dialog
        target as PermissionDialog
        // The owner's callback runs first, and the dialog is dismissed only after it returns; the
        // DexterError itself is never passed on.
        target.onPermissionError.invoke()
        target.dismiss()
    }

    fun onActivityResult(result: ActivityResult) {
        // Only 9, 19 and 22 have their own branches; every other kind value runs the video-pick
        // branch.
        when (kind) {
            9 -> {
                result as ActivityResult
                target as WelviTixFragment

                // Any other result code, such as a cancel, leaves the field unrefreshed.
                if (result.resultCode == Activity.RESULT_OK) {
                    if (BuildConfig.DEBUG)
                        Log.d("log", "editWelviTixFieldIntentLauncher call back")
                    val updatedFind = target.viewModel.editedFieldId
                    // editedFieldId is read from the view model when the result arrives; when it
                    // is null, no field is refreshed.
                    if (updatedFind != null)
                        target.viewModel.refreshField(updatedFind)
                }
            }
            19 -> {
                result as ActivityResult
                target as CertificateViewerActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // On an OK result the screen is marked uninitialised, and a new dotted dialog
                    // replaces the one held in viewModel. The old dialog is dismissed first, so it
                    // is not left showing under the new one.
                    target.isInitialized = false
                    val fm = target.supportFragmentManager
                    target.viewModel?.dismiss()
                    target.viewModel = DottedDialogFragment().apply {
                        dotColor = Color.parseColor("#FFFFFF")
                        dotScale = 1.0f
                        dotSize = 32
                        show(fm, "DOTTED_DIALOG_FRAGMENT")
                    }
                    // The removal request uses the screen's stored auth token and beneficiary
                    // reference id, and it starts after the dialog is shown.
                    target.cowinViewModel.removeBeneficiary(target.authToken, target.beneficiaryRefId)
                }
            }
            22 -> {
                val consent = result as ActivityResult
                target as CowinOTPActivity
                // Both an OK result and a returned intent are needed; a cancel, or OK with no
                // data, goes to the else branch.
                if (consent.resultCode == Activity.RESULT_OK && consent.data != null) {
                    // Get SMS message content
                    val message = consent.data!!.getStringExtra(
                        SmsRetriever.EXTRA_SMS_MESSAGE
                    ) as String
                    // Extract the one-time code from the full text of the SMS message
                    val oneTimeCodePattern = Pattern.compile("(\\d{6})")
                    // find looks for the first run of six digits anywhere in the text, so "Code
                    // 482913 expires soon" yields "482913". A message with no such run sets
                    // nothing on the OTP view.
                    val matcher = oneTimeCodePattern.matcher(message)

                    if (matcher.find()) {
                        // group(0) is the whole match, which here is the same as the single
                        // capture group.
                        val otp = matcher.group(0)
                        if (otp != null) {
                            (target.binding.otpView as SixDigitOtpTextView).setOTP(otp)
                            // The keyboard is hidden only after a code has been written into the
                            // view.
                            AppUtils.hideKeyboard2(target)
                        }
                    }
                } else {
                    // Consent denied or no message returned
                    if (BuildConfig.DEBUG) Log.d("log", "OTP read consent denied")
                    (target.binding.otpView as SixDigitOtpTextView).b()
                }
            }
            else -> {
                result as ActivityResult
                target as VideoUploadFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // The picked item's Uri is the data of the returned intent; if the intent or
                    // the Uri is missing, the branch ends with no message.
                    val uri: Uri? = result.data?.data
                    if (uri != null) {
                        val path = uri.path
                        if (path != null) {
                            // Resolve the file path of the picked video
                            val returnCursor: Cursor? = target.requireActivity().contentResolver.query(uri, null, null, null, null)
                            // If the query returns null, every later cursor step yields null, and
                            // pathIndex falls back to 0.
                            returnCursor?.moveToFirst()
                            val pathIndex: Int = returnCursor?.getColumnIndex("_data") ?: 0
                            val returnCursorPath: String? = returnCursor?.getString(pathIndex)
                            // The cursor is closed right after its one value is read, before any
                            // file checks run.
                            returnCursor?.close()
                            val file = File(returnCursorPath ?: "")
                            val contentLength: String?
                            val freeSpacePhone = file.getTotalSpace()
                            contentLength = freeSpacePhone.toString()
                            if (BuildConfig.DEBUG) Log.d("Upload",if (contentLength == null) "Something went wrong!" else contentLength,)
                            // The byte count is compared, so a 10.9 MB file is refused under a
                            // videoFileSize of 10.
                            if (file.length() > maxOf(target.videoFileSize, 1L) * 1024 * 1024) {
                                Toast.makeText(target.requireContext(), "File size exceed", Toast.LENGTH_LONG).show()
                            } else {
                                // Whole megabytes are shown unless the size is under 1 MB. For
                                // 524,288 bytes the MB value is 0, so the label is "512 KB". For
                                // 3,500,000 bytes, integer division gives 3, so the label is "3
                                // MB".
                                val sizedata = if ((file.length() / 1024 / 1024).toInt() == 0) (file.length() / 1024).toInt().toString() + " KB" else (file.length() / 1024 / 1024).toInt().toString() + " MB"
                                val file1 = FileRow(ItemType.VIDEO, file.getName(), sizedata, UploadState.INITIAL)
                                // The row is added to uploadItems before notifyDataSetChanged, so
                                // the adapter redraws with it. The select-file view is then
                                // updated from that same list.
                                target.uploadItems.add(file1)
                                target.adapter.notifyDataSetChanged()
                                (target.binding.videoUpload as ViewVideoUpload).updateSelectFileVisibility(target.uploadItems)
                                // The File goes into both selectedFiles3 and files. onFilesAdded
                                // receives the whole selectedFiles3 list, including files picked
                                // earlier, not just this one.
                                target.selectedFiles3.add(file)
                                target.files.add(file)
                                target.onFilesAdded(target.selectedFiles3)
                            }
                        }

                    }
                }
            }
        }
    }
}
