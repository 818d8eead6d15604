/*
 * Reacts to the results of claiming a certificate on the own-your-certificate screen, both as a
 * plain (Any?) -> Unit and as a LiveData Observer whose onChanged forwards to invoke. The action
 * fixed at construction decides what data must be: 0 a TransferBeneficiaryResponse, 1 an error
 * message String, and any other value a TransferBeneficiaryGenerateOTPResponse. A value of another
 * type makes the cast throw. On success the claimed beneficiary is first dropped from the stored
 * list, then the PDF viewer opens.
 */
package app.cowin.callbacks

import com.google.android.material.snackbar.Snackbar
import app.analytics.AppUtils
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import app.base.AppBridge
import com.applovin.impl.sdk.utils.I_2
import com.google.gson.Gson
import com.cysalix.eka.BuildConfig
import eka.care.cowin.model.response.TransferBeneficiaryGenerateOTPResponse
import eka.care.cowin.model.response.TransferBeneficiaryResponse
import eka.care.cowin.model.response.VaccineBeneficiary
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import org.json.JSONObject

internal class OwnYourCertificateResultCallback(private val activity: OwnYourCertificateActivity, private val action: Int) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    override fun invoke(data: Any?) {
        when (action) {
            0 -> {
                val response = data as TransferBeneficiaryResponse
                activity.apply {
                    AppUtils.trackEvent(activity, "cowin_clicks", JSONObject().apply {
                        put("type", "claim_cert_success")
                    })

                    try {
                        // The stored value is a JSON array of VaccineBeneficiary under
                        // VACCINE_BENEFICIARIES; when the key is absent, nothing is removed or
                        // rewritten.
                        val beneficiaries = (application as AppBridge).getValue("VACCINE_BENEFICIARIES", null) as String?
                        if (beneficiaries != null) {
                            val vaccineBeneficiaries =
                                Gson().fromJson(beneficiaries, Array<VaccineBeneficiary>::class.java).toList().toMutableList()
                            // find returns null when no entry matches benefRefId, and remove(null)
                            // then leaves the list unchanged, so it is written back as it was. For
                            // example, three entries with one match writes back two, while a
                            // single matching entry clears the key to null.
                            val targetBenef = vaccineBeneficiaries.find { it.referenceId == benefRefId }
                            vaccineBeneficiaries.remove(targetBenef)
                            if (vaccineBeneficiaries.isEmpty()) {
                                (application as AppBridge).setValue("VACCINE_BENEFICIARIES", null)
                            } else {
                                val beneficiariesString = Gson().toJson(vaccineBeneficiaries)
                                (application as AppBridge).setValue("VACCINE_BENEFICIARIES", beneficiariesString)
                            }
                        }
                    } catch (e: Exception) {
                        // A parse or storage failure is only logged, and the flow still dismisses
                        // the dialog and opens the certificate below.
                        if (BuildConfig.DEBUG)
                            Log.e("log", "Exception in removeClaimedCertEntry() = ", e)
                    }

                    // dottedDialog may be null, so the call is safe-guarded, and
                    // dismissAllowingStateLoss avoids a crash if state was already saved.
                    dottedDialog?.dismissAllowingStateLoss()
                    (application as AppBridge).navigateTo(activity, "pdf",
                        JSONObject().apply {
                            // The certificate is opened from response.assetUrl, and the boolean
                            // flags are passed to the "pdf" destination as they stand.
                            put("url", response.assetUrl)
                            put("viewerFromFiles", true)
                            put("askRating", true)
                            put("isCowinCertificate", true)
                            put("own_your_cert", true)
                        })
                }
            }

            1 -> {
                val message = data as String
                activity.apply {
                    AppUtils.trackEvent(activity, "api_error", JSONObject().apply {
                        put("type", message)
                    })

                    dottedDialog?.dismissAllowingStateLoss()
                    val toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    // The same message is shown twice, as a snackbar on the root view and as a
                    // centred long toast.
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
                    toast.show()
                }
            }

            else -> {
                val response = data as TransferBeneficiaryGenerateOTPResponse
                // The OTP response is wrapped in I_2 with 18 and the activity, then posted to the
                // activity's mainHandler to run 250 ms later.
                activity.mainHandler.postDelayed(I_2(18, activity, response), 250L)
            }
        }
    }
}
