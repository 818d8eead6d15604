package com.applovin.impl.privacy.callbacks

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.applovin.impl.privacy.callbacks.c_2
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.firestore.Query as C_2
import com.google.firebase.firestore.QuerySnapshot as E
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.A_2
import com.google.gson.Gson
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.cysalix.eka.engagement.assessment.ui.activity.SaSummaryActivity
import com.cysalix.eka.engagement.assessment.ui.view.ViewVideoUpload
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import com.cysalix.eka.BuildConfig
import app.base.AppBridge as IAmCommon
import app.resources6.AppointmentStore
import app.analytics.AppUtils
import common.SendCallback
import dialogs.DottedDialogFragment
import permissions.PermissionDialog
import app.drarevo.WelviTixFragment
import app.assessment.ui2.VideoUploadFragment
import ui.models.FileRow
import uploadmodels.ItemType
import ui.models.UploadState
import im.crisp.client.ChatActivity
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
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Shared callback object: [kind] selects which callback body runs against [target].
 */
class CallbackRouter(val target: Any, val kind: Int) :
    c_2.b_2,
    Rd.n_2,
    Continuation<Any, Any?>,
    OnCompleteListener<Any>,
    ActivityResultCallback<Any?>,
    PermissionRequestErrorListener,
    To.b_2,
    To.d_2,
    je.a_2,
    ic.j_2,
    Po.f_2,
    f4.c_2,
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return ChatActivity.d0(target as FrameLayout, view, insets)
    }

    fun send(payload: ByteArray) {
        val event = ma.a_2(payload, ma.e_2.DEFAULT, null)
        (target as ma.g_2 as pa.q_2).a(event, SendCallback(3))
    }

    override fun accept(result: Any) {
        val response = result as FetchEligibleCampaignsResponse
        when (kind) {
            11 -> {
                target as ee.b_2
                val eventNames = HashSet<String>()
                for (content in response.messagesList) {
                    for (trigger in content.triggeringConditionsList) {
                        // TextUtils.isEmpty also rejects null, so unnamed triggers are skipped.
                        // The HashSet drops duplicate names.
                        if (!TextUtils.isEmpty(trigger.event.name)) {
                            eventNames.add(trigger.event.name)
                        }
                    }
                }
                // This is only a warning past 50 distinct names; the set is passed on as
                // collected.
                if (eventNames.size > 50) {
                    Pp.a_2.Q("Too many contextual triggers defined - limiting to 50")
                }
                Pp.a_2.P("Updating contextual triggers for the following analytics events: $eventNames")
                target.c.g(eventNames)
            }

            else -> {
                target as app.parsing.V_2
                // Once the device is flagged as a test device, neither the install counter nor the
                // campaign scan runs again.
                if (!target.b) {
                    val fresh = target.c
                    val store = target.a
                    if (fresh) {
                        // While fresh, each response bumps d; at the fifth one the flag is cleared
                        // in memory and in the store.
                        target.d++
                        if (target.d >= 5) {
                            target.c = false
                            store.a("fresh_install", false)
                        }
                    }
                    // The first test campaign found marks and persists the device as a test
                    // device; the rest of the list is not scanned.
                    for (body in response.messagesList) {
                        if (body.isTestCampaign) {
                            target.b = true
                            store.a("test_device", true)
                            Pp.a_2.Q("Setting this device as a test device")
                            break
                        }
                    }
                }
            }
        }
    }

    override fun apply_2(arg: Any): Any {
        target as FirebaseFirestore
        val message = arg as Rd.f_2
        // Client construction is serialised on target.i, so the fields read below form one
        // consistent snapshot.
        synchronized(target.i) {
            val databaseId = target.c
            val clientId = target.d
            val databaseInfo = Jl.B_2(11, databaseId, clientId)
            val context = target.b
            val credentials = target.e
            val appCheck = target.f
            val dbExecutor = target.j
            // The component provider is built from target.h inside the same lock.
            val componentProvider = target.a.apply_2(target.h) as Kd.F_2
            return Kd.s_2(
                context, databaseInfo, credentials, appCheck, message, dbExecutor, componentProvider
            )
        }
    }

    override fun b(row: ic.g_2, position: Int) {
        target as SaSummaryActivity
        // position must be within entries.
        row.c(target.entries[position] as CharSequence)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            8 -> {
                result as ActivityResult
                val picker = target as com.google.firebase.messaging.o_2
                val options = picker.f as Q6.y_2
                if (result.resultCode == Activity.RESULT_OK) {
                    // Use the picked image URI, or the stored one when the result carries none
                    val uri = result.data?.data ?: picker.h as Uri
                    (options.e as CropImageActivity).e0(uri)
                } else {
                    // Picking was cancelled: close the crop screen as cancelled
                    val activity: Activity = options.e as CropImageActivity
                    // The crop screen reports RESULT_CANCELED to its caller before closing.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }

            9 -> {
                result as ActivityResult
                target as WelviTixFragment

                if (result.resultCode == Activity.RESULT_OK) {
                    // This is logged in debug builds only.
                    if (BuildConfig.DEBUG)
                        Log.d("log", "editWelviTixFieldIntentLauncher call back")
                    val updatedFind = target.viewModel.editedFieldId
                    // A field is refreshed only when an edited field id was recorded.
                    if (updatedFind != null)
                        target.viewModel.refreshField(updatedFind)
                }
            }

            16 -> {
                // Forwards the result to the currently held callback
                @Suppress("UNCHECKED_CAST")
                ((target as F0.b1_2).value as (Any?) -> Any?)(result)
            }

            19 -> {
                result as ActivityResult
                target as CertificateViewerActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // isInitialized is reset before the beneficiary is removed and the view
                    // reloads.
                    target.isInitialized = false
                    val fm = target.supportFragmentManager
                    // Any dialog still showing is dismissed before it is replaced, so it does not
                    // stay on screen.
                    target.loadingDialog?.dismiss()
                    target.loadingDialog = DottedDialogFragment().apply {
                        dotColor = Color.parseColor("#FFFFFF")
                        dotScale = 1.0f
                        dotSize = 32
                        show(fm, "DOTTED_DIALOG_FRAGMENT")
                    }
                    target.cowinViewModel.removeBeneficiary(target.authToken, target.beneficiaryRefId)
                }
            }

            20 -> {
                result as ActivityResult
                target as CowinAppointmentBookingActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Navigation only happens when the result carries an appointment id; RESULT_OK
                    // without one does nothing.
                    val cowinId = result.data?.getStringExtra("cowinAppointmentId")
                    if (cowinId != null) {
                        val json = JSONObject()
                        val appointmentScheduledDetails =
                            Gson().toJson(target.appointmentModel).toString()
                        AppointmentStore.selectedAppointment = target.appointmentModel
                        json.put("cowinAppointmentDetails", appointmentScheduledDetails)
                        json.put("cowinSlot", target.selectedSlot)
                        json.put("cowinAppointmentId", cowinId)
                        (target.application as IAmCommon).navigateTo(target, "vax_manage", json)
                    }
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    // A cancelled booking closes this screen as well.
                    target.finish()
                }
            }

            21 -> {
                result as ActivityResult
                target as CowinCertificateViewerActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    target.changeMobileMode = false
                    target.cowinViewModel.fetchBeneficiaries()
                }
            }

            22 -> {
                val consent = result as ActivityResult
                target as CowinOTPActivity
                if (consent.resultCode == Activity.RESULT_OK && consent.data != null) {
                    // Get SMS message content
                    val message = consent.data!!.getStringExtra(
                        SmsRetriever.EXTRA_SMS_MESSAGE
                    ) as String
                    // Extract the one-time code from the full text of the SMS message
                    val oneTimeCodePattern = Pattern.compile("(\\d{6})")
                    val matcher = oneTimeCodePattern.matcher(message)

                    // Without a match the OTP view is left unchanged.
                    if (matcher.find()) {
                        val otp = matcher.group(0)
                        if (otp != null) {
                            (target.binding.otpView as SixDigitOtpTextView).setOTP(otp)
                            AppUtils.hideKeyboard2(target)
                        }
                    }
                } else {
                    // Consent denied or no message returned
                    if (BuildConfig.DEBUG) Log.d("log", "OTP read consent denied")
                    (target.binding.otpView as SixDigitOtpTextView).b()
                }
            }

            23 -> {
                result as ActivityResult
                target as CowinPhoneNumberActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // requestAuth hands the result back to the caller; otherwise bookActivityName
                    // picks the next screen.
                    if (target.requestAuth) {
                        target.setResult(Activity.RESULT_OK, result.data)
                        target.finish()
                    } else if (target.bookActivityName == "COWIN_BENEF") {
                        val intent = Intent(target, CowinBeneficiariesVer2Activity::class.java)
                        target.startActivity(intent)
                        target.finish()
                    } else if (target.bookActivityName == "CERT_VIEWER") {
                        val intent =
                            Intent(target, CowinCertificateViewerActivity::class.java)
                        target.startActivity(intent)
                        target.finish()
                    } else {
                        // Unknown names go to the beneficiaries list, the same as COWIN_BENEF.
                        val intent = Intent(target, CowinBeneficiariesVer2Activity::class.java)
                        target.startActivity(intent)
                        target.finish()
                    }
                }
            }

            24 -> {
                val consent = result as ActivityResult
                target as OwnYourCertificateActivity
                if (consent.resultCode == Activity.RESULT_OK && consent.data != null) {
                    // Get SMS message content
                    val message = consent.data!!.getStringExtra(
                        SmsRetriever.EXTRA_SMS_MESSAGE
                    ) as String
                    // Extract the one-time code from the full text of the SMS message
                    val oneTimeCodePattern = Pattern.compile("(\\d{6})")
                    val matcher = oneTimeCodePattern.matcher(message)

                    if (matcher.find()) {
                        val otp = matcher.group(0)
                        if (otp != null) {
                            (target.binding.otpView as SixDigitOtpTextView).setOTP(otp)
                            AppUtils.hideKeyboard2(target)
                        }
                    }
                } else {
                    // Consent denied or no message returned
                    if (BuildConfig.DEBUG) Log.d("log", "OTP read consent denied")
                    (target.binding.otpView as SixDigitOtpTextView).b()
                }
            }

            25 -> {
                val consent = result as ActivityResult
                target as TransferBenefMobNumActivity
                if (consent.resultCode == Activity.RESULT_OK) {
                    val fm2 = target.supportFragmentManager
                    target.loadingDialog = DottedDialogFragment().apply {
                        dotColor = Color.parseColor("#FFFFFF")
                        dotScale = 1.0f
                        dotSize = 32
                        show(fm2, "DOTTED_DIALOG_FRAGMENT")
                    }
                    // The token stays empty when none is stored.
                    var authToken = ""
                    val savedToken =
                        (target.application as IAmCommon).getValue("COWIN_AUTHTOKEN", "") as String?
                    if (savedToken != null) {
                        authToken = savedToken
                    }
                    target.cowinViewModel.generateTransferOtp(
                        authToken,
                        (target.transferBeneficiariesList[target.selectedPosition] as TransferBeneficiary).referenceId,
                        (target.binding.mobileInput as TextInputEditText).text.toString(),
                        null
                    )
                }
            }

            26 -> {
                val consent = result as ActivityResult
                target as TransferCertOwnershipActivity
                if (consent.resultCode == Activity.RESULT_OK) {
                    // This is cleared here, alongside showing the loading dialog.
                    target.showDialogOnResume = false
                    val fm2 = target.supportFragmentManager
                    target.dottedDialog = DottedDialogFragment().apply {
                        dotColor = Color.parseColor("#FFFFFF")
                        dotScale = 1.0f
                        dotSize = 32
                        show(fm2, "DOTTED_DIALOG_FRAGMENT")
                    }
                    target.cowinViewModel.fetchBeneficiaries(target.authToken)
                }
            }

            else -> {
                result as ActivityResult
                target as VideoUploadFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val uri: Uri? = result.data?.data
                    if (uri != null) {
                        val path = uri.path
                        if (path != null) {
                            // Resolve the file path of the picked video
                            val returnCursor: Cursor? = target.requireActivity().contentResolver.query(uri, null, null, null, null)
                            returnCursor?.moveToFirst()
                            // With a null cursor the index falls back to 0; getColumnIndex itself
                            // returns -1 when the column is absent.
                            val pathIndex: Int = returnCursor?.getColumnIndex("_data") ?: 0
                            val returnCursorPath: String? = returnCursor?.getString(pathIndex)
                            returnCursor?.close()
                            // When no path is resolved, the File is built from an empty string.
                            val file = File(returnCursorPath ?: "")
                            val contentLength: String?
                            val freeSpacePhone = file.getTotalSpace()
                            contentLength = freeSpacePhone.toString()
                            if (BuildConfig.DEBUG) Log.d("Upload",if (contentLength == null) "Something went wrong!" else contentLength,)
                            // Integer division truncates to whole megabytes, so a 10.9 MB file
                            // counts as 10 against maxSizeMb.
                            val mbsize = file.length() / 1024 / 1024
                            if (mbsize.toInt() > target.maxSizeMb) {
                                Toast.makeText(target.requireContext(), "File size exceed", Toast.LENGTH_LONG).show()
                            } else {
                                // Files under 1 MB are shown in whole KB (700,000 bytes shows as
                                // 683 KB); larger ones are shown in whole MB.
                                val sizedata = if ((file.length() / 1024 / 1024).toInt() == 0) (file.length() / 1024).toInt().toString() + " KB" else (file.length() / 1024 / 1024).toInt().toString() + " MB"
                                val file1 = FileRow(ItemType.VIDEO, file.getName(), sizedata, UploadState.INITIAL)
                                target.uploadItems.add(file1)
                                // The row is added and the list redrawn before the file lists are
                                // updated and the owner is notified.
                                target.adapter.notifyDataSetChanged()
                                (target.binding.videoUpload as ViewVideoUpload).updateSelectFileVisibility(target.uploadItems)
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

    override fun d(apply: je.b_2) {
        target as app.parsing.J_2
        target.a = apply.get()
    }

    fun setDisplay(display: Display?) {
        target as Bb.s_2
        if (display != null) {
            // The refresh interval in nanoseconds is 1e9 divided by the refresh rate; at 60 Hz
            // that is 16,666,666 ns.
            val refreshIntervalNs = (1_000_000_000.0 / display.refreshRate).toLong()
            target.i = refreshIntervalNs
            // j keeps 80% of the interval, so 16,666,666 ns gives 13,333,332 ns.
            target.j = refreshIntervalNs * 80L / 100L
        } else {
            M3.a_2.D("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both fields get the same sentinel, -9223372036854775807
            // (Long.MIN_VALUE + 1), in place of a measured interval.
            target.i = -9223372036854775807L
            target.j = -9223372036854775807L
        }
    }

    override fun f(event: Zo.k_2) {
        (target as f7.o_2).d as ee.F_2
    }

    override fun then(task: Task<Any>): Any? {
        when (kind) {
            2 -> {
                target as C_2
                val firestore = target.b
                return E(
                    C_2(target.a, firestore),
                    task.result as Kd.P_2?,
                    firestore
                )
            }

            else -> {
                target as Ba.h_2
                // getResult rethrows an IOException from the task; a null bundle is reported as
                // SERVICE_NOT_AVAILABLE.
                val extras: Bundle = task.getResult(
                    IOException::class.java
                ) as Bundle? ?: throw IOException(
                    "SERVICE_NOT_AVAILABLE"
                )

                // registration_id is preferred; "unregistered" is only read when it is absent.
                var token: String? = extras.getString("registration_id")
                if (token == null) {
                    token = extras.getString("unregistered")
                }
                if (token != null) {
                    return token
                }

                // handle errors
                val error = extras.getString("error")
                // "RST" maps to INSTANCE_ID_RESET, and any other error text is thrown as it is.
                if ("RST".equals(error)) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (error != null) {
                    throw IOException(error)
                }

                // Unknown response -- should not happen
                Log.w(
                    "FirebaseMessaging",
                    "Unexpected response: $extras", Throwable()
                )
                // This is reached only when the bundle carries neither a token nor an error.
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        target as Fa.r_2
        // This converts microseconds to units at rate f and clamps the result into [0, k - 1]. For
        // example, f = 44100 and timeUs = 500000 give 22050.
        return M3.r_2.k(timeUs * target.f / 1000000L, 0L, target.k - 1L)
    }

    override fun onComplete(task: Task<Any>) {
        when (kind) {
            4 -> {
                com.google.firebase.messaging.y_2.a(target as Intent)
            }

            5 -> {
                target as A_2
                target.b.trySetResult(null)
            }

            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    override fun onError(dexterError: DexterError) {
        // Dexter failed: notify the owner and close the dialog
        target as PermissionDialog
        // The owner is notified before the dialog is dismissed.
        target.onPermissionError.invoke()
        target.dismiss()
    }

    override fun onFlowCompleted(result: c_2.a_2) {
        c_2.b(target as c_2, result)
    }

    override fun test(t: Any): Boolean {
        val content = t as CampaignProto.ThickContent
        val event = target as String
        // ON_FOREGROUND always matches a test campaign. Every other case needs a trigger whose
        // fiamTrigger text or event name equals the event.
        if (event != "ON_FOREGROUND" || !content.isTestCampaign) {
            for (trigger in content.triggeringConditionsList) {
                if (trigger.fiamTrigger.toString() == event || trigger.event.name == event) {
                    Pp.a_2.P("The event $event is contained in the list of triggers")
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }
}
