/*
 * Routes one callback interface to three SaThankYouFragment handlers, chosen by the type fixed at
 * construction: 0 shows or hides the host activity's loader, 1 handles a CTA pair, and any other
 * value hides the shimmer layout. Each handler is a private extension, so it reads the fragment's
 * binding and activity directly. The state value must have the type that handler casts to, or the
 * call throws.
 */
package app.assessment.ui2

import android.view.View
import app.util2.CoreUtils
import callbacks.OptionCallback
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity
import core.CtaPair
import org.json.JSONObject

class SelfAssessmentCallback(private val owner: SaThankYouFragment, private val type: Int) :
    OptionCallback {

    override fun invoke(state: Any?): Any =
        when (type) {
            0 -> owner.handleLoading(state as Boolean)
            1 -> owner.handleCloseClick(state as CtaPair)
            else -> owner.handleSuccess(state as String)
        }
}

private fun SaThankYouFragment.handleCloseClick(pair: CtaPair) {
    val cta: CTA = pair.first
    CoreUtils.assertNullObject(pair.second)
    val jsonObject = JSONObject()
    for ((key, value) in cta.params ?: mapOf())
        jsonObject.put(key, value)
    throw NullPointerException()
}

private fun SaThankYouFragment.handleSuccess(value: String) {
    binding.apply {
        shimmerLayout.c()
        shimmerLayout.visibility = View.GONE
    }
}

/**
 * The loader changes only when the fragment is hosted by a SelfAssessmentActivity; in any other
 * host nothing happens.
 */
private fun SaThankYouFragment.handleLoading(state: Boolean) =
    if (requireActivity().let { it is SelfAssessmentActivity }) {
        val host = requireActivity() as SelfAssessmentActivity
        if (state) {
            host.binding.loader.visibility = View.VISIBLE
        } else {
            host.binding.loader.visibility = View.GONE
        }
    } else {
    }
