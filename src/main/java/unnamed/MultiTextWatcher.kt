/*
 * Implements one TextWatcher whose behaviour is chosen by the integer kind. Target and host are
 * untyped, and each branch casts them to the binding, fragment, activity or callback that its kind
 * expects, so a mismatch throws ClassCastException when the text changes. onTextChanged resets
 * status views or disables a button for kinds 6, 8, 9 and 10. For kinds outside its listed set it
 * forwards the text to a callback and updates a counter. afterTextChanged holds the completion
 * logic: submitting at a fixed length, scheduling a delayed search, storing trimmed text, toggling
 * a tag icon or requesting a transfer OTP.
 */
package unnamed

import com.cysalix.eka.R as CowinR
import com.cysalix.eka.R as AssessmentR
import com.cysalix.eka.R as FilesR
import app.lambdas.AadhaarCheckBinding
import app.abha.ui2.AbhaAddressFragment2 as BaseAssessmentHolder
import app.abha.ui2.DenyConsentFragment
import app.abha.ui2.AbhaMobileNumberFragment as PhrMobileFormFragment
import abhabinding.MobileNumberBinding
import app.base.AppBridge
import app.common.SeldaTroBinding
import databinding.AbhaSessionBinding
import databinding.ActivityEnterFileDetailsBinding
import res.databinding.ActivityTransferBeneficiaryMobileNumberBinding
import databinding.ActivityEditFileDetailsBinding
import logging.LogConfig as DebugLog
import bindings.InviteDoctorBinding as CrossSellBottomSheetBinding
import app.app.common.FragmentAbhaAddressBinding
import tasks.DelayedSearchRunnable
import dialogs.DottedDialogFragment
import app.analytics.AppUtils
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormText
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.cowin.model.response.TransferBeneficiary
import eka.care.cowin.ui.activity.TransferBenefMobNumActivity

// One watcher shared by many screens; kind selects which screen's logic runs.
class MultiTextWatcher(
    val kind: Int,
    val target: Any,
    val host: Any
) : TextWatcher {

    // the flag is not used
    constructor(host: Any, target: Any, flag: Boolean, kind: Int) : this(kind, target, host)

    /**
     * No kind needs the text as it was before a change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Android calls this before afterTextChanged for every edit, so kinds 6 and 10 run their reset
     * here first and their follow-up there.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0, 1, 2, 3, 5, 7, 12, 13, 14, 15, 16 -> {}
            // Hides the previous availability result and disables continue as soon as the text
            // changes. afterTextChanged then shows the info view again when the text is empty or
            // schedules a new lookup.
            6 -> {
                val binding = target as FragmentAbhaAddressBinding
                (binding.tvUhiInfo as TextView).visibility = View.VISIBLE
                (binding.tvUhiAvailable as TextView).visibility = View.GONE
                (binding.tvUhiUnavailable as TextView).visibility = View.GONE
                ((host as BaseAssessmentHolder).binding.btnContinue as EkaButtonMedium).setEnable(false)
            }
            8 -> {
                val binding = target as SeldaTroBinding
                (binding.messageView as TextView).visibility = View.VISIBLE
                (binding.hintView as TextView).visibility = View.GONE
                (binding.errorView as TextView).visibility = View.GONE
            }
            // Nothing in afterTextChanged handles kind 9, so the continue button stays disabled
            // after any edit.
            9 -> {
                ((target as MobileNumberBinding).btnContinue as EkaButtonMedium).setEnable(false)
            }
            // Kind 10's afterTextChanged shows the hint again once the field is empty.
            10 -> {
                ((target as com.google.firebase.messaging.AbhaResultBinding).tvHint as TextView).visibility = View.GONE
            }
            else -> {
                // Reached by kinds 4, 11, 17 and above, and by negative kinds. Only the Function1
                // interface is checked at runtime; the String parameter type is not.
                @Suppress("UNCHECKED_CAST")
                val onChange = target as (String) -> Unit
                // The counter shows the raw length, for example 37 characters gives "37 / 200".
                // The 200 is only displayed; nothing here limits input.
                onChange.invoke(s.toString())
                (host as ViewFormText).findViewById<TextView>(AssessmentR.id.tv_count).text =
                    "${s?.length} / 200"
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                // The !! throws if Android passes a null Editable.
                val length = editable!!.length
                // Host is cast on every change, not only at length 4, so it must always be an
                // AadhaarCheckBinding for kind 0.
                val binding = host as AadhaarCheckBinding
                // When this box reaches 4 digits, continue is enabled, the keyboard is hidden via
                // etAadhar3's window token and the number is submitted. Clearing the box moves
                // focus back to etAadhar2, so deleting steps backward across the boxes.
                if (length == 4) {
                    val fragment = target as AadhaarLoginFragment
                    (fragment.binding!!.btnContinue as EkaButtonMedium).setEnable(true)
                    val activity = fragment.requireActivity()
                    val view: View = binding.etAadhar3 as TextInputEditText
                    ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(view.windowToken, 0)
                    // Runs again on every edit that lands on 4 characters, for example deleting
                    // one digit and retyping it.
                    fragment.submitAadhaarNumber()
                } else if (editable.length == 0) {
                    (binding.etAadhar2 as TextInputEditText).requestFocus()
                }
            }
            // Same pattern as kind 0 but on etAbhaNumber4, with no backward focus move when the
            // box empties. Host is cast only at length 4.
            1 -> {
                if (editable!!.length == 4) {
                    val fragment = target as AbhaNumberKycFragment
                    (fragment.binding!!.btnAction as EkaButtonMedium).setEnable(true)
                    val activity = fragment.requireActivity()
                    val view: View = (host as AbhaSessionBinding).etAbhaNumber4
                    ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(view.windowToken, 0)
                    fragment.submitAadhaarNumber()
                }
            }
            6 -> {
                val answer = host as BaseAssessmentHolder
                if (editable!!.length == 0) {
                    val binding = target as FragmentAbhaAddressBinding
                    (binding.tvUhiInfo as TextView).visibility = View.VISIBLE
                    (binding.tvUhiAvailable as TextView).visibility = View.GONE
                    (binding.tvUhiUnavailable as TextView).visibility = View.GONE
                    (answer.binding.btnContinue as EkaButtonMedium).setEnable(false)
                } else {
                    // Each non-empty edit posts its own runnable on the main looper, run 1000 ms
                    // later. It gets the length at this edit and the same Editable object, whose
                    // content may have changed by then.
                    val sLen = editable.length
                    Handler(Looper.getMainLooper())
                        .postDelayed(DelayedSearchRunnable(sLen, editable, answer, 10), 1000L)
                }
            }
            7 -> {
                // Exactly 10 characters triggers a submit on every change that lands on 10. The
                // number is read from mobileNumberText, not from editable. The button is enabled before
                // submitting.
                if (editable!!.length == 10) {
                    val bindingA = host as CrossSellBottomSheetBinding
                    val number = bindingA.mobileNumberText.text.toString()
                    val fragment = target as PhrMobileFormFragment
                    fragment.mobileNumber = number
                    (bindingA.btnContinue as EkaButtonMedium).setEnable(true)
                    fragment.sendOtp()
                }
            }
            10 -> {
                // Example: "  no thanks " is stored as "no thanks". Whitespace-only text such as "
                // " stores "" but leaves the hint hidden, because the raw length is not 0.
                if (editable != null && editable.length == 0) {
                    ((target as com.google.firebase.messaging.AbhaResultBinding).tvHint as TextView).visibility = View.VISIBLE
                    (host as DenyConsentFragment).pendingAction = ""
                } else {
                    val trimmed = editable.toString().trim()
                    (host as DenyConsentFragment).pendingAction = trimmed
                }
            }
            // Kinds 12 and 13 run the same steps, differing only in the binding and activity
            // classes they cast to. The log message is built even when DebugLog is off.
            12 -> {
                val message = "afterTextChanged, editable = $editable"
                if (DebugLog.enabled) {
                    Log.d("log", message)
                }
                // Trimming makes whitespace-only text count as empty, which removes the add icon.
                // A null Editable skips the whole block.
                val trimmed: CharSequence? = editable?.trim()
                if (trimmed != null) {
                    val bindingA = target as ActivityEditFileDetailsBinding
                    if (trimmed.length > 0) {
                        val activity = host as EditFileDetailsActivity
                        (bindingA.tilTags as TextInputLayout).endIconDrawable =
                            ContextCompat.getDrawable(activity, FilesR.drawable.ic_icon_add)
                        // Not a limit: every edit whose trimmed length is 80 or more shows another
                        // centered toast, so typing the 80th and then the 81st character shows
                        // two.
                        if (trimmed.length >= 80) {
                            val toast = Toast.makeText(
                                activity,
                                activity.getString(FilesR.string.max_char_limit_reached),
                                Toast.LENGTH_LONG
                            )
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                    } else {
                        (bindingA.tilTags as TextInputLayout).endIconDrawable = null
                    }
                }
            }
            13 -> {
                val message = "afterTextChanged, editable = $editable"
                if (DebugLog.enabled) {
                    Log.d("log", message)
                }
                val trimmed: CharSequence? = editable?.trim()
                if (trimmed != null) {
                    val bindingA = target as ActivityEnterFileDetailsBinding
                    if (trimmed.length > 0) {
                        val activity = host as EnterFileDetailsActivity
                        (bindingA.tilTags as TextInputLayout).endIconDrawable =
                            ContextCompat.getDrawable(activity, FilesR.drawable.ic_icon_add)
                        if (trimmed.length >= 80) {
                            val toast = Toast.makeText(
                                activity,
                                activity.getString(FilesR.string.max_char_limit_reached),
                                Toast.LENGTH_LONG
                            )
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                    } else {
                        (bindingA.tilTags as TextInputLayout).endIconDrawable = null
                    }
                }
            }
            // Each change first clears any earlier error on etMobile. At exactly 10 characters, a
            // number equal to the selected beneficiary's linkedMobile gets a formatted error. A
            // different number enables the button, hides the keyboard, shows a progress dialog and
            // requests a transfer OTP. Any other length, for example 9, disables the button.
            15 -> {
                val contact = editable.toString()
                val binding = target as ActivityTransferBeneficiaryMobileNumberBinding
                binding.etMobile.error = null
                val button = binding.btnSendOtp
                // Every edit that lands on 10 characters, such as deleting and retyping the last
                // digit, sends a new request.
                if (contact.length == 10) {
                    val activity = host as TransferBenefMobNumActivity
                    // selectedPosition must be a valid index into transferBeneficiaries. The
                    // element must be a TransferBeneficiary.
                    val selected = activity.transferBeneficiaries[activity.selectedPosition] as TransferBeneficiary
                    if (contact == selected.linkedMobile) {
                        binding.etMobile.error =
                            activity.getString(CowinR.string.linked_mobile_error, contact)
                    } else {
                        button.isEnabled = true
                        AppUtils.hideKeyboard(activity)
                        val fm = activity.supportFragmentManager
                        // The dialog returned by show is kept on activity.helper.
                        activity.helper = DottedDialogFragment.show(fm)
                        // getValue's result is cast to String?, and ?: turns null into an empty
                        // token. A non-null value that is not a String throws ClassCastException.
                        val authToken = (activity.application as AppBridge)
                            .getValue("COWIN_AUTHTOKEN", "") as String? ?: ""
                        activity.cowinViewModel.generateTransferOtp(
                            authToken,
                            (activity.transferBeneficiaries[activity.selectedPosition] as TransferBeneficiary).referenceId,
                            null,
                            contact
                        )
                    }
                } else {
                    button.isEnabled = false
                }
            }
            else -> {}
        }
    }
}
