/*
 * Reacts to one result passed in as arg1, with the branch fixed by the mode given at construction.
 * Mode 0 fills the cross-sell card carousel, 1 stores fetched beneficiaries, 2 handles an error
 * message, 3 opens a downloaded certificate, 4 marks the session token expired, and any other mode
 * reacts to a delete result. Every branch reads and writes fields on the activity it holds, so the
 * handler only works while that activity is alive. Modes 0 and the default branch call
 * fetchBeneficiaries on the activity's cowinViewModel.
 */
package app.cowin.callbacks

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import app.analytics.AppUtils
import app.base.StringResources
import app.certificate.CowinViewModel
import logging.LogConfig as DebugConfig
import app.discovery.ui.ScrollStateListener
import app.records.ui.MultiViewAdapter
import eka.care.cowin.model.response.CowinCard
import eka.care.cowin.model.response.CowinCardsResponse
import eka.care.cowin.model.response.GetCertificateResponse
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * arg1 must have the type that the mode's branch casts it to, or the cast throws. Modes 4 and
 * above cast to a non-null Boolean, so a null arg1 also fails there.
 */
internal class BeneficiaryDataHandler(
    private val activity: CowinBeneficiariesVer2Activity,
    private val mode: Int,
) : Function1<Any?, Unit>
{
    override fun invoke(arg1: Any?) {
        when (this.mode) {
            0 -> {
                val response = arg1 as CowinCardsResponse?
                try {
                    // A null card response only hides the card list. The beneficiary fetch below
                    // still runs.
                    if (response == null) {
                        this.activity.binding.rvWhatsMore.visibility = View.GONE
                    } else {
                        // Each non-null response builds a fresh adapter and stores it on the
                        // activity, replacing any earlier one.
                        this.activity.responseCallback =
                            MultiViewAdapter(this.activity)
                        this.activity.binding.rvWhatsMore.setAdapter(this.activity.responseCallback)
                        val cowinCards: List<CowinCard?>? = response.cowinCards
                        if (cowinCards != null) {
                            // Only the first card is flagged to play its animation. The rest keep
                            // their current flag.
                            val firstData: CowinCard? = cowinCards.get(0)
                            if (firstData != null) {
                                firstData.isPlayAnimation = true
                            }
                        }
                        val ref = this.activity.responseCallback
                        if (ref != null) {
                            ref.submitList(response.cowinCards)
                        }
                        val listener = ScrollStateListener(this.activity, 7)
                        this.activity.binding.rvWhatsMore.addOnScrollListener(listener)
                        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the
                        // RecyclerView already has an OnFlingListener, so the listener is cleared
                        // before attaching.
                        this.activity.binding.rvWhatsMore.setOnFlingListener(null)
                        val snapHelper = PagerSnapHelper()
                        val recyclerView = this.activity.binding.rvWhatsMore
                        snapHelper.attachToRecyclerView(recyclerView)
                    }
                } catch (e: Exception) {
                    // Failures while setting up the carousel are swallowed and only logged in
                    // debug builds.
                    if (DebugConfig.isDebug) Log.e(
                        "log",
                        "Exception in CowinBeneficiariesVer2Activity::setDataToCrossSellCards() = ",
                        e as Throwable?
                    )
                }
                // This call sits outside the try block, so beneficiaries are fetched even when the
                // cards are null or their setup threw.
                this.activity.cowinViewModel.fetchBeneficiaries()
            }
            1 -> {
                val response = arg1 as VaccineBeneficiariesResponse?
                this.activity.dottedDialog?.dismissAllowingStateLoss()
                this.activity.vaccineResponse = response
                // While the intro or save-offline animation is running, the response is only
                // stored. OfflineAnimationListener later applies the stored vaccineResponse when
                // that animation ends.
                if (!this.activity.isFirstTimeUser && !this.activity.startSaveOfflineAnim) {
                    this.activity.setDataToUI2(response)
                }
                if (this.activity.startSaveOfflineAnim) {
                    // Saves the activity's current beneficiaries list, not the response just
                    // received.
                    this.activity.cowinViewModel.saveBeneficiaries(this.activity.beneficiaries)
                }
            }
            2 -> {
                val error = arg1 as String?
                this.activity.dottedDialog?.dismissAllowingStateLoss()
                // An error that arrives while a certificate download is pending clears the flag.
                // It then shows a connectivity-based message instead of tracking the error and
                // showing its text.
                if (this.activity.pendingDownloadRequested) {
                    this.activity.pendingDownloadRequested = false
                    try {
                        // checkInternet is a suspend function, so it is launched in the activity's
                        // lifecycleScope and is cancelled when that lifecycle is destroyed.
                        this.activity.lifecycleScope.launch {
                            checkInternet(this@BeneficiaryDataHandler.activity)
                        }
                    } catch (e: Exception) {
                        if (DebugConfig.isDebug) {
                            Log.e("log", "Exception in checkForInternet() = ", e as Throwable?)
                        }
                    }
                } else {
                    // org.json's put removes the key for a null value, so a null error sends
                    // api_error with empty params.
                    val params = JSONObject().apply {
                        put("type", error)
                    }
                    AppUtils.trackEvent(this.activity, "api_error", params)

                    // For example, a null error shows common_error_msg, while "timeout" is shown
                    // as is.
                    val displayMessage = error ?: this.activity.getString(StringResources.common_error_msg)
                    Toast.makeText(
                        this.activity,
                        displayMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            3 -> {
                val response2 = arg1 as GetCertificateResponse?
                this.activity.dottedDialog?.dismissAllowingStateLoss()
                this.activity.pendingDownloadRequested = false
                // A non-empty error from the certificate call takes precedence: it is shown as a
                // toast and nothing is opened.
                if (response2!!.error != null && !response2.error!!.isEmpty()) {
                    Toast.makeText(this.activity, response2.error, Toast.LENGTH_LONG).show()
                    return
                }
                val files = response2.files
                // Only the first file's assetUrl is passed to the viewer, even when several files
                // come back.
                if (files != null && !files.isEmpty()) {
                    val intent = Intent(
                        this.activity,
                        CowinCertificateViewerActivity::class.java
                    )
                    // pendingBeneficiary may be null, in which case its actions, name and
                    // reference id are stored as null extras.
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(
                        "cowin_actions",
                        this.activity.pendingBeneficiary?.actions
                    )
                    bundle.putString("name", this.activity.pendingBeneficiary?.name)
                    bundle.putString("benef_ref_id", this.activity.pendingBeneficiary?.referenceId)
                    bundle.putString("url", files[0]?.assetUrl)
                    intent.putExtra("bundle", bundle)
                    this.activity.startActivity(intent)
                    return
                }
                // Reached when the file list is null or empty.
                Toast.makeText(
                    this.activity,
                    this.activity.resources.getString(StringResources.file_not_found),
                    Toast.LENGTH_LONG
                ).show()
            }
            4 -> {
                val refresh = arg1 as Boolean
                // tokenExpired is set even when refresh is false. ExploreClickHandler reads it to
                // log the user out instead of refetching, and BeneficiaryResultCallback mode 0
                // clears it.
                this.activity.tokenExpired = true
                this.activity.dottedDialog?.dismissAllowingStateLoss()
                if (refresh) {
                    this.activity.showLogoutToastAndNavigate()
                }
            }
            else -> {
                // A false result only dismisses the dialog. A true one shows the deletion message
                // and reloads the list.
                val booleanValue = arg1 as Boolean
                this.activity.dottedDialog?.dismissAllowingStateLoss()
                if (booleanValue) {
                    Toast.makeText(
                        this.activity,
                        this.activity.getString(StringResources.beneficiary_deleted_msg),
                        Toast.LENGTH_LONG
                    ).show()
                    this.activity.cowinViewModel.fetchBeneficiaries()
                }
            }
        }
    }
}
