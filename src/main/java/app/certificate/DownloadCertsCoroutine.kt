/*
 * Merges a freshly loaded beneficiary list with the copy stored as JSON under
 * VACCINE_BENEFICIARIES, so certificate files already fetched are reused and only missing ones are
 * downloaded through CowinViewModel.fetchCertificateFile. Stored claim-cert entries are carried
 * over first, then each incoming beneficiary whose status is not "NV" is appended with its uri.
 * The merged list replaces the stored JSON and mutableRecord is set once the merge finishes. Any
 * exception is only logged, in debug builds, and leaves mutableRecord untouched.
 */
package app.certificate

import android.net.Uri
import android.util.Log
import app.base.AppBridge
import com.cysalix.eka.BuildConfig
import com.google.gson.Gson
import eka.care.cowin.model.response.VaccineBeneficiary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CowinViewModel.downloadCertsCoroutine(allBeneficiaries: List<VaccineBeneficiary>) {
    try {
        val existingBeneficiaries =
            (app as AppBridge).getValue("VACCINE_BENEFICIARIES",
                null) as String?
        val beneficiaries = mutableListOf<VaccineBeneficiary>()
        if (!existingBeneficiaries.isNullOrEmpty()) {
            try {
                // If the stored value cannot be parsed, it is cleared and the merge continues as
                // if nothing had been stored.
                beneficiaries.addAll(Gson().fromJson(existingBeneficiaries, Array<VaccineBeneficiary>::class.java).asList())
            } catch (e: Exception) {
                (app as AppBridge).setValue("VACCINE_BENEFICIARIES", null)
            }
        }

        val claimCertsBeneficiaries = beneficiaries.filter {
            it.isClaimCert
        }
        val finalBeneficiaries = arrayListOf<VaccineBeneficiary>()
        if (claimCertsBeneficiaries.isNotEmpty()) {
            finalBeneficiaries.addAll(claimCertsBeneficiaries)
        }

        // A stored entry matches only when all five fields are equal. For example, if ref 1 was
        // stored with a uri but its vaccinationStatus has changed since, no match is found and its
        // file is fetched again.
        allBeneficiaries.forEach { beneficiary ->
            val existingCert = beneficiaries.firstOrNull { cert ->
                cert.referenceId == beneficiary.referenceId &&
                        cert.name == beneficiary.name &&
                        cert.gender == beneficiary.gender &&
                        cert.yearOfBirth == beneficiary.yearOfBirth &&
                        cert.vaccinationStatus == beneficiary.vaccinationStatus
            }

            // A stored certificate uri is reused, otherwise one is fetched unless the status is "NV"
            if (existingCert?.uri.isNullOrEmpty() && beneficiary.vaccinationStatus != "NV") {
                val uri: Uri? = CowinViewModel.fetchCertificateFile(beneficiary.referenceId, this)
                // When the fetch yields null, the beneficiary's uri keeps whatever value it
                // already had.
                if (uri != null) {
                    beneficiary.uri = uri.toString()
                }
            } else {
                beneficiary.uri = existingCert?.uri
            }

            if (beneficiary.vaccinationStatus != "NV") {
                finalBeneficiaries.add(beneficiary)
            }
        }

        // An empty result stores null rather than an empty JSON array.
        if (finalBeneficiaries.isNotEmpty()) {
            (app as AppBridge).setValue(
                    "VACCINE_BENEFICIARIES",
                    Gson().toJson(finalBeneficiaries)
            )
        } else {
            (app as AppBridge).setValue("VACCINE_BENEFICIARIES", null)
        }
        // The status (mutableRecord set to true, as PostStatusLambda does) is posted on the main thread.
        withContext(Dispatchers.Main)
        {
            mutableRecord.setValue(true)
        }
    } catch (e: Exception) {
        if (BuildConfig.DEBUG) {
            Log.e("log", "Exception in downloadCerts() = ", e)
        }
    }
}
