package cowin.ui

import android.graphics.Color
import app.analytics.AppUtils
import app.certificate.CacheViewModelFactory
import dialogs.DottedDialogFragment
import org.json.JSONObject

/**
 *  [kind] 0        creates the [CacheViewModelFactory]
 *  [kind] 1        tracks the cancelled download popup
 *  else            tracks the confirmed download popup and requests the certificate
 */
internal class CertificateDownloadAction(
    private val fragment: CowinActionsBottomSheet,
    private val kind: Int
) : () -> Any {


    /**
     * Returns Any because kind 0 yields a factory and the other kinds yield Unit.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            CacheViewModelFactory(fragment.requireContext(), 0)
        }

        1 -> {
            /**
             *  [jsonObject] is used to put the [JSONObject] as per given key=value pairs
             *
             *  [AppUtils.trackEvent] is used to put the cancel Event
             */

            val jsonObject = JSONObject()
            jsonObject.put("type", "cancel")
            AppUtils.trackEvent(fragment.requireContext(), "certificate_download_popup", jsonObject)
            Unit
        }
        else -> {
            /**
             *  [jsonObject] is used to put the [JSONObject] as per given key=value pairs
             *
             *  [AppUtils.trackEvent] is used to put the confirm Event
             */

            val jsonObject = JSONObject()
            jsonObject.put("type", "confirm")
            AppUtils.trackEvent(fragment.requireContext(), "certificate_download_popup", jsonObject)

            // Set even without a ref id; a later certificate response then loads the pdf instead
            // of opening the viewer.
            fragment.isInitialized = true
            // Without a beneficiary ref id only the confirm event is tracked.
            fragment.benefRefId?.let {
                val fManager = fragment.requireActivity().supportFragmentManager
                val dottedFragment = DottedDialogFragment()
                dottedFragment.apply {
                    dotColor = Color.parseColor("#FFFFFF")
                    dotWidth = 1f
                    dotCount = 32
                }
                dottedFragment.show(fManager, "DOTTED_DIALOG_FRAGMENT")
                fragment.dottedDialogFragment = dottedFragment
                fragment
                    .cowinViewModel
                    .deleteBeneficiary(it)
            }
            Unit
        }
    }
}
