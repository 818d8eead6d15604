/*
 * Provides a clickable text span whose click behaviour is fixed at construction by an integer
 * kind. Kind 0 and every kind other than 1 cast the stored target to a fragment, log a
 * "learn_more" click event, show the locker info bottom sheet and redraw the clicked view. Kind 1
 * does nothing. The no-argument constructor pairs kind 1 with Unit, so its target is never cast.
 */
package unnamed

import app.abha.ui2.LockerInfoSheet as AadhaarLearnMoreSheet
import androidx.fragment.app.Fragment
import app.abha.ui2.AbhaMobileNumberFragment
import app.abha.ui2.AbhaMobileNumberFragment as PhrMobileFormFragment
import android.text.style.ClickableSpan
import android.view.View
import app.callbacks.StaticHelpers
import app.analytics.AppUtils

open class LearnMoreSpan : ClickableSpan {

    val kind: Int
    /**
     * Typed as Any; each click branch casts it to the fragment class that its kind expects.
     */
    val target: Any

    /**
     * The kind must match the fragment passed in: 0 expects AadhaarLoginFragment and 2 or any
     * other value expects AbhaMobileNumberFragment. A mismatch throws ClassCastException on the
     * first click.
     */
    constructor(fragment: Fragment, kind: Int) : super() {
        this.kind = kind
        target = fragment
    }

    // spans built with no fragment always use kind 1
    constructor() : super() {
        kind = 1
        target = Unit
    }

    override fun onClick(textView: View) {
        when (kind) {
            0 -> {
                val fragment = target as AadhaarLoginFragment
                val context = fragment.requireContext()
                AppUtils.logEvent(
                    context,
                    "aadhaar_number_clicks",
                    StaticHelpers.eventParams(context, "requireContext(...)", "type", "learn_more")
                )
                val sheet = AadhaarLearnMoreSheet()
                // The sheet is shown on the fragment's child fragment manager, so it belongs to
                // that fragment and not to the activity.
                sheet.show(fragment.childFragmentManager, "LOCKER_INFO_BOTTOM_SHEET")
                textView.invalidate()
            }
            1 -> {
                // clicks on this kind do nothing
            }
            2 -> {
                val fragment = target as PhrMobileFormFragment
                val context = fragment.requireContext()
                AppUtils.logEvent(
                    context,
                    "phr_form_clicks",
                    StaticHelpers.eventParams(context, "requireContext(...)", "type", "learn_more")
                )
                val sheet = AadhaarLearnMoreSheet()
                sheet.show(fragment.childFragmentManager, "LOCKER_INFO_BOTTOM_SHEET")
                textView.invalidate()
            }
            else -> {
                // PhrMobileFormFragment is an alias of this same class and the event name matches,
                // so this branch behaves exactly like kind 2.
                val fragment = target as AbhaMobileNumberFragment
                val context = fragment.requireContext()
                AppUtils.logEvent(
                    context,
                    "phr_form_clicks",
                    StaticHelpers.eventParams(context, "requireContext(...)", "type", "learn_more")
                )
                val sheet = AadhaarLearnMoreSheet()
                sheet.show(fragment.childFragmentManager, "LOCKER_INFO_BOTTOM_SHEET")
                textView.invalidate()
            }
        }
    }
}
